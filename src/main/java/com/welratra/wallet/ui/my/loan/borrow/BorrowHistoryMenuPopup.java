/*
 * Shows a small popup menu with two entries: one opens the borrow request history screen and the
 * other opens the loan payoff history screen. The constructor inflates the menu layout and
 * registers the popup itself as the click listener for both entries. onClick picks the screen by
 * view id and then closes the popup.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.loan.BorrowRequsetHistoryActivity;
import com.welratra.wallet.ui.my.loan.LoanPayoffHistoryActivity;

public final class BorrowHistoryMenuPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Kept so onClick can launch activities from the context the popup was built with.
     */
    Context context;

    public BorrowHistoryMenuPopup(Context aContext) {
        super(aContext);
        context = aContext;
        // A non-null background lets the outside-touch setting dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setWindowLayoutMode(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.view_borrow_history_menu, null);
        setContentView(contentView);

        contentView.findViewById(R.id.cont_borrow_history).setOnClickListener(this);
        contentView.findViewById(R.id.cont_pay_history).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.cont_borrow_history:
                BorrowRequsetHistoryActivity.open(context, true);
                break;
            case R.id.cont_pay_history:
                LoanPayoffHistoryActivity.launch(context, true);
                break;
        }
        // Runs after every click, so the popup closes even when the id matches neither case.
        dismiss();
    }
}
