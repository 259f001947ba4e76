/*
 * Assembles the borrower-side detail once the batched feed, credit, borrow, repayment, lender,
 * comment and like requests return. On success it writes into the loader's shared viewData and
 * then reports it through onPartial. loadBorrowDetail may already have handed that same viewData
 * to the caller through onSuccess. Each API result is null-checked before use, so an absent result
 * leaves its part of the model unset. Loan types 0 and 1 each fill their own credit-status fields,
 * and any failure goes to the loader's error reporters instead.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.hyq.HyqLendersApi;
import com.welratra.wallet.net.hyq.WhoAreRepayingApi;
import com.welratra.wallet.net.hyq.WhoPayedOffApi;
import com.welratra.wallet.net.hyq.WhoWantToBorrowApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * Keeps the API objects of one batched request; their results are read only after the whole batch
 * answers.
 */
final class FeedLoadCallback implements ResponseCallback {

    final FriendMoneyLoader loader;
    final FeedSingleApi feedApi;
    final CreditReportApi creditApi;
    final WhoWantToBorrowApi borrowApi;
    final WhoAreRepayingApi repayingApi;
    final HyqLendersApi lendersApi;
    final WhoPayedOffApi payedOffApi;
    final CommentsApi commentsApi;
    final LikesApi likesApi;
    final LoadCallback callback;

    FeedLoadCallback(FriendMoneyLoader loader, FeedSingleApi feedApi, CreditReportApi creditApi,
            WhoWantToBorrowApi borrowApi, WhoAreRepayingApi repayingApi, HyqLendersApi lendersApi,
            WhoPayedOffApi payedOffApi, CommentsApi commentsApi, LikesApi likesApi, LoadCallback callback) {
        this.loader = loader;
        this.feedApi = feedApi;
        this.creditApi = creditApi;
        this.borrowApi = borrowApi;
        this.repayingApi = repayingApi;
        this.lendersApi = lendersApi;
        this.payedOffApi = payedOffApi;
        this.commentsApi = commentsApi;
        this.likesApi = likesApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse result = (MaoAPIResponse) obj;
        if (result.isSuccess()) {
            // BorrowLoadCallback sets borrowOrder before this load starts. The order is
            // dereferenced throughout this method, and the binding targets the loader's viewData,
            // not a new model.
            this.loader.bindBorrowOrder(this.loader.viewData, this.loader.borrowOrder);
            // The credit section's enabled flag follows the order's anonymous flag, and the policy
            // is cleared on this side.
            this.loader.viewData.creditStatus.enabled = this.loader.borrowOrder.isAnonymous();
            this.loader.viewData.creditStatus.policy = null;
            // Loan type 0 sets the two limits, two formatted date texts and period 3. Both texts
            // use the same template and lend label and differ only in the start or end
            // description.
            if (this.loader.borrowOrder.getLoanType() == 0) {
                this.loader.viewData.creditStatus.lowerLimit = this.loader.borrowOrder.getSingleCeilAmount();
                this.loader.viewData.creditStatus.upperLimit = this.loader.borrowOrder.getSingleFloorAmount();
                this.loader.viewData.creditStatus.startDate = this.loader.context.getResources().getString(
                        R.string.wallet_text_text_string_loan_plan_detail, new Object[]{this.loader.context.getResources().getString(R.string.wallet_text_text_description_P2P_lend), this.loader.context.getResources().getString(R.string.wallet_text_lend_request_date_description_recevied_start_protect)}
                );
                this.loader.viewData.creditStatus.endDate = this.loader.context.getResources().getString(
                        R.string.wallet_text_text_string_loan_plan_detail, new Object[]{this.loader.context.getResources().getString(R.string.wallet_text_text_description_P2P_lend), this.loader.context.getResources().getString(R.string.wallet_text_lend_request_date_description_recevied_end_protect)}
                );
                this.loader.viewData.creditStatus.period = Integer.valueOf(3);
            }
            // Loan type 1 sets period 4, a title made of a visibility label plus a colon, and the
            // order's getToType and getTos values. A null tag list becomes an empty one so later
            // code can iterate it.
            if (this.loader.borrowOrder.getLoanType() == 1) {
                this.loader.viewData.creditStatus.period = Integer.valueOf(4);
                this.loader.viewData.creditStatus.title = new StringBuilder(String.valueOf(this.loader.context.getString(R.string.wallet_text_lend_request_visibility_visible_after_receive)))
                        .append(this.loader.context.getString(R.string.wallet_text_wallet_colon)).toString();
                this.loader.viewData.creditStatus.type = this.loader.borrowOrder.getToType();
                this.loader.viewData.creditStatus.tags = this.loader.borrowOrder.getTos();
                if (this.loader.viewData.creditStatus.tags == null) {
                    this.loader.viewData.creditStatus.tags = new ArrayList<>();
                }
            }
            if (this.feedApi.getSuccessResult() != null) {
                this.feedApi.getSuccessResult();
            }
            if (this.creditApi.getSuccessResult() != null) {
                this.loader.bindCreditReport(this.loader.viewData, this.creditApi.getSuccessResult());
            }
            // When the borrow list is present, its users are bound and the friends summary is
            // formatted with friends.size(); for example, 3 bound users give a count of 3.
            if (this.borrowApi.getSuccessResult() != null) {
                this.loader.viewData.loanAmounts = (ArrayList) this.repayingApi.getSuccessResult();
                this.loader.bindUsers(this.loader.viewData, (ArrayList) this.borrowApi.getSuccessResult());
                this.loader.viewData.friendsSummary = this.loader.context.getString(R.string.wallet_text_text_lend_to_friend_signed_amount, Integer.valueOf(this.loader.viewData.friends.size()));
            }
            // Checked after the borrow list, a lender result replaces that summary with one
            // counting the lenders, and also binds them as users.
            if (this.lendersApi.getSuccessResult() != null) {
                this.loader.viewData.friendsSummary = this.loader.context.getString(R.string.wallet_text_text_lend_if_friend_refused,
                        String.valueOf(this.lendersApi.getSuccessResult().size()));
                this.loader.bindUsers(this.loader.viewData, (ArrayList) this.lendersApi.getSuccessResult());
            }
            // Repaying and paid-off entries are merged into one list, repaying first. For example,
            // 2 repaying plus 1 paid off gives 3 entries and a summary count of "3".
            ArrayList repayingLoanAmounts = new ArrayList();
            if (this.repayingApi.getSuccessResult() != null) {
                repayingLoanAmounts.addAll((ArrayList) this.repayingApi.getSuccessResult());
            }
            if (this.payedOffApi.getSuccessResult() != null) {
                repayingLoanAmounts.addAll((ArrayList) this.payedOffApi.getSuccessResult());
            }
            // With no entries, the repayment fields keep the values viewData already had.
            if (repayingLoanAmounts.size() > 0) {
                this.loader.viewData.repayingLoanAmounts = repayingLoanAmounts;
                this.loader.bindClearedUsers(this.loader.viewData, repayingLoanAmounts);
                this.loader.viewData.loanSummary = this.loader.context.getString(R.string.wallet_text_text_has_finish_counter_lend_number, String.valueOf(repayingLoanAmounts.size()));
            }
            // Comments and likes are bound independently, so either can be missing without
            // affecting the other.
            if (this.commentsApi.getSuccessResult() != null) {
                this.loader.bindComments(this.loader.viewData, (ArrayList) this.commentsApi.getSuccessResult());
            }
            if (this.likesApi.getSuccessResult() != null) {
                this.loader.bindFriends(this.loader.viewData, (ArrayList) this.likesApi.getSuccessResult());
            }
            // Reported through onPartial; when a cached order existed, this follows the onSuccess
            // call made earlier in loadBorrowDetail.
            this.callback.onPartial(this.loader.viewData);
            return;
        }
        // An unsuccessful reply skips all binding and goes with its response to
        // reportResponseError.
        this.loader.reportResponseError(this.callback, result);
    }

    @Override
    public final void onException(Exception e) {
        // Exceptions and cancellation share one error path that carries no response details.
        this.loader.reportError(this.callback);
    }

    @Override
    public final void onCancelled() {
        this.loader.reportError(this.callback);
    }
}
