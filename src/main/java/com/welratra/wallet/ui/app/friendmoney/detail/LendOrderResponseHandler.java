/*
 * Handles the fresh fetch of a lend order that loadLendOrder starts. A successful result replaces
 * the owner's lendOrder and sends control to the own or friend detail load, chosen by comparing
 * the order creator's id with the account id captured at request time. An empty success result
 * ends loading through onComplete, and errors go through the owner's error helpers.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLendApi;
import com.o.android.nnet.ResponseCallback;

/**
 * userId is the current account's id when the request was made, not the order creator's.
 */
final class LendOrderResponseHandler implements ResponseCallback {

    final FriendMoneyDetailLoader owner;
    final HyqLendApi lendApi;
    final long userId;
    final LoadCallback callback;

    LendOrderResponseHandler(FriendMoneyDetailLoader owner, HyqLendApi lendApi, long userId, LoadCallback callback) {
        this.owner = owner;
        this.lendApi = lendApi;
        this.userId = userId;
        this.callback = callback;
    }

    /**
     * Every branch ends in exactly one callback path: a follow-up detail load, onComplete, or
     * onFailure.
     */
    @Override
    public void onResponse(Object result) {
        MaoAPIResponse response = (MaoAPIResponse) result;

        if (response.isSuccess()) {
            if (lendApi.getSuccessResult() != null) {
                MaoAPIBeans.Lend lend = lendApi.getSuccessResult();
                // Replacing lendOrder before dispatching lets the detail loads bind the server
                // copy instead of the cached one.
                owner.lendOrder = LendOrder.valueOf(lend);
                long userId = owner.lendOrder.getFrom().getId();
                // The local userId shadows the field and holds the creator's id. Equal ids mean
                // the viewer owns the order.
                if (this.userId == userId) {
                    owner.loadOwnOrderDetail(owner.lendOrder.getId(), userId, owner.lendOrder.getFeedId(), callback);
                } else {
                    owner.loadFriendOrderDetail(owner.lendOrder.getId(), userId, owner.lendOrder.getFeedId(), callback);
                }
            } else {
                // A successful response with no order data finishes silently, without setting
                // viewData.
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } else {
            owner.reportResponseError(callback, response);
        }
    }

    @Override
    public void onException(Exception e) {
        owner.reportError(callback);
    }

    /**
     * Cancellation is reported as a generic failure, the same as an exception.
     */
    @Override
    public void onCancelled() {
        owner.reportError(callback);
    }
}
