/*
 * Finishes the creator-side detail load for a lend order. On a successful batch it rebinds the
 * stored order, fills the settings section according to loan type and the video-sign threshold,
 * and then attaches the credit report, the want-to-borrow users, the combined repaying and
 * paid-off users, comments and likes. It calls onPartial once at the end. Failed, erroring or
 * cancelled batches reach the callback as onFailure through the owner's error helpers.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.hyq.WhoAreRepayingApi;
import com.welratra.wallet.net.hyq.WhoPayedOffApi;
import com.welratra.wallet.net.hyq.WhoWantToBorrowApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * Holds every API built by loadOwnOrderDetail, including ones that were not sent; each result is
 * checked for null before use.
 */
final class OwnOrderResponseHandler implements ResponseCallback {

    final FriendMoneyDetailLoader owner;
    final FeedSingleApi feedApi;
    final CreditReportApi creditApi;
    final WhoWantToBorrowApi wantToBorrowApi;
    final WhoAreRepayingApi repayingApi;
    final WhoPayedOffApi payedOffApi;
    final CommentsApi commentsApi;
    final LikesApi likesApi;
    final LoadCallback callback;

    OwnOrderResponseHandler(FriendMoneyDetailLoader owner, FeedSingleApi feedApi, CreditReportApi creditApi, WhoWantToBorrowApi to, WhoAreRepayingApi from, WhoPayedOffApi frompaid,
                            CommentsApi commentsApi, LikesApi likesApi, LoadCallback callback) {
        this.owner = owner;
        this.feedApi = feedApi;
        this.creditApi = creditApi;
        this.wantToBorrowApi = to;
        this.repayingApi = from;
        this.payedOffApi = frompaid;
        this.commentsApi = commentsApi;
        this.likesApi = likesApi;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object result) {
        MaoAPIResponse response = (MaoAPIResponse) result;

        if (response.isSuccess()) {
            // The rebind replaces creditStatus with a fresh object before the type-specific fields
            // below are set on it.
            owner.bindLendOrder(owner.viewData, owner.lendOrder);
            owner.viewData.creditStatus.enabled = owner.lendOrder.isAnonymous();
            owner.viewData.creditStatus.policy = null;
            // The loan type decides the settings layout: type 0 gets single-loan limits, date
            // labels and period 1, and type 1 gets period 2, a title, a target type and tags.
            if (owner.lendOrder.getLoanType() == 0) {
                owner.viewData.creditStatus.lowerLimit = owner.lendOrder.getSingleCeilAmount();
                owner.viewData.creditStatus.upperLimit = owner.lendOrder.getSingleFloorAmount();
                owner.viewData.creditStatus.startDate = owner.context.getResources().getString(R.string.nn0_generic_month_or_day,
                                owner.context.getResources().getString(R.string.friend_money_loan_date), owner.context.getResources().getString(R.string.audit_card_begin_date));
                owner.viewData.creditStatus.endDate = owner.context.getResources().getString(R.string.nn0_generic_month_or_day,
                                owner.context.getResources().getString(R.string.friend_money_loan_date), owner.context.getResources().getString(R.string.audit_card_end_date));
                owner.viewData.creditStatus.period = 1;
            }
            if (owner.lendOrder.getLoanType() == 1) {
                owner.viewData.creditStatus.period = 2;
                owner.viewData.creditStatus.title = owner.context.getString(R.string.friend_money_loan_amount) + owner.context.getString(R.string.activity_credit_about_cancel);
                owner.viewData.creditStatus.type = owner.lendOrder.getToType();
                owner.viewData.creditStatus.tags = owner.lendOrder.getTos();
                // A missing target list becomes an empty list, so tags is never null for type 1.
                if (owner.viewData.creditStatus.tags == null) {
                    owner.viewData.creditStatus.tags = new ArrayList<>();
                }
            }
            // video sign only applies when both amounts reach the threshold
            if (Double.compare(owner.lendOrder.getAmount(), PostAmounts.videoThreshold) >= 0 && Double.compare(owner.lendOrder.getSingleCeilAmount(), PostAmounts.videoThreshold) >= 0) {
                // For example, with a threshold of 5000, an amount of 6000 and a single ceiling of
                // 5000 copy the borrower video-sign requirement. An amount of 6000 with a ceiling
                // of 3000 leaves flag as the fresh settings object holds it.
                owner.viewData.creditStatus.flag = owner.lendOrder.isRequireVideoSignFromBorrower();
            }
            if (feedApi.getSuccessResult() != null) {
                feedApi.getSuccessResult();
            }

            if (creditApi.getSuccessResult() != null) {
                owner.bindCreditReport(owner.viewData, creditApi.getSuccessResult());
            }

            // bind who-want-to-borrow section
            if (wantToBorrowApi.getSuccessResult() != null) {
                // The raw loan beans and the resolved users are both kept. The summary count comes
                // from friends, which bindUsers has just rebuilt from the same list.
                owner.viewData.loanAmounts = (ArrayList) wantToBorrowApi.getSuccessResult();
                owner.bindUsers(owner.viewData, (ArrayList) wantToBorrowApi.getSuccessResult());

                owner.viewData.friendsSummary = owner.context.getString(R.string.friend_money_who_want_title, owner.viewData.friends.size());
            }

            // Repaying and paid-off borrowers are merged into one list, repaying first. For
            // example, 2 repaying and 3 paid off give 5 entries, and the summary shows "5".
            ArrayList<MaoAPIBeans.UserLoanMini> rpb = new ArrayList<MaoAPIBeans.UserLoanMini>();

            if (repayingApi.getSuccessResult() != null) {
                rpb.addAll((ArrayList) repayingApi.getSuccessResult());
            }
            if (payedOffApi.getSuccessResult() != null) {
                rpb.addAll((ArrayList) payedOffApi.getSuccessResult());
            }

            owner.viewData.repayingLoanAmounts = rpb;
            // bind repaying section
            owner.bindClearedUsers(owner.viewData, rpb);
            // bindClearedUsers always leaves repayingUsers non-null, even when both results were
            // null and the list is empty.
            if (owner.viewData.repayingUsers != null) {
                owner.viewData.loanSummary = owner.context.getString(R.string.friend_money_repaying_title, String.valueOf(owner.viewData.repayingUsers.size()));
            }
            // bind comments
            if (commentsApi.getSuccessResult() != null) {
                owner.bindComments(owner.viewData, (ArrayList) commentsApi.getSuccessResult());
            }

            // bind likes
            if (likesApi.getSuccessResult() != null) {
                owner.bindFriends(owner.viewData, (ArrayList) likesApi.getSuccessResult());
            }

            // Only onPartial is sent on success; the earlier onSuccess came from
            // loadOwnOrderDetail when the order was already known.
            callback.onPartial(owner.viewData);
        } else {
            owner.reportResponseError(callback, response);
        }
    }

    @Override
    public void onException(Exception e) {
        owner.reportError(callback);
    }

    /**
     * Cancellation is reported as the generic retry-later failure.
     */
    @Override
    public void onCancelled() {
        owner.reportError(callback);
    }
}
