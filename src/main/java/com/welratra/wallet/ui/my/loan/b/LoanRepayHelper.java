/*
 * Presenter behind a loan's repayment and deferral dialogs, sharing its loan, deferId, deferType,
 * selectedCoupon, requests and loading dialog with this package's callbacks. Repayment runs
 * handleRequestRepaySuccess, then loadCouponsAndShowBills, then, when interest or penalty is due,
 * a coupon fetch whose callback calls showRepayBills; that shows either a confirm dialog whose
 * RepayConfirmCallback sends the repayment or a RepayDialogFragment. Deferral starts at
 * showNoteDialog. Results go through showResultToast, which on success clears deferId and asks the
 * host to reload. loan must be set before bills are shown.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Coupon;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.net.hyq.CouponListApi;
import com.welratra.wallet.net.hyq.HyqAcceptDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.HyqRefuseDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.HyqRepayItApi;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;
import com.welratra.wallet.net.hyq.HyqSendDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.ui.my.loan.subpage.RepayDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoanRepayHelper {
    static final String TAG = LoanRepayHelper.class.getSimpleName();

    public Loan loan;
    /**
     * Id of the deferral answered by DeferDecisionCallback; resetDeferAndRefresh sets it back to
     * 0.
     */
    public long deferId;

    public FragmentActivity activity;
    public View rootView;
    public final TextView titleView;
    public final TextView amountView;
    /**
     * The host's pay bar (only LoanManagerTimeActivity has one; elsewhere these are null): the tip
     * on what is due and the button that starts a repayment.
     */
    public final View payBar;
    public final TextView payTipText;
    public final TextView payButton;

    /**
     * Requests are kept so cancelRequests can stop whichever are still referenced.
     */
    public HyqRequestRepayItApi repayRequest;
    HyqSendDeferRepaymentRequestApi sendDeferRequest;
    HyqAcceptDeferRepaymentRequestApi acceptDeferRequest;
    HyqRefuseDeferRepaymentRequestApi refuseDeferRequest;

    HyqRepayItApi repayApi;
    CouponListApi couponListApi;
    TextView noteView;
    /**
     * Deferral option sent by SendDeferConfirmCallback; starts at 1 and keeps the last value
     * chosen in the term selector, even across dialogs.
     */
    int deferType = 1;
    /**
     * Coupon sent with a repayment; showRepayBills sets it to the best-ranked coupon and
     * CouponSelectCallback replaces it. An id of 0 shows the no-coupon label in refreshCouponView.
     */
    Coupon selectedCoupon;

    /**
     * Created by SendDeferConfirmCallback and dismissed by SendDeferCallback or cancelRequests.
     */
    LoadingRequest loadingDialog;

    public LoanRepayHelper(FragmentActivity activity, View root) {
        this.activity = activity;
        this.rootView = root;

        titleView = (TextView) rootView.findViewById(R.id.text_loan_detail_restbills_title);
        amountView = (TextView) rootView.findViewById(R.id.text_loan_repay_amount);
        // The pay bar views are looked up on the activity rather than rootView; findViewById
        // yields null for any the layout lacks.
        payBar = activity.findViewById(R.id.pay_bar);
        payTipText = (TextView) activity.findViewById(R.id.pay_tip_text);
        payButton = (TextView) activity.findViewById(R.id.pay_button);
    }

    //有利息或罚息时先获取可用红包，再显示账单
    final void loadCouponsAndShowBills(ArrayList bills) {
        // An empty list passes this check and then fails at get(0) with IndexOutOfBoundsException.
        if (bills == null) {
            throw new IllegalStateException("RepayBill 不能为null, 检查服务器和请求API！");
        }
        RepayBill firstBill = (RepayBill) bills.get(0);
        // Only the first bill decides whether coupons apply: repay interest 1.5, rest interest 0.5
        // and penalty 0 give a total of 2.0, and coupons are fetched for that amount; an exact 0.0
        // skips the fetch and shows the bills without coupons.
        double interest = firstBill.getRepayInterest() + firstBill.getRestInterest();
        double total = firstBill.getPenalty() + interest;
        if (total == 0.0) {
            showRepayBills(bills, null);
        } else {
            new ArrayList<>();
            couponListApi = new CouponListApi(total);
            couponListApi.registerCallbacks(new CouponListCallback(this, bills));
            couponListApi.send();
        }
    }

    void showRepayBills(ArrayList<RepayBill> billsList, List<Coupon> coupons) {
        RepayBill firstBill = billsList.get(0);
        boolean overTicket = firstBill.getType() == 3 || firstBill.getType() == 2;
        // && binds tighter than ||, so the simple confirm dialog is used when the loan's repayment
        // type is not 1, or when there is a single bill whose type is neither 2 nor 3. Example:
        // repayment type 1 with two bills, or with one bill of type 3, goes to
        // RepayDialogFragment.
        if (billsList.size() <= 1 && !overTicket || loan.getRepaymentType() != 1) {
            boolean repayCautionFee = firstBill.getType() == 2;
            String title = activity.getString(R.string.title_repay_bill);
            MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(new RepayConfirmCallback(this, firstBill));
            messageDialogFragment.setTitle(title);
            messageDialogFragment.setDefaultButtonTexts(activity);
            ViewGroup dialogContentView = LoanViewFactory.createRepayBillView(activity, firstBill);
            if (coupons != null && coupons.size() > 0) {
                // After sorting, the first coupon has the highest face value and earliest expiry
                // and becomes the default; couponView must be assigned before refreshCouponView,
                // which reads it.
                Collections.sort(coupons, new CouponComparator(this));
                selectedCoupon = coupons.get(0);
                couponView = LoanViewFactory.createCouponSelectorView("红包", coupons, activity, new CouponSelectCallback(this));
                int couponViewHeight = (int) activity.getResources().getDimension(R.dimen.height_dialog_caution);
                dialogContentView.addView(couponView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponViewHeight));
                refreshCouponView();
            }
            messageDialogFragment.setContentView(dialogContentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            messageDialogFragment.show(activity.getSupportFragmentManager(), "tag");

        } else {
            // Coupons are not used in this branch; RefreshCallback reloads the host once the
            // fragment reports confirmation.
            RepayDialogFragment dialogFragment = new RepayDialogFragment();
            dialogFragment.listener = new RefreshCallback(this);
            long loanId = loan.getId();
            dialogFragment.bills = billsList;
            dialogFragment.loanId = loanId;
            //分情况
            for (RepayBill bill : billsList) {
                // Type 1 bills fill the fund and fee fields and type 3 bills the due and base
                // amounts, mapping maxId and backMoney as below; other types are ignored, and a
                // later bill of the same type overwrites an earlier one.
                switch (bill.getType()) {
                    case 1:
                        dialogFragment.fundBalance = bill.getMaxId();
                        dialogFragment.feeAmount = bill.getBackMoney();
                        break;
                    case 3:
                        dialogFragment.dueAmount = bill.getMaxId();
                        dialogFragment.baseAmount = bill.getBackMoney();
                        dialogFragment.selectedAmount = dialogFragment.baseAmount;
                        break;
                    default:
                        break;
                }
            }
            // Runs after the loop, so payAmount takes whatever dueAmount holds when no type 3 bill
            // was present.
            dialogFragment.payAmount = dialogFragment.dueAmount;
            dialogFragment.show(activity.getSupportFragmentManager(), "RepayOverTimeDialogFragment");
        }
    }

    final void showPayMethodChooser(long id, double amount) {
        // Offers balance, fund and bank card as payment sources in that order; the confirmation is
        // handled by PaymentConfirmedHandler.
        PayConfirmLauncher.show(activity, new PaySource[]{PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD},
                id, amount, new PaymentConfirmedHandler(this));
    }

    /**
     * The server's bills for a repay request: coupons are fetched first when they carry interest.
     */
    final void handleRequestRepaySuccess(HyqRequestRepayItApi.SuccessResult bills) {
        loadCouponsAndShowBills(bills);
    }

    //红包相关
    private View couponView;

    final void refreshCouponView() {
        // Precondition: a coupon must be selected and couponView must exist, which showRepayBills
        // ensures before its first call.
        if (selectedCoupon == null) {
            throw new IllegalArgumentException("默认红包没有设置！！");
        }
        if (selectedCoupon == null) {
            throw new IllegalArgumentException("[ChooseCouponFragment.SelectListener] 返回数据不能为null");
        }
        String name, value = null;
        // Coupon id 0 shows the no-coupon label with an empty amount; any other id shows the
        // coupon label and the face value as a negative amount followed by the unit string.
        if (selectedCoupon.getId() == 0) {
            name = activity.getString(R.string.bonus_couponno);
        } else {
            name = activity.getString(R.string.option_coupon);
            String info = activity.getString(R.string.seg_yuan);
            value = "-" + NumberFormatter.formatShortDecimal(selectedCoupon.getFaceValue()) + info;
        }
        ((TextView) couponView.findViewById(R.id.cash_term_title)).setText(name);
        TextView couponAmount = (TextView) couponView.findViewById(R.id.cash_term_info);
        if (value != null) {
            couponAmount.setText(value);
        } else {
            couponAmount.setText("");
        }
    }

    //延迟相关
    final void resetDeferAndRefresh() {
        // Clearing deferId first means an accept or refuse sent before the reload carries 0; the
        // reload only happens when the host implements PaymentRefreshable.
        deferId = 0;
        if (activity instanceof PaymentRefreshable) {
            ((PaymentRefreshable) activity).reloadData();
        }
    }

    public final void showNoteDialog() {
        String title = activity.getString(R.string.title_rush_note);
        MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(new SendDeferConfirmCallback(this));
        messageDialogFragment.setTitle(title);
        messageDialogFragment.setDefaultButtonTexts(activity);
        messageDialogFragment.setRightButtonText(activity.getString(R.string.cardinal_submit));
        View contentView = LoanViewFactory.createTermSelectorView(title, activity, new DeferTypeSelectCallback(this));
        // noteView is kept so DeferTypeSelectCallback can show the chosen option's name; the
        // submit button then sends deferType through SendDeferConfirmCallback.
        noteView = (TextView) contentView.findViewById(R.id.layout_dialog_term_count);
        messageDialogFragment.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageDialogFragment.show(activity.getSupportFragmentManager(), "CommonDialogFragment1");
    }

    //通用代码
    public final void showResult(boolean ok, int successResId) {
        // The message is the resource string with the success or failure suffix that
        // showResultToast appends because updateTips is true.
        String tips = ok ? activity.getString(successResId) : activity.getString(successResId);
        showResultToast(ok, tips, true);
    }

    public final void showResultToast(boolean ok, String tips, boolean updateTips) {
        // Success first clears deferId and triggers the host reload, then shows the result dialog.
        if (ok) {
            resetDeferAndRefresh();
        }
        ResultDialogFragment toastDialog = new ResultDialogFragment();
        toastDialog.success = ok;
        // With updateTips false the text is shown exactly as passed, so the empty success text
        // from the defer callbacks gives an empty message.
        toastDialog.setMessage(tips + (updateTips ? (ok ? "成功" : "失败") : ""));
        toastDialog.show(activity.getSupportFragmentManager(), null);
    }

    public final void cancelRequests() {
        // Fields are not cleared afterwards, so a later call cancels the same objects again.
        if (repayRequest != null) repayRequest.cancel();
        if (acceptDeferRequest != null) acceptDeferRequest.cancel();
        if (refuseDeferRequest != null) refuseDeferRequest.cancel();
        if (sendDeferRequest != null) sendDeferRequest.cancel();
        if (repayApi != null) repayApi.cancel();
        if (couponListApi != null) couponListApi.cancel();
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * 设置标的状态
     *
     * @param status 显示状态的TextView
     * @param des    状态码
     */
    public static void setStatusText(TextView status, int des) {
        Context context = status.getContext();
        // Text and background are reset first, so a code outside 0 to 8 leaves an empty, unstyled
        // label; codes 6 and 7 share one text.
        status.setText("");
        status.setBackgroundDrawable(null);
        switch (des) {
            case 0:
                status.setText(context.getString(R.string.status_loan_amount));
                break;
            case 1:
                status.setText(R.string.status_loan_lessten);
                break;
            case 2:
                status.setText(R.string.status_loan_morethen);
                break;
            case 3:
                status.setText(context.getString(R.string.status_loan_normal));
                break;
            case 4:
                status.setText(context.getString(R.string.status_loan_overdue));
                break;
            case 5:
                status.setText(R.string.status_loan_uncollected);
                break;
            case 6:
            case 7:
                status.setText(R.string.status_loan_repayed);
                break;
            case 8:
                status.setText(R.string.status_loan_canceled);
                break;
        }
    }
}
