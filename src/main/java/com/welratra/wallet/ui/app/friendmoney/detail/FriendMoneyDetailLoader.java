/*
 * Loads a lend order's detail screen in two stages. loadLendOrder checks for a logged-in account
 * and answers at once from the local MyLendPool copy if one exists. It then fetches the order
 * afresh, and LendOrderResponseHandler stores it and calls loadOwnOrderDetail when the current
 * account created the order, otherwise loadFriendOrderDetail. Each of those batches several APIs
 * into one MaoAPIRequest whose handler fills viewData and calls onPartial, so a caller may get
 * onSuccess more than once before onPartial.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import android.content.Context;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.MyLendPool;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.hyq.HyqBorrowRequestApi;
import com.welratra.wallet.net.hyq.HyqLendApi;
import com.welratra.wallet.net.hyq.WhoAreRepayingApi;
import com.welratra.wallet.net.hyq.WhoPayedOffApi;
import com.welratra.wallet.net.hyq.WhoWantToBorrowApi;
import com.welratra.wallet.net.my.CreditReportApi;

public class FriendMoneyDetailLoader extends BaseDetailLoader {
    public FriendMoneyDetailLoader(Context context) {
        super(context);
    }

    /**
     * Entry point: with no current account it returns without calling the callback at all.
     */
    @Override
    public final void loadLendOrder(long orderId, LoadCallback<FriendMoneyViewModel> callback) {
        super.loadLendOrder(orderId, callback);

        if (AccountSet.getInstance() == null || AccountSet.getInstance().getCurrentAccount() == null) {
            return;
        }
        if (AccountSet.getInstance() == null || AccountSet.getInstance().getCurrentAccount() == null) {
            return;
        }
        // The account id is captured now and later compared with the order creator's id to choose
        // the own or friend detail path.
        final long userId = AccountSet.getInstance().getCurrentAccount().getId();

        // fromId and feedId are reset so a cache miss leaves them at 0 instead of keeping values
        // from an earlier load.
        this.orderId = orderId;
        this.fromId = 0;
        this.feedId = 0;

        assert callback != null;
        // The callback must be non-null, since onStart is called on it without a check.
        callback.onStart();

        // check local cache
        this.lendOrder = MyLendPool.getInstance().get(orderId);
        // On a cache hit the caller sees cached data through onSuccess before the network refresh
        // below answers.
        if (this.lendOrder != null) {
            bindLendOrder(viewData, lendOrder);

            // notify caller
            callback.onSuccess(viewData);
            // take user / feed ids from the order
            this.fromId = lendOrder.getFrom().getId();
            this.feedId = lendOrder.getFeedId();
        }
        // synchronize lend order
        request = new MaoAPIRequest();

        // The refresh runs even after a cache hit, and its handler replaces lendOrder and
        // continues to one of the detail loads.
        HyqLendApi getLendApi = new HyqLendApi(orderId, -1);
        request.addAPI(getLendApi);

        request.setResponseListener(new LendOrderResponseHandler(this, getLendApi, userId, callback));
        request.send();
    }

    /**
     * Sends the creator-side batch: who wants to borrow, who is repaying and who has paid off,
     * plus credit and feed data when their ids are non-zero.
     */
    @Override
    public final void loadOwnOrderDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
        this.orderId = orderId;
        this.fromId = userId;
        this.feedId = feedId;

        // When the order is known, the local userId and feedId are replaced by the order's own
        // values, so the APIs below use those, while fromId and feedId keep the caller's
        // arguments.
        if (lendOrder != null) {
            bindLendOrder(viewData, lendOrder);

            // notify caller
            callback.onSuccess(viewData);
            // take user / feed ids from the order
            userId = lendOrder.getFrom().getId();
            feedId = lendOrder.getFeedId();
        }
        request = new MaoAPIRequest();

        WhoWantToBorrowApi to = new WhoWantToBorrowApi(orderId);
        WhoAreRepayingApi from = new WhoAreRepayingApi(orderId);
        WhoPayedOffApi frompaid = new WhoPayedOffApi(orderId);
        request.addAPI(to);
        request.addAPI(from);
        request.addAPI(frompaid);

        // Each API is built even when it is not sent, so the handler can hold all of them and skip
        // the ones whose results are null.
        final CreditReportApi credit = new CreditReportApi(userId);
        if (userId != 0) {
            request.addAPI(credit);
        }

        // With feedId 0 the likes, comments and feed APIs are built but not added to the batch.
        final CommentsApi comments = new CommentsApi(feedId);
        final LikesApi likes = new LikesApi(feedId);
        final FeedSingleApi feedSingleDetailApi = new FeedSingleApi(context, feedId, -1);
        if (feedId != 0) {
            request.addAPI(likes);
            request.addAPI(comments);
            request.addAPI(feedSingleDetailApi);
        }

        request.setResponseListener(new OwnOrderResponseHandler(this, feedSingleDetailApi, credit, to, from, frompaid, comments, likes, callback));
        request.send();
    }

    /**
     * Sends the viewer-side batch, but only when lendOrder is already set; otherwise it returns
     * without calling the callback.
     */
    @Override
    public final void loadFriendOrderDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
        this.orderId = orderId;
        this.fromId = userId;
        this.feedId = feedId;

        // feedId is replaced by the order's feed id here, but the social APIs below are keyed by
        // the feedId parameter.
        if (this.lendOrder != null) {
            bindLendOrder(viewData, lendOrder);

            // notify caller
            callback.onSuccess(viewData);

            // take feed id from the order
            this.feedId = lendOrder.getFeedId();

            // With no feed, the caller gets onPartial here at once, before the request below
            // answers.
            if (this.feedId == 0) {
                callback.onPartial(viewData);
            }
            // The field holds the batch; the local named request below is the borrow-request API,
            // which shadows it.
            this.request = new MaoAPIRequest();

            // borrow request already applied for this order
            final HyqBorrowRequestApi request = new HyqBorrowRequestApi();
            if (lendOrder.getApplied() != null) {
                long applyId = lendOrder.getApplied().applyId;
                if (applyId != 0) {
                    request.setReqParam(applyId);
                    this.request.addAPI(request);
                }
            }

            // friend relation
            final FriendApi friend = new FriendApi();
            // The friend-relation API is added only for a non-zero user id.
            friend.setParameter(friend.generatePara(userId));
            if (userId != 0) {
                this.request.addAPI(friend);
            }

            // social details
            final CommentsApi comments = new CommentsApi(feedId);
            // These three are sent only when the feedId parameter is non-zero.
            final LikesApi likes = new LikesApi(feedId);
            final FeedSingleApi feedSingleDetailApi = new FeedSingleApi(context, feedId, -1);
            if (feedId != 0) {
                this.request.addAPI(comments);
                this.request.addAPI(feedSingleDetailApi);
                this.request.addAPI(likes);
            }
            // The handler gets the friend, comments, likes and borrow-request APIs, and reads each
            // one's result only if it is non-null.
            this.request.setResponseListener(new FriendOrderResponseHandler(this, friend, comments, likes, request, callback));
            this.request.send();
        }
    }
}
