/*
 * Full-screen dialog where the user picks which bills to repay and submits the repayment. Nothing
 * here assigns loanId, the amounts, bills or listener, so they must be set on the instance before
 * its view is created. Row checkboxes (BillCheckedListener) rewrite selectedAmount, repayType and
 * payAmount on this object. The confirm button (SubmitClickListener) sends those values.
 * RepayCallbacks and ConfirmPaymentCallbacks then carry the reply through to listener.onConfirmed.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;
import com.welratra.wallet.device.NumberFormatter;

import java.util.List;

public final class RepayDialogFragment extends StyledDialogFragment {

    public long loanId;

    /**
     * baseAmount and feeAmount make up the selected total: a checked row selects fee plus base, an
     * unchecked row base alone.
     */
    public double baseAmount;
    public double feeAmount;
    /**
     * Shown as the initial total in onCreateView and rewritten on each checkbox toggle.
     */
    public double selectedAmount;

    /*
     * 还款类型
     */
    int repayType = 2;

    /*
     * 待还总额
     */
    public long dueAmount;

    /*
     * 资金账户余额
     */
    public long fundBalance;

    /*
     * 实际付款金额
     */
    public long payAmount;

    /**
     * Read directly by BillListAdapter on each call; a null list shows no rows.
     */
    public List<RepayBill> bills;

    /*
     * 控件
     */
    private ListView billList;
    private BillListAdapter billAdapter;
    /**
     * Package-visible so BillCheckedListener can rewrite the total after a toggle.
     */
    TextView totalText;

    /**
     * Called by ConfirmPaymentCallbacks after a payment succeeds.
     */
    public RepayListener listener;

    /**
     * Filled in onCreateView before the adapter is created, since getView appends them to every
     * amount and day count.
     */
    String moneyUnit = null;
    String dayUnit = null;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // requestFeature has to run before the dialog's content is set, so the window is
        // configured first. Zero decor padding and MATCH_PARENT sizes make the dialog fill the
        // screen.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        View rootView = inflater.inflate(R.layout.fragment_loan_repaydetail, container);

        // Units are loaded before the adapter is built below.
        moneyUnit = getResources().getText(R.string.unit_money).toString();
        dayUnit = getResources().getText(R.string.unit_day).toString();
        //取消窗口
        View dismissButton = rootView.findViewById(R.id.ryd_cancel);
        dismissButton.setOnClickListener(new RepayDismissClickListener(this));
        //提交确认窗口
        View confirmButton = rootView.findViewById(R.id.ryd_confirm);
        confirmButton.setOnClickListener(new SubmitClickListener(this));
        //账单列表
        billList = (ListView) rootView.findViewById(R.id.ryd_bill_listview);
        // The adapter uses the activity as its context for inflating rows.
        billAdapter = new BillListAdapter(this, getActivity());
        billList.setAdapter(billAdapter);
        //总额
        totalText = (TextView) rootView.findViewById(R.id.ryd_total);
        String baseText = getResources().getString(R.string.rydf_refu_total);
        // Uses the same formatting as BillCheckedListener, so the first total matches later
        // updates.
        totalText.setText(Html.fromHtml(String.format(baseText, NumberFormatter.formatShortDecimal(selectedAmount))));
        return rootView;
    }
}
