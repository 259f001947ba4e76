/*
 * A white settings panel for a loan post, with an amount field, rows for term, annual rate and
 * repayment type, and a computed repayment line. The applyMinWidth override builds the content: it
 * inflates the layout, attaches the filter and the editor-action, text-change and click listeners,
 * and, inside a FragmentActivity, creates the SelectionCallback. setData stores the product type,
 * amount, term and repayment type, and looks up the rate for that term. refreshRepayInfo redraws
 * the rows, computes the repayment figure and notifies the DataChangeListener. Attaching to a
 * window creates a shared Handler and posts a runnable. Rate bounds and term lists are read per
 * product type from SettingsStore.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.device.LoanInterestCalculator;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.LifeInterestRates;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PostSettingsView extends DimmedLayout {

    /**
     * These four row labels are the ones alignLabelWidths resizes to match txtRepayAmountName.
     */
    TextView txtLabelOne;
    TextView txtLabelTwo;
    TextView txtLabelThree;
    TextView txtLabelFour;
    TextView txtRepayAmountName;
    /**
     * Value 0 selects the one-time principal-plus-interest text and the total repayment. Value 1
     * selects the by-month text, and any value other than 0 shows a per-period figure.
     */
    int repayType;
    double amount;
    SelectionCallback listener;
    Handler handler;
    /**
     * Stored as a fraction, so 0.29 means 29%. It comes from the term-keyed rate tables in
     * setData.
     */
    double rate;
    /**
     * The term count. It is used as the key for rate lookups, as the divisor for per-period
     * repayment, and as the number shown with the month suffix.
     */
    int period;
    private EditText edtAmount;
    private TextView txtDays;
    private TextView txtRatePercent;
    private TextView txtRepayType;
    private TextView txtRepayAmount;
    private int productType;
    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 1200.5 shows "1200.5" and
     * 1200.0 shows "1200".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Optional; refreshRepayInfo calls it at the end only when one is set.
     */
    public void setOnDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    private DataChangeListener dataChangeListener;

    /**
     * 让标签与还款金额名称的宽高一致
     */
    static void alignLabelWidths(PostSettingsView view) {
        if (view.txtRepayAmountName != null && view.txtRepayAmountName.getVisibility() == View.VISIBLE) {
            int measuredWidth = view.txtRepayAmountName.getMeasuredWidth();
            int measuredHeight = view.txtRepayAmountName.getMeasuredHeight();
            if (measuredWidth > 0 && measuredHeight > 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(measuredWidth, measuredHeight);
                params.setMargins(view.getResources().getDimensionPixelSize(R.dimen.cell_margin_left), 0,
                        DensityUtil.dpToPx(view.getContext(), 10.0F), 0);
                view.txtLabelOne.setLayoutParams(params);
                view.txtLabelTwo.setLayoutParams(params);
                view.txtLabelThree.setLayoutParams(params);
                view.txtLabelFour.setLayoutParams(params);
            }
        }
    }

    /**
     * The constructors only delegate. Child views are looked up in applyMinWidth, and until it
     * runs every field holding a child view is null.
     */
    public PostSettingsView(Context context) {
        super(context);
    }

    public PostSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostSettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EditText getEdtAmount() {
        return edtAmount;
    }

    /**
     * Builds all of the content. The inflate call must come first, or every findViewById below
     * returns null.
     */
    @Override
    protected final void applyMinWidth(int minWidth) {
        setBackgroundColor(Color.WHITE);

        inflate(getContext(), R.layout.view_setting, this);

        edtAmount = (EditText) findViewById(R.id.edt_amount);
        txtDays = (TextView) findViewById(R.id.txt_days);
        txtRatePercent = (TextView) findViewById(R.id.txt_rate_percent);
        txtRepayType = (TextView) findViewById(R.id.txt_repay_type);
        txtRepayAmount = (TextView) findViewById(R.id.txt_repay_amount);
        txtLabelOne = (TextView) findViewById(R.id.txt_label_one);
        txtLabelTwo = (TextView) findViewById(R.id.txt_label_two);
        txtLabelThree = (TextView) findViewById(R.id.txt_label_three);
        txtLabelFour = (TextView) findViewById(R.id.txt_label_four);
        txtRepayAmountName = (TextView) findViewById(R.id.txt_repay_amount_name);
        edtAmount.setFilters(new InputFilter[]{new DecimalInputFilter(8, 0)});
        edtAmount.setOnEditorActionListener(new SettingsEditorActionListener(this));

        // Binds focus handling for the amount field to the root layout of the inflated content.
        FragmentHelper.getInstance().bindEditTextFocus(findViewById(R.id.layout_root), edtAmount);

        SettingsClickListener settingsClickListener = new SettingsClickListener(this);
        findViewById(R.id.layout_deadline).setOnClickListener(settingsClickListener);
        findViewById(R.id.layout_profit_year).setOnClickListener(settingsClickListener);
        findViewById(R.id.layout_repay_type).setOnClickListener(settingsClickListener);
        edtAmount.addTextChangedListener(new AmountTextWatcher(this));

        // With any other kind of context, listener stays null.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            listener = new SettingsDialogOpener(this, fragmentActivity);
        }
    }

    /**
     * @param productType    产品类型
     * @param amount         金额
     * @param borrowDays     借款期限（月）
     * @param repayType      还款方式
     * @param isEditableMode 是否可以编辑
     */
    public final void setData(int productType, double amount, int borrowDays, int repayType, boolean isEditableMode) {
        this.amount = amount;
        this.productType = productType;
        this.period = borrowDays;
        this.repayType = repayType;
        switch (productType) {
            case 1:
            case 2:
                rate = LifeInterestRates.lendInterestRates().get(this.period);
                break;
            case 3:
            case 4:
                rate = LifeInterestRates.borrowInterestRates().get(this.period);
                break;
        }

        // A positive amount is written into the field, and setText fires the attached text
        // watcher. Zero or a negative amount skips the field and refreshes the rows directly, so
        // the term and rate still show.
        if (Double.compare(amount, 0) > 0) {
            edtAmount.setText(decimalFormat.format(amount));
        } else {
            refreshRepayInfo();
        }

        // Read-only mode only disables clicks and focus. Nothing in this class turns them back on,
        // so a later call with true does not restore them.
        if (!isEditableMode) {
            findViewById(R.id.layout_deadline).setClickable(false);
            findViewById(R.id.layout_profit_year).setClickable(false);
            findViewById(R.id.layout_repay_type).setClickable(false);
            edtAmount.setFocusable(false);
            edtAmount.setFocusableInTouchMode(false);
        }
    }

    // 隐藏利率、还款方式及相关行
    public final void hideTransferRegions() {
        // GONE removes these rows from layout entirely; nothing in this class shows them again.
        findViewById(R.id.layout_profit_year).setVisibility(View.GONE);
        findViewById(R.id.layout_move_on_repay_period).setVisibility(View.GONE);
        findViewById(R.id.layout_repay_type).setVisibility(View.GONE);
        findViewById(R.id.layout_repay_period).setVisibility(View.GONE);
        findViewById(R.id.layout_move_on_repay_type).setVisibility(View.GONE);
        findViewById(R.id.layout_move_on_transform_amount).setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        // Every attach calls setupLayout, so re-attaching posts the runnable again.
        super.onAttachedToWindow();
        setupLayout();
    }

    public final void setupLayout() {
        // The Handler is created once and reused across calls. post defers the runnable rather
        // than running it inline.
        if (handler == null) {
            handler = new Handler(new SettingsHandlerCallback(this));
        }
        post(new SettingsPostRunnable(this));
    }

    /**
     * Loads the settings on every call and returns the lend delta whatever the product type.
     */
    final double getDeltaOfProfit() {
        return SettingsStore.loadSettings().getDeltaInterestLend();
    }

    /**
     * Types 1 to 4 map to the lend, private lend, borrow and private borrow maxima; any other type
     * returns 0.
     */
    final double getMaxProfitRate() {
        double r = 0;
        switch (productType) {
            case 1:
                r = SettingsStore.loadSettings().getMaxInterestLend();
                break;
            case 2:
                r = SettingsStore.loadSettings().getMaxInterestLendPrivate();
                break;
            case 3:
                r = SettingsStore.loadSettings().getMaxInterestBorrow();
                break;
            case 4:
                r = SettingsStore.loadSettings().getMaxInterestBorrowPrivate();
                break;
        }

        return r;
    }

    /**
     * Same product-type mapping as getMaxProfitRate, but for minima; an unknown type returns 0.
     */
    final double getMinProfitRate() {
        double r = 0;
        switch (productType) {
            case 1:
                r = SettingsStore.loadSettings().getMinInterestLend();
                break;
            case 2:
                r = SettingsStore.loadSettings().getMinInterestLendPrivate();
                break;
            case 3:
                r = SettingsStore.loadSettings().getMinInterestBorrow();
                break;
            case 4:
                r = SettingsStore.loadSettings().getMinInterestBorrowPrivate();
                break;
        }
        return r;
    }

    /**
     * Redraws every row from the stored fields, then notifies the listener. The label and amount
     * depend on both repayType and productType. A repayType other than 0 or 1 leaves the type text
     * unchanged but still takes the per-period branch.
     */
    final void refreshRepayInfo() {
        String days = period + getContext().getString(R.string.qzg_month);
        txtDays.setText(days);

        // Rounded to the nearest whole percent, so a rate of 0.29 shows "29%".
        int ratio = (int) Math.rint(rate * 100);
        String ratioStr = String.valueOf(ratio) + "%";
        txtRatePercent.setText(ratioStr);

        switch (repayType) {

            case 0:
                txtRepayType.setText(getContext().getString(R.string.back_principal_interest_once));
                break;
            case 1:
                txtRepayType.setText(getContext().getString(R.string.by_month_principal));
                break;
        }

        if (repayType == 0) {
            switch (productType) {
                case 1:
                case 2:
                    setTxtRepayAmountName(getContext().getString(2131231508));
                    break;
                case 3:
                case 4:
                    setTxtRepayAmountName(getContext().getString(2131231296));
                    break;
            }
            // For a one-time repayment, the full calculated amount is shown.
            setTxtRepayAmount(decimalFormat.format(calcRepayAmount(amount, rate, period, repayType)));
        } else {
            switch (productType) {
                case 1:
                case 2:
                    setTxtRepayAmountName(getContext().getString(2131231507));
                    break;
                case 3:
                case 4:
                    setTxtRepayAmountName(getContext().getString(2131231915));
                    break;
            }
            // Otherwise the calculated total is divided by period, so a total of 1200 over 12
            // periods shows "100".
            setTxtRepayAmount(decimalFormat.format(calcRepayAmount(amount, rate, period, repayType) / period));
        }

        if (dataChangeListener != null) {
            // The listener receives the raw rate fraction, not the rounded percent shown on
            // screen.
            dataChangeListener.onDataChanged(amount, period, rate, repayType);
        }
    }

    /**
     * Delegates to LoanInterestCalculator. Although the parameter is named days, callers pass the
     * term held in period.
     */
    private static double calcRepayAmount(double amount, double rate, int days, int repayType) {
        return LoanInterestCalculator.calculateInterest(amount, rate, days, repayType);

    }

    /**
     * Types 3 and 4 get the borrow terms; every other type, including unknown ones, gets the lend
     * terms.
     */
    final List<Integer> getLifeTimes() {
        ArrayList<Integer> lifeTimes;
        switch (productType) {
            case 3:
            case 4:
                lifeTimes = LifeInterestRates.borrowLifeTimes();
                break;
            default:
                lifeTimes = LifeInterestRates.lendLifeTimes();
                break;
        }
        return lifeTimes;
    }

    public void setTxtRepayAmountName(String repayAmountName) {
        txtRepayAmountName.setText(repayAmountName);
    }

    public void setTxtRepayAmount(String txtRepayAmount) {
        this.txtRepayAmount.setText(txtRepayAmount);
    }
}
