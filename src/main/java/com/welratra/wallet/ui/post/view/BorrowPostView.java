/*
 * Form header for a borrow request, built on DimmedLayout. Its widgets are inflated and looked up
 * only inside applyMinWidth, so every widget field is null until that runs. Methods that use a
 * field without a null check, such as setDeadline or getBorrowItem, depend on applyMinWidth having
 * run first. Callers push option labels in through setters and attach click listeners to the
 * deadline, profit-year and repayment rows. getBorrowItem reads the typed amount back out. Every
 * name label is given the same minimum width so the value column lines up.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.OptionItem;

/**
 * 借款表单 顶部文字表单
 */
public final class BorrowPostView extends DimmedLayout {

    // Widgets
    private EditText edtAmount;
    private TextView txtBorrowAmountName;
    private TextView txtDeadline;
    private TextView txtProfitYear;
    private TextView txtRepaymentPattern;
    private TextView txtReasonName;
    private EditText edtMessage;

    // Data
    private OptionItem borrowItem = new OptionItem();
    /**
     * Starts as an empty OptionItem and is replaced only by setDeadline. getDeadline returns the
     * stored item and never reads txtDeadline.
     */
    private OptionItem deadline = new OptionItem();
    private InputMsgView inputMsgView;

	/**
	 * Passes a null attribute set and style 0 to the three-argument superclass constructor.
	 */
	public BorrowPostView(Context context) {
        super(context, null, 0);
	}

    public final void setTxtBorrowAmountName(final String name) {
        txtBorrowAmountName.setText(name);
    }

    public final void setTxtReasonName(final String name) {
        txtReasonName.setText(name);
    }

    /**
     * The null check lets this be called before applyMinWidth without failing; in that case the
     * filters are dropped, not kept for later.
     */
    public final void setEdtFilters(final InputFilter[] filters) {
        if (edtAmount != null) {
            edtAmount.setFilters(filters);
        }
    }

    public final void setEdtAmountHint(String hint) {
        if (edtAmount != null) {
            edtAmount.setHint(hint);
        }
    }

    public final void setEdtMessageHint(String hint) {
        if (edtMessage != null) {
            edtMessage.setHint(hint);
        }
    }

    /**
     * Rebuilds the item from the current amount text on each call: label gets a String snapshot,
     * value gets the field's live Editable. The same instance is changed and returned, so a caller
     * that keeps it sees later calls overwrite it.
     */
    public final OptionItem getBorrowItem() {
        if (borrowItem == null) {
            borrowItem = new OptionItem();
        }
        borrowItem.label = edtAmount.getText().toString();
        borrowItem.value = edtAmount.getText();

		return borrowItem;

	}

	/**
	 * Only the label is shown in the amount field. The stored item's value stays as passed until
	 * the next getBorrowItem overwrites it.
	 */
	public final void setBorrowItem(OptionItem borrowItem) {
		this.borrowItem = borrowItem;
		edtAmount.setText(borrowItem.label);
	}

	public final OptionItem getDeadline() {
		return deadline;
	}

	public final void setDeadline(OptionItem deadline) {
		this.deadline = deadline;
		txtDeadline.setText(deadline.label);
	}

	public final InputMsgView getInputMsgView() {
		return inputMsgView;
	}

	/**
	 * Neither this nor setRepaymentPattern stores the item; only its label is displayed.
	 */
	public final void setProfitYear(final OptionItem profitYear) {
		txtProfitYear.setText(profitYear.label);
	}

	public final void setRepaymentPattern(final OptionItem pattern) {
		txtRepaymentPattern.setText(pattern.label);
	}

	public final EditText getEdtAmount() {
		return edtAmount;
	}

	public final EditText getEdtMessage() {
		return edtMessage;
	}

	public final String getMessage() {
		return edtMessage.getText().toString();
	}

	/**
	 * A null message is ignored, so it never clears the field.
	 */
	public final void setMessage(final String message) {
		if (edtMessage != null && message != null) {
			edtMessage.setText(message);
		}
	}

	/**
	 * These listeners go on the row containers found by id, so a tap anywhere on the row fires
	 * them.
	 */
	public final void setDeadlineListener(final OnClickListener listener) {
		findViewById(R.id.layout_deadline).setOnClickListener(listener);
	}

	public final void setProfitYearListener(final OnClickListener listener) {
		findViewById(R.id.layout_profit_year).setOnClickListener(listener);
	}

	public final void setRepaymentPatternListener(final OnClickListener listener) {
		findViewById(R.id.layout_repayment_pattern).setOnClickListener(
				listener);
	}

	@Override
	protected final void applyMinWidth(final int minWidth) {
		// Inflation happens here rather than in the constructor, so each width-dependent label is
		// set right after the layout exists.
		inflate(getContext(), R.layout.form_top_borrow, this);
		edtAmount = (EditText) findViewById(R.id.edt_borrow_amount);
		txtDeadline = (TextView) findViewById(R.id.txt_deadline);
		txtProfitYear = (TextView) findViewById(R.id.txt_profit_year);
		txtRepaymentPattern = (TextView) findViewById(R.id.txt_repayment_pattern);

		txtBorrowAmountName = (TextView) findViewById(R.id.txt_borrow_amount_name);
		txtBorrowAmountName.setMinimumWidth(minWidth);
		// Binds the clear button to the amount field.
		FragmentHelper.getInstance().bindClearButton(findViewById(R.id.btn_close), edtAmount);
		findViewById(R.id.txt_deadline_name).setMinimumWidth(minWidth);
		findViewById(R.id.txt_profit_year_name).setMinimumWidth(minWidth);
		findViewById(R.id.txt_repayment_pattern_name).setMinimumWidth(minWidth);

		txtReasonName = (TextView) findViewById(R.id.txt_reason_name);
		txtReasonName.setMinimumWidth(minWidth);

		inputMsgView = (InputMsgView) findViewById(R.id.view_input_msg);
		// edtMessage is InputMsgView's own EditText, so getMessage, setMessage and
		// setEdtMessageHint all act on the message box, which is capped at 50 characters.
		edtMessage = inputMsgView.getEdtMsg();
		inputMsgView.applyWhiteText();
		inputMsgView.setMaxLength(50);
        inputMsgView.attachKeyboard(findViewById(R.id.layout_top));
	}

	/**
	 * Throws if called before applyMinWidth, because inputMsgView is still null.
	 */
	public final TextView getTxtRemainNum() {
		return inputMsgView.getTxtRemain();
	}

}
