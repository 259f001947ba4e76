/*
 * Shows one of the user's own borrow requests and lets the user cancel it. A static opener builds
 * an Intent with "request_id", and launch also writes the "is_qzg" flag. onCreate reads that flag,
 * and loadData uses it to pick the one load task run in a CompositeTask, whose result goes to
 * BorrowFinishListener together with the loading indicator. bindData fills the views from the
 * request field, and a confirmed cancel dialog hands control to CancelBorrowAction. onDestroy
 * cancels the load tasks and any cancel request held in cancelApi.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MyBorrowRequsetPool;
import com.welratra.wallet.ndata.model.MyRepaymentManagerPool;
import com.welratra.wallet.net.hyq.HyqCancelBorrowRequestApi;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.widget.ConfirmDialog;

public class BorrowRequestActivity extends BaseLoanActivity implements View.OnClickListener {
    /**
     * Not assigned in this class, yet bindData and the picture click dereference it without a null
     * check, so it must be set before either runs.
     */
    BorrowRequest request;
    /**
     * Kept only so onDestroy can cancel an in-flight cancel request; it is assigned outside this
     * class.
     */
    HyqCancelBorrowRequestApi cancelApi;
    CompositeTask loadTasks;
    private boolean fromQzg;

    // Reloads the cached own borrow requests and repayments
    static void refreshBorrowPools() {
        MyBorrowRequsetPool.getInstance().getUpdateTask().executeByTaskManager();
        MyRepaymentManagerPool.getInstance().getUpdateTask().executeByTaskManager();
    }

    public static void open(Context context, long requestId) {
        openWithFlags(context, requestId, false);
    }

    /**
     * flagReorderToFront is a boxed Boolean that launch unboxes, so passing null throws
     * NullPointerException.
     */
    public static void openWithFlags(Context context, long requestId, Boolean flagReorderToFront) {
        launch(context, requestId, flagReorderToFront, false);
    }

    public static void openFromQzg(Context context, long requestId) {
        launch(context, requestId, false, true);
    }

    /**
     * When the flag is set, FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start
     * the page. is_qzg is always written, and it is true only when the call comes from
     * openFromQzg.
     */
    private static void launch(Context context, long requestId, boolean flagReorderToFront, boolean isFromQzg) {
        Intent intent = new Intent(context, BorrowRequestActivity.class);
        intent.putExtra("request_id", requestId);
        intent.putExtra("is_qzg", isFromQzg);
        if (flagReorderToFront) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        context.startActivity(intent);
    }
    

    /**
     * A detached fragment opens nothing. No is_qzg extra is put, so the page loads through
     * MyBorrowRequestTask, and the result arrives at the fragment with request code 0.
     */
    public static void openForResult(BaseFragment fragment, long requestId) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), BorrowRequestActivity.class);
        intent.putExtra("request_id", requestId);
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set for whatever the base class runs
        // from onCreate; loadData picks its task from it.
        fromQzg = getIntent().getBooleanExtra("is_qzg", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.page_loan_borrow_status;
    }

    @Override
    protected final void loadData() {
        // Both views route to onClick, which tells them apart by id.
        final int[] viewIds = {R.id.borrow_request_user_picture, R.id.borrow_cancel};
        for (int id : viewIds) {
            findViewById(id).setOnClickListener(this);
        }

        final LoadingRequest loading = new LoadingRequest(self, true);
        loadTasks = new CompositeTask();
        // openFromQzg pages load through QzgOrderTask and every other entry loads through
        // MyBorrowRequestTask; each task gets this activity.
        loadTasks.add(fromQzg ? new QzgOrderTask(this) : new MyBorrowRequestTask(this));
        loadTasks.addResultListener(new BorrowFinishListener(this, loading));
        loadTasks.executeByTaskManager();
        loading.showDelayed();
    }

    public final void bindData() {
        user = request.getTo();

        userPicture.setUser(user);
        nameText.setText(user.getProperRealName());

        int status = request.getStatus();
        // Only status 0 makes timeText visible. For other statuses it keeps the visibility the
        // layout gave it, while dateText always gets the status text.
        if (status == 0) {
            timeText.setVisibility(View.VISIBLE);
        }
        LoanRepayHelper.setStatusText(dateText, status);

        statusText.setText(getResources().getString(R.string.policy_borrow, NumberFormatter.formatShortDecimal(request.getAmount())));
        deadlineText.setText(getResources().getString(R.string.title_should_return, NumberFormatter.formatShortDecimal(request.getShouldPay())));
        repayText.setText(NumberFormatter.formatSmartDecimal(request.getInterestRate()) + "%");
        rateText.setText(getResources().getString(R.string.month_count_less, request.getLifetime()));

        // Repayment type 0 shows the whole-term text and hides feeText. Any other type shows the
        // monthly text and fills feeText with the per-period amount and the lifetime in months.
        if (request.getRepaymentType() == 0){
            termText.setText(getString(R.string.borrow_item_term_all));
            feeText.setVisibility(View.GONE);
        }  else {
            termText.setText(getString(R.string.borrow_item_term_month_slide));
            feeText.setText(getResources().getString(R.string.loan_penalty, NumberFormatter.formatShortDecimal(request.getShouldPayPeriod()), request.getLifetime()));
        }

        totalText.setText(DateUtils.formatChineseDateTwin(request.getCreatedTime()));
        // Any non-null extra hides the separator; a null extra leaves it as laid out.
        if (request.getExtra() != null) {
            separatorView.setVisibility(View.GONE);
        }

        // 这里显示出借方能否看到借款方的信息
        if (request.isHideBorrower()) {
            remarkText.setText("不能");
        } else {
            remarkText.setText("能");
        }

        topRow.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Both cancels stop work started for this page, so it cannot report back after the
        // activity is gone.
        if (cancelApi != null) {
            cancelApi.cancel();
        }
        if (loadTasks != null) {
            loadTasks.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.borrow_request_user_picture:
                long id = request.getTo().getId();
                // An id of 0 opens no profile.
                if (id != 0) {
                    FriendInfoActivity.startById(self, id);
                }
                break;
            case R.id.borrow_cancel:
                final ConfirmDialog dialog = new ConfirmDialog(self);
                dialog.setMessage(self.getString(R.string.tip_confirm_cancel_borrow));
                dialog.show();
                // CancelBorrowAction is given this activity and becomes the dialog's confirm
                // action.
                dialog.action = new CancelBorrowAction(this);
                break;
        }

    }

}
