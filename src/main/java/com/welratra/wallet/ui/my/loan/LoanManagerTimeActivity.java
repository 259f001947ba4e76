/*
 * Shows one loan's detail screen: a header with the counterpart and repayment status, a timeline
 * list, a footer with key terms and protocol rows, and a pay bar or deferral bar. The loan id and
 * the lending or borrowing side come from the "id" and "islend" extras that the launch methods
 * set, and the side decides which user, bar and repayment pool are used. loadData sends one
 * combined request for the loan-note, timeline and loan APIs, and bindResponse takes such a
 * response and writes the three results into the header, footer, LoanRepayHelper and
 * TimeLineAdapter. reloadData cancels the request in flight, loads again, marks the result OK and
 * refreshes the matching repayment pool.
 */
package com.welratra.wallet.ui.my.loan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MyRepaymentManagerPool;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLoanApi;
import com.welratra.wallet.net.hyq.HyqLoanNoteApi;
import com.welratra.wallet.net.hyq.HyqTimeLineApi;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.hint.OverlayHintManager;
import com.welratra.wallet.ui.my.loan.adapter.TimeLineAdapter;
import com.welratra.wallet.ui.my.loan.b.AcceptDeferClickListener;
import com.welratra.wallet.ui.my.loan.b.RefuseDeferClickListener;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.ui.my.loan.b.RepayClickListener;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.ui.my.loan.b.PaymentRefreshable;
import com.welratra.wallet.widget.UserPictureView;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class LoanManagerTimeActivity extends LoginStatusActivity implements PaymentRefreshable
{
    /**
     * Opens the detail screen for the given loan id; onCreate reads isLend back with true as the
     * default when the extra is missing.
     */
    public static void launch(Context context, long id, boolean isLend)
    {
        Intent intent = new Intent(context, LoanManagerTimeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("islend", isLend);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as launch; when addFlags is true the intent also gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when context is not an Activity, and
     * FLAG_INCLUDE_STOPPED_PACKAGES.
     */
    public static void launchWithFlags(Context context, long id, boolean isLend, boolean addFlags)
    {
        Intent intent = new Intent(context, LoanManagerTimeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("islend", isLend);
        if (addFlags)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        context.startActivity(intent);
    }


    /**
     * Starts the screen from a fragment with request code 0, so the result is delivered to that
     * fragment.
     */
    public static void launchForResult(BaseFragment ctrl, long id, boolean isLend)
    {
        Intent intent = new Intent(ctrl.getActivity(), LoanManagerTimeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("islend", isLend);
        // The caller gets RESULT_OK only after reloadData has run at least once.
        ctrl.startActivityForResult(intent, 0);
    }

    /**
     * Holds headerView above and footerView below the timeline rows that adapter supplies.
     */
    ListView listView;
    private View loadingView;
    ViewGroup headerView;
    ViewGroup footerView;
    RelativeLayout actionBar;
    /**
     * Created on the first response that carries a timeline and reused afterwards; null until
     * then.
     */
    TimeLineAdapter adapter;
    /**
     * Comes from the "id" extra and is 0 when that extra is absent; every API built in loadData is
     * keyed by it.
     */
    long loanId;
    /**
     * True on the lending side: the counterpart is the loan's getTo user, the pay bar stays
     * hidden, the deferral bar may show and reloadData refreshes OthersRepaymentManagerPool. False
     * selects getFrom, the pay bar and MyRepaymentManagerPool.
     */
    boolean lend;
    /**
     * Holds the pay bar, pay button, deferral id and current loan that bindResponse updates; its
     * requests are cancelled in onDestroy.
     */
    LoanRepayHelper presenter;

    /**
     * The most recent combined request; loadData replaces it, and reloadData and onDestroy cancel
     * it.
     */
    private MaoAPIRequest request;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_manager_timeline);
        listView = (ListView) findViewById(R.id.listView);
        loadingView = findViewById(R.id.loadingView);
        loanId = getIntent().getLongExtra("id", 0);
        lend = getIntent().getBooleanExtra("islend", true);
        // Built before any response can arrive, because bindResponse reads presenter on every
        // bind.
        presenter = new LoanRepayHelper(this, loadingView);
        // Header and footer are inflated without a parent; the footer then gets
        // AbsListView.LayoutParams, the type ListView uses for its rows, filling width and height.
        headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.timeline_status_view, null);
        footerView = (ViewGroup) getLayoutInflater().inflate(R.layout.protocol_view, null);
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar = (RelativeLayout) findViewById(R.id.action_bar_root);
        View receiptView = footerView.findViewById(R.id.receiptView);
        // bindResponse later shows or hides this receipt row according to the loan bean's status.
        receiptView.setOnClickListener(new ReceiptClickListener(this));
        // Header and footer are added here, before bindResponse first calls setAdapter, which is
        // the order older ListView versions require.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        TextView actionBarTitle = (TextView) findViewById(R.id.action_bar_title);
        actionBarTitle.setText(lend ? R.string.loan_manager_repaying_title1 : R.string.loan_manager_repaying_title);
        OverlayHintManager.create(this).show(new LoanTimeRetryListener(this));
    }
    /**
     * 取消未完成的请求
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Both the helper's requests and the combined request are cancelled, so no response is
        // bound to a destroyed activity.
        if (presenter != null) presenter.cancelRequests();
        if (request != null) request.cancelSync();
    }
    /**
     * The number of footer children that come from the layout. It is captured on the first
     * non-null call to addSupplementRows, and every view after that index is a supplement row or
     * divider added there.
     */
    private int footerChildCount;

    /**
     * 动态添加补充协议
     */
    private void addSupplementRows(List<Long> receiptIds)
    {
        new StringBuilder("添加补充协议--").append(receiptIds);
        // A null list leaves the footer untouched, so rows from an earlier response stay; an empty
        // list removes them and adds only the divider.
        if (receiptIds != null)
        {
            // 先清掉之前显示的补充协议
            if (footerChildCount == 0)
            {
                footerChildCount = footerView.getChildCount();
            }
            else
            {
                // Example: the layout gives 5 children, and a first call with two ids adds two
                // rows and a divider for a total of 8. The next call removes 8 − 5 = 3 views
                // before adding its own.
                int removeCount = footerView.getChildCount() - footerChildCount;
                if (removeCount > 0)
                {
                    footerView.removeViews(footerChildCount, removeCount);
                }
            }
            // 动态添加
            for (int i = 0; i < receiptIds.size(); i++)
            {
                View itemView = getLayoutInflater().inflate(R.layout.protocol_supp_item, null);
                // Rows are numbered from 1 in list order, so the third id is labelled with "3";
                // each row opens its own id through ReceiptIdClickListener.
                long supplementId = receiptIds.get(i);
                TextView textView = (TextView) itemView.findViewById(R.id.action);
                textView.setText(getString(R.string.protocol_supplement_n, String.valueOf(i + 1)));
                itemView.setOnClickListener(new ReceiptIdClickListener(this, supplementId));
                footerView.addView(itemView);
            }

            // A full-width, 1-pixel-high line in list_decorator_line_color closes the supplement
            // rows.
            View view = new View(this);
            view.setBackgroundColor(getResources().getColor(R.color.list_decorator_line_color));
            footerView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

    }

    final void loadData()
    {
        // One MaoAPIRequest carries all three APIs, so a single response holds the results that
        // bindResponse looks up by key.
        request = new MaoAPIRequest();
        final HyqTimeLineApi timeLineApi = new HyqTimeLineApi(loanId);
        final HyqLoanApi loanApi = new HyqLoanApi(loanId);
        // 协议api,显示补充协议用的
        final HyqLoanNoteApi loanNoteApi = new HyqLoanNoteApi(loanId);
        request.addAPI(loanNoteApi);
        request.addAPI(timeLineApi);
        request.addAPI(loanApi);
        // Every request shares responseListener, the callback created with this activity when the
        // activity is constructed.
        request.setResponseListener(responseListener);
        // State changes of the request drive the loading indicator returned by
        // CommonUtils.newLoadingRequest.
        request.StateChanged.addListener(CommonUtils.newLoadingRequest(self, true));
        request.send();
        // The request is kept in the request field and is also handed to addPendingRequest.
        addPendingRequest(request);
    }
    /**
     * 重新加载数据，并通知还款列表更新
     */
    @Override
    public final void reloadData()
    {
        // The older request is cancelled first so that only the new request's response gets bound.
        if (request != null) request.cancelSync();
        loadData();
        //     添加回结果的标志，表动态更新结果
        setResult(Activity.RESULT_OK);
        // Each pool runs its update task through the task manager, so the repayment list behind
        // this screen reloads too.
        if (lend)
        {
            OthersRepaymentManagerPool.getInstance().getUpdateTask().executeByTaskManager();
        }
        else
        {
            MyRepaymentManagerPool.getInstance().getUpdateTask().executeByTaskManager();
        }
    }

    /**
     * 把借款、时间轴和补充协议接口的结果显示到界面上
     */
    static void bindResponse(LoanManagerTimeActivity activity, MaoAPIResponse response)
    {
        // The note API must be present in the response, or an IllegalStateException is thrown; its
        // success result may still be null, and that case is handled further down.
        MaoAPI noteApi = response.getAPI("hyq_loan_note");
        if (noteApi == null)
        {
            throw new IllegalStateException("放贷管理，没有接口数据");
        }
        // Stays 0 unless the note result supplies a date, and a 0 date keeps the deferral bar
        // hidden.
        long repayDate = 0L;
        HyqLoanNoteApi.SuccessResult noteResult = (HyqLoanNoteApi.SuccessResult) noteApi.getSuccessResult();
        MaoAPI loanApi = response.getAPI("hyq_loan");
        // Everything below runs only when the loan API is present; otherwise nothing on screen
        // changes.
        if (loanApi != null)
        {
            MaoAPIBeans.Loan loanBean = (MaoAPIBeans.Loan) loanApi.getSuccessResult();
            Loan loan = Loan.valueOf(loanBean);
            // The loan is cached in RequestBus, and the deferral hint below reads it back to name
            // the loan's getTo user.
            RequestBus.getInstance().putService(Loan.class, loan);
            // payLoan is a second Loan built from the same bean, and it becomes the helper's
            // current loan.
            if (loanBean != null && activity.presenter != null)
            {
                Loan payLoan = Loan.valueOf(loanBean);
                LoanRepayHelper helper = activity.presenter;
                boolean isLend = activity.lend;
                if (payLoan != null)
                {
                    helper.loan = payLoan;
                    // The pay bar is configured only while deferId is not positive. Once the
                    // deferral branch below stores a positive apply id in deferId, later responses
                    // leave the pay bar as that branch set it, which is hidden.
                    if (helper.deferId <= 0L)
                    {
                        if (isLend)
                        {
                            helper.payBar.setVisibility(View.GONE);
                        }
                        else if (payLoan.getOpFlags() == 2)
                        {
                            // On the borrowing side, an op flag of 2 hides the pay bar and skips
                            // the button setup.
                            helper.payBar.setVisibility(View.GONE);
                        }
                        else
                        {
                            // Repayment type 0 shows the amount to pay unformatted. Type 1 shows
                            // the current term over the lifetime, so term 3 of 12 gives "3/12",
                            // with the amount formatted to two decimals.
                            if (payLoan.getRepaymentType() == 0)
                            {
                                helper.payTipText.setText(helper.activity.getString(2131231554, payLoan.getShouldPay()));
                            }
                            else if (payLoan.getRepaymentType() == 1)
                            {
                                String term = helper.loan.getRepayTerm() + "/" + payLoan.getLifetime();
                                helper.payTipText.setText(helper.activity.getString(2131231553, term,
                                        NumberFormatter.formatTwoDecimals(payLoan.getShouldPay())));
                            }
                            else
                            {
                                // Any other repayment type disables and greys the pay button and
                                // calls FriendMoneyTips.showTipAndFinish; the label, the listener
                                // and the bar visibility below are still set.
                                TextView payButton = helper.payButton;
                                payButton.setClickable(false);
                                payButton.setEnabled(false);
                                payButton.setTextColor(helper.activity.getResources().getColor(R.color.txt_gray_light));
                                FriendMoneyTips.showTipAndFinish((BaseActivity) helper.activity,
                                        helper.activity.getString(2131231283), false, false);
                            }
                            helper.payButton.setText(helper.activity.getString(2131231895));
                            helper.payButton.setOnClickListener(new RepayClickListener(helper));
                            // For loans that reach this point, status 0 or 3 hides the pay bar and
                            // any other status shows it.
                            if (payLoan.getStatus() != 0 && payLoan.getStatus() != 3)
                            {
                                helper.payBar.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                helper.payBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // The counterpart shown in the header is loan.getTo() on the lending side and
            // loan.getFrom() on the borrowing side; tapping the picture opens them through
            // FriendClickListener.
            User user;
            if (activity.lend)
            {
                user = loan.getTo();
            }
            else
            {
                user = loan.getFrom();
            }
            UserPictureView pictureView = (UserPictureView) activity.headerView.findViewById(R.id.tv_loan_header_circle);
            pictureView.setUser(user);
            pictureView.setOnClickListener(new FriendClickListener(activity, user));
            ((TextView) activity.headerView.findViewById(R.id.tv_real_name)).setText(user.getRealName());
            TextView statusText = (TextView) activity.headerView.findViewById(R.id.tv_repay_state);
            LoanRepayHelper helper = activity.presenter;
            // Status 3 shows "已还清" in txt_black, and statuses 1, 2, 4, 5 and 6 show "还款中" in
            // orange. Status 0 shows its own text in orange, and any other value keeps the
            // previous text and colour.
            switch (loan.getStatus())
            {
                case 0:
                    statusText.setText(helper.activity.getText(2131231056));
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                case 1:
                    statusText.setText("还款中");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                case 2:
                    statusText.setText("还款中");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                case 3:
                    statusText.setText("已还清");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.txt_black));
                    break;
                case 4:
                    statusText.setText("还款中");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                case 5:
                    statusText.setText("还款中");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                case 6:
                    statusText.setText("还款中");
                    statusText.setTextColor(helper.activity.getResources().getColor(R.color.orange));
                    break;
                default:
                    break;
            }
            TextView repaidText = (TextView) activity.headerView.findViewById(R.id.tv_loan_repayed_info);
            TextView repayTypeText = (TextView) activity.footerView.findViewById(R.id.tv_loan_keyinfo_terms);
            // Repayment type 0 hides the repaid line, though its text is still set, and labels the
            // terms "一次性还款". Any other type shows the line with term/lifetime and the amount
            // repaid, and labels the terms "共N期", for example "共12期" for a lifetime of 12.
            if (loan.getRepaymentType() == 0)
            {
                repaidText.setVisibility(View.GONE);
                repaidText.setText(activity.getResources()
                        .getString(2131231910, NumberFormatter.formatTwoDecimals(loan.getAmountRepaid())));
                repayTypeText.setText("一次性还款");
            }
            else
            {
                repaidText.setVisibility(View.VISIBLE);
                repaidText.setText(activity.getResources()
                        .getString(2131231909, loan.getRepayTerm() + "/" + loan.getLifetime(),
                        NumberFormatter.formatTwoDecimals(loan.getAmountRepaid())));
                repayTypeText.setText("共" + loan.getLifetime() + "期");
            }
            ((TextView) activity.footerView.findViewById(R.id.tv_loan_keyinfo_borrowed))
                    .setText("借款本金" + NumberFormatter.formatTwoDecimals(loan.getAmount()) + "元");
            ((TextView) activity.footerView.findViewById(R.id.tv_loan_keyinfo_rate))
                    .setText(NumberFormatter.formatSmartDecimal(loan.getInterestRate()) + "%");
            ((TextView) activity.footerView.findViewById(R.id.tv_loan_keyinfo_lifetime)).setText(loan.getLifetime() + "个月");
            TextView visibleText = (TextView) activity.footerView.findViewById(R.id.tv_loan_realname_avaliable);
            // && binds before ||, so the lending side follows isHideLender and the borrowing side
            // follows isHideBorrower; the text is "能" when that flag is false and "不能" otherwise.
            if (activity.lend && !loan.isHideLender() || !activity.lend && !loan.isHideBorrower())
            {
                visibleText.setText("能");
            }
            else
            {
                visibleText.setText("不能");
            }
            List<Long> deferredRepaymentIds;
            int terms;
            long applyId;
            // A null note result means no deferral (applyId 0, terms 0, repayDate still 0) and no
            // supplement list, so addSupplementRows leaves the footer rows as they were.
            if (noteResult != null)
            {
                applyId = noteResult.getApplyid();
                deferredRepaymentIds = noteResult.getDeferred_repayment_ids();
                terms = noteResult.getTerms();
                repayDate = noteResult.getRepayDate();
            }
            else
            {
                applyId = 0L;
                deferredRepaymentIds = null;
                terms = 0;
            }
            // The deferral bar exists only on the lending side; on the borrowing side actionBar is
            // not touched here.
            if (activity.lend)
            {
                // A missing helper or a loan with status 3 hides the bar outright.
                if (activity.presenter != null && loan.getStatus() != 3)
                {
                    LoanRepayHelper repayHelper = activity.presenter;
                    RelativeLayout applyBar = activity.actionBar;
                    // The bar needs both an apply id and a repay date. Then deferId is stored, the
                    // pay bar is hidden, and the bar offers refuse and agree actions built on the
                    // helper, with a hint naming the cached loan's getTo user, the terms and the
                    // formatted date.
                    if (applyId != 0L && repayDate != 0L)
                    {
                        repayHelper.deferId = applyId;
                        repayHelper.payBar.setVisibility(View.GONE);
                        applyBar.setVisibility(View.VISIBLE);
                        Loan cachedLoan = (Loan) RequestBus.getInstance().getService(Loan.class);
                        ((TextView) applyBar.findViewById(R.id.loan_hint))
                                .setText(repayHelper.activity.getString(2131231546, cachedLoan.getTo().getProperRealName(),
                                terms, DateUtils.formatDate(repayDate)));
                        applyBar.findViewById(R.id.loan_refuse).setOnClickListener(new RefuseDeferClickListener(repayHelper));
                        applyBar.findViewById(R.id.loan_agree).setOnClickListener(new AcceptDeferClickListener(repayHelper));
                    }
                    else
                    {
                        applyBar.setVisibility(View.GONE);
                    }
                }
                else
                {
                    activity.actionBar.setVisibility(View.GONE);
                }
            }
            MaoAPI timeLineApi = response.getAPI("hyq_timeline");
            if (timeLineApi != null)
            {
                ArrayList timeLine = (ArrayList) timeLineApi.getSuccessResult();
                if (timeLine != null)
                {
                    // The adapter is built once with the first timeline, and setItems replaces its
                    // items on later responses; a missing API or a null list leaves the timeline
                    // as it was.
                    if (activity.adapter == null)
                    {
                        RequestBus.getInstance().getService(Loan.class);
                        activity.adapter = new TimeLineAdapter(activity, timeLine, activity.lend,
                                activity.presenter);
                        activity.listView.setAdapter(activity.adapter);
                    }
                    else
                    {
                        activity.adapter.setItems(timeLine);
                    }
                }
            }
            // The contract divider and receipt row follow the raw bean status, not Loan.getStatus.
            // They are hidden for a null bean or for status 0 or 7, and shown otherwise.
            if (loanBean == null || loanBean.status == 0 || loanBean.status == 7)
            {
                activity.footerView.findViewById(R.id.loan_contract_divider).setVisibility(View.GONE);
                activity.footerView.findViewById(R.id.receiptView).setVisibility(View.GONE);
            }
            else
            {
                activity.footerView.findViewById(R.id.loan_contract_divider).setVisibility(View.VISIBLE);
                activity.footerView.findViewById(R.id.receiptView).setVisibility(View.VISIBLE);
            }
            // Supplement rows are rebuilt last, from the note result's deferred repayment ids.
            activity.addSupplementRows(deferredRepaymentIds);
        }
    }
    /**
     * 请求结果回调
     */
    ResponseCallback<MaoAPIResponse> responseListener = new LoanTimeResponseCallback(this);

}
