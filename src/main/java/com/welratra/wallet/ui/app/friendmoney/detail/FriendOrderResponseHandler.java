/*
 * Finishes the viewer-side detail load for a lend order that belongs to someone else. On a
 * successful batch it rebinds the stored lend order, adjusts the settings section by loan type,
 * hides details depending on the friend relation, attaches comments, likes and any existing borrow
 * request, and then calls onPartial. Failures, exceptions and cancellation all reach the callback
 * as onFailure through the owner's error helpers.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.hyq.HyqBorrowRequestApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * Holds the APIs of the batch so their results can be read once the whole response arrives.
 */
final class FriendOrderResponseHandler implements ResponseCallback {

    final FriendMoneyDetailLoader owner;
    final FriendApi friendApi;
    final CommentsApi commentsApi;
    final LikesApi likesApi;
    final HyqBorrowRequestApi borrowRequestApi;
    final LoadCallback callback;

    FriendOrderResponseHandler(FriendMoneyDetailLoader owner, FriendApi friendApi, CommentsApi commentsApi, LikesApi likesApi,
                               HyqBorrowRequestApi request, LoadCallback callback) {

        this.owner = owner;
        this.friendApi = friendApi;
        this.commentsApi = commentsApi;
        this.likesApi = likesApi;
        this.borrowRequestApi = request;

        this.callback = callback;
    }

    /**
     * owner.lendOrder is non-null here, because loadFriendOrderDetail sends this batch only when
     * it is set.
     */
    @Override
    public void onResponse(Object result) {
        MaoAPIResponse response = (MaoAPIResponse) result;

        if (response.isSuccess()) {
            // The rebind creates a fresh settings object, so the nulling and limits below are
            // applied to that new instance.
            owner.bindLendOrder(owner.viewData, owner.lendOrder);
            owner.viewData.creditStatus.period = null;
            owner.viewData.creditStatus.enabled = null;
            owner.viewData.creditStatus.policy = null;
            // For loan type 0 the settings get single-loan limits, start and end date labels built
            // from the same format string, and period 1.
            if (owner.lendOrder.getLoanType() == 0) {
                owner.viewData.creditStatus.lowerLimit = owner.lendOrder.getSingleCeilAmount();
                owner.viewData.creditStatus.upperLimit = owner.lendOrder.getSingleFloorAmount();
                owner.viewData.creditStatus.startDate = owner.context.getResources().getString(R.string.nn0_generic_month_or_day,
                                owner.context.getResources().getString(R.string.friend_money_loan_date), owner.context.getResources().getString(R.string.audit_card_begin_date));
                owner.viewData.creditStatus.endDate = owner.context.getResources().getString(R.string.nn0_generic_month_or_day,
                                owner.context.getResources().getString(R.string.friend_money_loan_date), owner.context.getResources().getString(R.string.audit_card_end_date));
                owner.viewData.creditStatus.period = 1;
            }
            // Details are hidden when a friend-relation result exists and its link value is not 3.
            // With no result, for example when userId was 0, showDetails keeps its current value.
            if (friendApi.getSuccessResult() != null && friendApi.getSuccessResult().link != 3) {
                owner.viewData.showDetails = false;
            }
            // bind comments
            if (commentsApi.getSuccessResult() != null) {
                owner.bindComments(owner.viewData, (ArrayList) commentsApi.getSuccessResult());
            }

            // bind likes
            if (likesApi.getSuccessResult() != null) {
                owner.bindFriends(owner.viewData, (ArrayList) likesApi.getSuccessResult());
            }
            // bind request
            if (borrowRequestApi.getSuccessResult() != null) {
                owner.viewData.request = BorrowRequest.valueOf(borrowRequestApi.getSuccessResult());
            }
            // The callback must be non-null here, unlike in the error helpers, which check for
            // null.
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
     * A cancelled batch is reported to the caller as the same generic failure as an exception.
     */
    @Override
    public void onCancelled() {
        owner.reportError(callback);
    }
}
