/*
 * Shows a borrow request someone else sent to the user and lets the user accept it, ignore it or
 * call the borrower. loadData runs BorrowRequestTask and CreditReportTask together in one
 * CompositeTask and passes the outcome, with the loading indicator, to LendRequestTaskListener.
 * bindData then needs both the request and, unless the borrower is hidden, creditReport. Tapping
 * accept sends the accept call straight away with LendPaymentCallback. Ignoring first asks for
 * confirmation and then goes to IgnoreRequestAction. finishWithResult returns RESULT_OK to a
 * caller that used openForResult.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.OthersBorrowRequsetPool;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.net.hyq.HyqAcceptBorrowRequestApi;
import com.welratra.wallet.net.hyq.HyqIgnoreBorrowRequestApi;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.widget.ConfirmDialog;

/**
 * 借款方提出的借款请求页面
 *
 */
public class LendRequestActivity extends BaseLoanActivity implements View.OnClickListener {

	BorrowRequest request;
	HyqIgnoreBorrowRequestApi ignoreApi;
	CompositeTask loadTasks;
	/**
	 * bindData reads this only when the borrower is not hidden, so it must be set whenever that
	 * case can happen.
	 */
	CreditReport creditReport;
  boolean fromQzg;

	void finishWithResult() {
		// A caller that started the page with openForResult receives RESULT_OK with request code
		// 0.
		setResult(RESULT_OK);
		finish();
	}

	// Reloads the cached borrow requests and repayments of others
	static void refreshLendPools() {
		OthersBorrowRequsetPool.getInstance().getUpdateTask().executeByTaskManager();
		OthersRepaymentManagerPool.getInstance().getUpdateTask().executeByTaskManager();
	}

	public static void open(Context context, long requestId) {
		Intent intent = new Intent(context, LendRequestActivity.class);
		intent.putExtra("request_id", requestId);
		context.startActivity(intent);
	}

	/**
	 * flagReorderToFront is unboxed in the if, so a null Boolean throws NullPointerException.
	 */
	public static void openWithFlags(Context context,long requestId, Boolean flagReorderToFront) {
		Intent intent = new Intent(context, LendRequestActivity.class);
		intent.putExtra("request_id", requestId);
		if (flagReorderToFront) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		}
		context.startActivity(intent);
	}

	public static void openForResult(BaseFragment fragment, long requestId) {
		// A detached fragment opens nothing.
		if (fragment == null || fragment.getActivity() == null) {
			return;
		}
		Intent intent = new Intent(fragment.getActivity(), LendRequestActivity.class);
		intent.putExtra("request_id", requestId);
		fragment.startActivityForResult(intent, 0);
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.page_loan_lend_status;
	}

	@Override
	protected final void loadData() {
		// All four views route to onClick, which tells them apart by id.
		final int[] viewIds = {R.id.borrow_request_user_picture, R.id.lend_action, R.id.lend_ignore, R.id.call_borrower};
		for (int id : viewIds) {
			findViewById(id).setOnClickListener(this);
		}

		final LoadingRequest loading = new LoadingRequest(self, true);
		loadTasks = new CompositeTask();
    loadTasks.add(new BorrowRequestTask(this));
    loadTasks.add(new CreditReportTask(this));
		loadTasks.addResultListener(new LendRequestTaskListener(this, loading));
		loadTasks.executeByTaskManager();
		loading.showDelayed();
	}

	public final void bindData() {
		user = request.getFrom();

		userPicture.setUser(user);
		nameText.setText(user.getProperRealName());

		// A hidden borrower has the credit block hidden and creditReport left unread.
		if (request.isHideBorrower()) {
			photoImage.setVisibility(View.INVISIBLE);
			infoLayout.setVisibility(View.GONE);
			dateText.setVisibility(View.GONE);
			divider.setVisibility(View.INVISIBLE);
			ratingBar.setVisibility(View.INVISIBLE);
		} else {
			photoImage.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			dateText.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			ratingBar.setVisibility(View.VISIBLE);

      // The casts apply before the division, so this is integer division. A level of 85 gives
      // 85/20 = 4, plus 1, so 5. A level of 0 gives 1 and a level of 100 gives 6.
      int level = (int) (float) creditReport.level / 20 + 1;
      ratingBar.setProgress(level);
      titleText.setText(getResources().getString(R.string.credit_report_lends, creditReport.lent_count));
      subtitleText.setText(getResources().getString(R.string.credit_report_borrows, creditReport.borrowed_count));
      amountText.setText(getResources().getString(R.string.credit_report_good, creditReport.paid_off_count));
      balanceText.setText(getResources().getString(R.string.credit_report_repaying, creditReport.repaying_count));
      typeText.setText(getResources().getString(R.string.credit_report_bad, creditReport.overdue_count));
      noteText.setText(getResources().getString(R.string.credit_report_overdue, creditReport.overdue_amount));
		}

		// This runs after the visibility block above and overrides it. Any non-zero status hides
		// the credit views and the bottom action row even for a visible borrower, and shows the
		// status text in their place.
		int status = request.getStatus();
		if (status != 0) {
			infoLayout.setVisibility(View.INVISIBLE);
			ratingBar.setVisibility(View.INVISIBLE);
            divider.setVisibility(View.INVISIBLE);
            photoImage.setVisibility(View.INVISIBLE);
			dateText.setVisibility(View.VISIBLE);
			LoanRepayHelper.setStatusText(dateText, status);
			bottomRow.setVisibility(View.GONE);
		} else {
			bottomRow.setVisibility(View.VISIBLE);
			// Only a pending request (status 0) shows the prompt with the borrower's name and
			// amount.
			actionText.setText(getResources().getString(R.string.loan_suggest, request.getFrom().getProperRealName(),
					NumberFormatter.formatShortDecimal(request.getAmount())));
		}

		statusText.setText(getResources().getString(R.string.policy_lend, NumberFormatter.formatShortDecimal(request.getAmount())));
		deadlineText.setText(getResources().getString(R.string.policy_total, NumberFormatter.formatShortDecimal(request.getShouldPay())));
		repayText.setText(NumberFormatter.formatSmartDecimal(request.getInterestRate()) + "%");
		rateText.setText(getResources().getString(R.string.month_count_less, request.getLifetime()));

		// Repayment type 0 shows the whole-term text and hides feeText. Any other type shows the
		// monthly text with the per-period amount and the lifetime.
		if (request.getRepaymentType() == 0){
			termText.setText(getString(R.string.borrow_item_term_all));
			feeText.setVisibility(View.GONE);
		}  else {
			termText.setText(getString(R.string.borrow_item_term_month_slide));
			feeText.setText(getResources().getString(R.string.borrow_period_also, NumberFormatter.formatShortDecimal(request.getShouldPayPeriod()), request.getLifetime()));
		}

		totalText.setText(DateUtils.formatChineseDateTwin(request.getCreatedTime()));

		// isHideLender true writes the "cannot" text (不能); otherwise the "can" text (能).
		if (request.isHideLender()) {
			remarkText.setText("不能");
		} else {
			remarkText.setText("能");
		}

    // penaltyText appears only when the request has an image signature, and extraText only when it
    // has a video signature.
    if (!request.isImageSigned()) {
      penaltyText.setVisibility(View.GONE);
    } else {
      penaltyText.setVisibility(View.VISIBLE);
    }

    if (!request.isVideoSigned()) {
      extraText.setVisibility(View.GONE);
    } else {
      extraText.setVisibility(View.VISIBLE);
    }
	}

	@Override
	protected void onDestroy() {
		// Of the answers, only the ignore request is held and cancelled. The accept request is not kept.
		if (ignoreApi != null) {
			ignoreApi.cancel();
		}
		// Stops both load tasks if they are still running when the page is destroyed.
		if (loadTasks != null) {
			loadTasks.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.borrow_request_user_picture:
				long id = request.getFrom().getId();
				if (id != 0) {
					FriendInfoActivity.startById(self, id);
				}
				break;
			case R.id.lend_ignore:
				final ConfirmDialog dialog = new ConfirmDialog(self);
				dialog.setMessage(self.getString(R.string.tip_confirm_ignore_request));
				dialog.show();
				dialog.action = new IgnoreRequestAction(this);
				break;
			case R.id.lend_action:
				// Each tap starts a new accept request. LendPaymentCallback gets this activity to
				// handle the response.
				new HyqAcceptBorrowRequestApi(this, request.getId()).execute(new LendPaymentCallback(this));
				break;
			case R.id.call_borrower:
				// Dials the phone number of the requester (getFrom), the same person whose picture
				// opens the profile.
				CommonUtils.dialPhone(self, request.getFrom().getPhone());
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// The super call runs first, and the pending load tasks are cancelled after it.
		super.onBackPressed();
		if (loadTasks != null) {
			loadTasks.cancel();
		}
	}
}
