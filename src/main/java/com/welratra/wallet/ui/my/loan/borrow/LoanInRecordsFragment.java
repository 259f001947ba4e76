/*
 * Main loan-records list with six sections over three sources. initViews builds providers that
 * each filter one source: three over MyBorrowRequestOrderPool, one over the borrow-request mixer
 * and two over MyRepaymentManagerPool, with the last two also totalled and the last one sorted. It
 * registers them with headings in the order of its arrays. onRowClick turns a tapped row's tag and
 * value into navigation: order and request rows open order or request pages, and loan rows open
 * the loan manager. The static bind methods fill row views from BorrowRequest, User and Loan data.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.ndata.model.MDataProvider;
import com.welratra.wallet.ndata.model.MyBorrowRequsetPool;
import com.welratra.wallet.ndata.model.MyRepaymentManagerPool;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.PoolMixerFactory;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;
import com.welratra.wallet.ui.my.loan.RefreshListPage;
import com.welratra.wallet.widget.UserPictureView;

import java.util.Comparator;

public class LoanInRecordsFragment extends RefreshListPage {

    /**
     * Created lazily by getLoanGoingComparator and then reused.
     */
    private Comparator<Loan> loanGoingComparator;

    public LoanInRecordsFragment(Context context) {
        super(context);
    }

    public LoanInRecordsFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoanInRecordsFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final void initViews() {
        // The first three providers share MyBorrowRequestOrderPool and differ only in filter; each
        // section shows the rows its own filter accepts.
        MDataProvider astArrayProvider = MDataProvider.init()
                .setMDataPool(MyBorrowRequestOrderPool.getInstance())
                .setFilter(new OccupiedOrderFilter(this));

        MDataProvider checkingArrayProvider = MDataProvider.init()
                .setMDataPool(MyBorrowRequestOrderPool.getInstance())
                .setFilter(new CheckingOrderFilter(this));

        MDataProvider failedArrayProvider = MDataProvider.init()
                .setMDataPool(MyBorrowRequestOrderPool.getInstance())
                .setFilter(new CheckFailedFilter(this));


        MDataProvider borrowRequestProvider = MDataProvider.init()
                .setMDataPool(PoolMixerFactory.getMyBorrowRequsetMixer())
                .setFilter(new ActiveRequestFilter(this));

        // Both repayment sections carry a totalizer, which the order and request sections lack.
        MDataProvider shouldPayProvider = MDataProvider.init()
                .setMDataPool(MyRepaymentManagerPool.getInstance())
                .setFilter(new OverduePaymentFilter(this))
                .setTotalizer(new ShouldPayTotalizer(this));

        MDataProvider dataProvider = MDataProvider.init().
                setMDataPool(MyRepaymentManagerPool.getInstance())
                .setFilter(new LoanInRecordsGoingFilter(this))
                .setComparator(getLoanGoingComparator())
                .setTotalizer(new LoanShouldPayAmountTotalizer(this));

        // Registration order differs from declaration order: checkingArrayProvider,
        // failedArrayProvider, astArrayProvider, borrowRequestProvider, shouldPayProvider,
        // dataProvider. The titles array must keep the same order index by index.
        addProviders(new MDataProvider[]{checkingArrayProvider, failedArrayProvider, astArrayProvider,borrowRequestProvider,
                        shouldPayProvider, dataProvider},
                new String[]{
                        getContext().getString(2131231667),
                        getContext().getString(2131231666),
                        getContext().getString(2131231669),
                        getContext().getString(R.string.hyq_loan_record_check_apply),
                        getContext().getString(R.string.hyq_loan_record_payoffing),
                        getContext().getString(2131231661)
                });
    }

    /**
     * Returns the cached comparator, creating it on the first call so that repeated initViews
     * calls share one instance.
     */
    private Comparator getLoanGoingComparator() {
        if (loanGoingComparator == null)
            loanGoingComparator = new LoanInRecordsRepayDateComparator(this);
        return loanGoingComparator;
    }

    @Override
    public MDataPooler[] getDataPoolsForUpdate() {
        // Updates the two pools the providers read directly, plus MyBorrowRequsetPool, which no
        // provider here reads directly.
        return new MDataPooler[]{MyBorrowRequestOrderPool.getInstance(), MyBorrowRequsetPool.getInstance(), MyRepaymentManagerPool.getInstance()};
    }



    @Override
    protected final void attachHintView(HintViews hintViews) {
        // The empty-state hint uses the no-loan message and sends refresh taps to
        // LoanInRecordsFooterClickListener.
        hintViews.addSingleAction(context,
            containerLayout,
            context.getString(R.string.hyq_common_nodata_loan),
            context.getString(R.string.hyq_common_click_refresh),
            new LoanInRecordsFooterClickListener(this)
        );
    }

    @Override
    protected MultiDataAdapter getCustomAdatper() {
        return new LoanInRecordsAdapter(this, getContext());
    }

    /**
     * 根据不同的列条目类型，跳到不同的页面
     */
    @Override
    protected final void onRowClick(TaggedValue global) {

        // The tag picks the branch and the value is cast to match it: tags 0–3 carry a QzgOrder or
        // a BorrowRequest, tags 4–5 carry a Loan, and any other tag does nothing.
        int tag = global.tag;
        Object value = global.value;

        switch (tag) {
            case 0:
            case 1:
            case 2:
            case 3:{

                QzgOrder order = null;
                long refId = 0;
                BorrowRequest req = null;

                // A QzgOrder supplies both order and refId; any other value is cast to
                // BorrowRequest, which throws ClassCastException for other types.
                if(value instanceof QzgOrder){
                    order = (QzgOrder)value;
                    refId = order.getId();
                }
                else{
                    req = (BorrowRequest)value;
                    refId = req.getId();
                }

                // For a QzgOrder, tag 2 opens OrderDetailActivity as a borrow order and tags 0, 1
                // and 3 open BorrowRequestBanker with its id. A BorrowRequest with an extra on
                // tags 0, 1 or 3 also opens BorrowRequestBanker, and one with no extra opens
                // BorrowRequestActivity, e.g. request 42 with a null extra opens the request page
                // for 42.
                if(order!=null||req.getExtra()!= null) {
                    if(tag == 2){
                        OrderDetailActivity.start(getContext(), order.getId(), OrderDetailType.BORROW);
                    }else {
                        BorrowRequestBanker.launch(getContext(), refId);
                    }
                }else {
                    BorrowRequestActivity.open(getContext(), refId);
                }

                break;
            }

            case 4:
            case 5:{
                //跳转到管理页
                Loan l = (Loan)value;
                // Both loan sections open the manager page for the loan's id with the flag false.
                LoanManagerTimeActivity.launch(getContext(), l.getId(), false);
                break;
            }

        }
    }

    public static void bindRequestItem(ViewHolder holder, BorrowRequest req, Context context){
        // Shows the created time after the apply-date label and the amount in short decimal form;
        // req must be non-null.
        String date = DateUtils.formatDate(req.getCreatedTime());
        holder.setText(R.id.tv_apply_date, context.getString(R.string.hyq_loan_booked_apply_date)+ date);
        holder.setText(R.id.tv_apply_amount, NumberFormatter.formatShortDecimal(req.getAmount()));
    }

    public static void bindUserItem(ViewHolder holder, User user){
        // The name and the avatar view both come from the same user.
        holder.setText(R.id.tv_bill_item_username, user.getRealName());
        UserPictureView logo = (UserPictureView)holder.findView(R.id.imgv_bill_item_logo);
        logo.setUser(user);
    }

    /**
     * 绑定逾期天数
     */
    public static void bindOverdueDays(ViewHolder h, Loan l, Context context){
            // Fills the overdue format with getDaysOverdue, e.g. 5 days fills it with 5.
            h.setText(R.id.tv_overdue_days, context.getString(R.string.hyq_loan_record_payment_overdue,l.getDaysOverdue()));
    }

    /**
     * 绑定还款方式信息
     */
    public static void bindRepaymentType(ViewHolder holder, Loan l, Context context){
        // Repayment type 0 selects the day-end payout label; any other value shows the
        // even-repayment label.
        holder.setText(R.id.tv_repayment_type, l.getRepaymentType()== 0?
                context.getString(R.string.hyq_loan_manager_repaytype_dayend_payout):
                context.getString(R.string.hyq_loan_manager_repaytype_even));
        holder.setText(R.id.tv_repayment_date, DateUtils.formatDate(l.getRepayDate()));
    }

    /**
     * Fills a loan row: isLend true shows the name and avatar of l.getTo(), false shows those of
     * l.getFrom().
     */
    public static void bindLoanItem(boolean isLend, ViewHolder holder, Loan l, Context context){

        User user = isLend?l.getTo():l.getFrom();
        holder.setText(R.id.tv_bill_item_username, user.getRealName());
        UserPictureView logo = (UserPictureView)holder.findView(R.id.imgv_bill_item_logo);
        logo.setUser(user);

        // Type 0 rows use the loan's own repayment-type text; other types fill
        // format_loan_repay_type with the term and lifetime counts.
        boolean bcType = l.getRepaymentType()== 0;
        // Casting one branch to Object gives the ternary an Object type, so the number is boxed
        // and String.valueOf prints it, e.g. repayTerm 3 and lifetime 12 give "3" and "12".
        String times = String.valueOf(bcType?"1": (Object) l.getRepayTerm());
        String round = String.valueOf(bcType?"1": (Object) l.getLifetime());

        String repayType = bcType?
                l.getRepaymentTypeFormatStr(context):
                context.getString(R.string.format_loan_repay_type,times,round);
        // Type 0 shows a leading newline and then the owed amount; other types show the
        // remaining-principal line, a newline, and then the owed amount.
        String repayMoney = bcType?
                "\n" + context.getString(R.string.format_loan_owe_amount, NumberFormatter.formatShortDecimal(l.getAmount())):
                context.getString(R.string.format_remain_round_and_money,
                        NumberFormatter.formatShortDecimal(l.getPrincipalOwing()))+"\n"
                        + context.getString(R.string.format_loan_owe_amount, NumberFormatter.formatShortDecimal(l.getAmount()));

        holder.setText(R.id.tv_repay_type, repayType);
        holder.setText(R.id.tv_repay_money_info, repayMoney);
        // The large amount field shows getShouldPay, not getAmount.
        holder.setText(R.id.tv_loan_amount, NumberFormatter.formatShortDecimal(l.getShouldPay()));

    }

    /**
     * Six entries, as many as the providers registered in initViews: positions 0–3 share
     * sub_loan_item_third, and 4 and 5 use the overdue and repaying layouts.
     */
    static int itemLayouts []= new int[]{
            R.layout.sub_loan_item_third,
            R.layout.sub_loan_item_third,
            R.layout.sub_loan_item_third,
            R.layout.sub_loan_item_third,
            R.layout.item_repayment_overdue,
            R.layout.item_repayment_repaying,
    };
}
