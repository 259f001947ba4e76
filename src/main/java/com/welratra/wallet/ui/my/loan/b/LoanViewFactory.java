/*
 * Static builders for small loan-screen widgets: a repayment-detail panel filled from a RepayBill,
 * and two tappable entry views for picking a loan term or a coupon. Each builder inflates its
 * layout with no parent, so the caller must add the returned view to a container. The selector
 * builders prepare their option data and dialog object up front and attach both to the entry's
 * click listener.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.subpage.CouponSelectDialog;
import com.welratra.wallet.ui.my.loan.subpage.OnCouponSelectedListener;
import com.welratra.wallet.ui.my.loan.subpage.OnOptionSelectedListener;
import com.welratra.wallet.ui.my.loan.subpage.OptionDialogFragment;
import com.welratra.wallet.ui.my.loan.subpage.OptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 一般用于创建零散的UI 元素
 *
 */
public class LoanViewFactory {

    private static final String LOG_TAG = LoanViewFactory.class.getSimpleName();

    /**
     * 还款明细
     */
    public static ViewGroup createRepayBillView(FragmentActivity act,
                                                RepayBill bill) {
        // The inflater's context is the activity, so the string lookups below go through it.
        // Inflating with a null parent means the root's own layout_* attributes are not applied
        // until the caller adds the view.
        LayoutInflater inflater = LayoutInflater.from(act);
        String unit = inflater.getContext().getString(R.string.hyq_loan_repay_unit);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.sub_bc_debt_payment_info, null);
        ViewHolder holder = new ViewHolder(root);
        // A null bill returns the inflated layout with nothing filled in or hidden.
        if (bill != null) {
            String billDate;
            // A start date selects the range form (start, end, amount back). Without one, the
            // total form is used and the interest-time row gets the normal month count instead.
            if (bill.getStartDate() != null) {
                billDate = inflater.getContext().getString(R.string.hyq_loan_newcal_debt_interest_range,
                        bill.getStartDate(), bill.getEndDate(), bill.getBackMoney());
            } else {
                billDate = inflater.getContext().getString(R.string.hyq_loan_newcal_debt_total_all, bill.getBackMoney());
                holder.setText(R.id.tv_bc_debt_interest_time, inflater.getContext().getString(R.string.hyq_loan_newcal_debt_withdraw_month, bill.getNormalMonth()));
            }
            holder.setText(R.id.tv_bc_debt_interest_range, billDate);
            holder.setText(R.id.tv_bc_debt_principal, bill.getRepayAmountTxt() + unit);
            holder.setText(R.id.tv_bc_debt_now_interest, bill.getRepayInterestTxt() + unit);
            // The rest-interest and penalty rows appear only for positive amounts; zero or
            // negative hides the whole row, e.g. penalty 0 hides layout_bc_debt_breaking_interest.
            if (bill.getRestInterest() > 0) {
                holder.setText(R.id.tv_bc_debt_multiply_interest, bill.getRestInterestTxt() + unit);
            } else {
                holder.findView(R.id.layout_bc_debt_multiply_interest).setVisibility(View.GONE);
            }
            if (bill.getPenalty() >0) {
                holder.setText(R.id.tv_bc_debt_breaking_interest, bill.getPenaltyTxt() + unit);
            } else {
                holder.findView(R.id.layout_bc_debt_breaking_interest).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_newcall_debt_service_cost, bill.getBorrowServiceFeeTxt() + unit);
        }
        return root;
    }
    
    /***
     *  借款期限选择
     */
    public static View createTermSelectorView(String leftText,
                                              FragmentActivity act,
                                              OnOptionSelectedListener listener) {
        View selectorEntry = act.getLayoutInflater().inflate(R.layout.layout_delay_apply_item, null);
        ArrayList<OptionItem<Integer>> options = new ArrayList<>();
        RequestBus.getInstance().getService(Loan.class);
        // Fixed term choices in months. Term i becomes option i with value terms[i] and a label
        // from format_one_month, e.g. 6 gives value 6 and that format filled with 6.
        int[] terms = {1, 2, 3, 6, 12, 18, 24, 36};
        // The count 8 equals terms.length; changing the array without changing this count either
        // drops options or throws ArrayIndexOutOfBoundsException.
        for (int i = 0 ; i < 8 ; i++){
            OptionItem opt = new OptionItem();
            opt.name = act.getString(R.string.format_one_month, terms[i]);
            opt.value = terms[i];
            // Only the first option, 1 month, starts selected.
            opt.selected = i==0;
            options.add(opt);
        }
        OptionDialogFragment dialog = new OptionDialogFragment();
        // The single dialog instance, the title text, the option list and the callback all go to
        // ChooseListClickListener, which is the entry's click handler.
        selectorEntry.setOnClickListener(new ChooseListClickListener(dialog, leftText, options, listener, act));
        return selectorEntry;
    }

    /**
     * Builds the coupon picker entry: the CouponSelectDialog receives the title, the caller's
     * coupon list and the callback before any tap, and ShowDialogClickListener is attached as the
     * click handler.
     */
    public static View createCouponSelectorView(String leftText,
                                                List<Coupon> coutons,
                                                FragmentActivity act,
                                                OnCouponSelectedListener listener) {
        View selectorEntry = act.getLayoutInflater().inflate(R.layout.layout_pay_coupon, null);
        CouponSelectDialog dialog = new CouponSelectDialog();
        dialog.title = leftText;
        // The title view is updated only if it already exists; otherwise just the title field is
        // stored.
        if (dialog.title != null && dialog.titleView != null) {
            dialog.titleView.setText(dialog.title);
        }
        // The dialog keeps the caller's own list, and a blank Coupon is appended to it, so that
        // list grows by one on each call and a null list throws NullPointerException on the add.
        dialog.coupons = coutons;
        dialog.coupons.add(new Coupon());
        dialog.listener = listener;
        selectorEntry.setOnClickListener(new ShowDialogClickListener(dialog, act));
        return selectorEntry;
    }
}
