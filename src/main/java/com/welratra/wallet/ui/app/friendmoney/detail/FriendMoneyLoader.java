/*
 * Loads the friend-money detail screen in stages, each one a single batched MaoAPIRequest whose
 * reply goes to its own callback. loadBorrowOrder fetches the order first. BorrowLoadCallback
 * stores it, then calls loadBorrowDetail when the current user is the borrower and loadLendDetail
 * otherwise; those batches finish in FeedLoadCallback and FriendLoadCallback. The ids,
 * borrowOrder, viewData and the current request live in BaseDetailLoader fields shared by all
 * stages, and each new load replaces the request field.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import android.content.Context;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.friend.CommonFriendsApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.hyq.HyqBorrowApi;
import com.welratra.wallet.net.hyq.HyqLendersApi;
import com.welratra.wallet.net.hyq.WhoAreRepayingApi;
import com.welratra.wallet.net.hyq.WhoPayedOffApi;
import com.welratra.wallet.net.hyq.WhoWantToBorrowApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;

public final class FriendMoneyLoader extends BaseDetailLoader {
    public FriendMoneyLoader(Context context) {
        super(context);
    }

    @Override
    public final void loadBorrowDetail(long requesterId, long borrowerId, long feedId, final LoadCallback<FriendMoneyViewModel> callback) {
        // BorrowLoadCallback passes the order id as requesterId, followed by the borrower id and
        // the order's feed id; all three are stored as given.
        this.orderId = requesterId;
        this.fromId = borrowerId;
        this.feedId = feedId;
        // With an order already held, the caller gets the bound viewData at once through
        // onSuccess. The borrower and feed ids are then taken from the order instead of the
        // arguments.
        if (this.borrowOrder != null) {
            bindBorrowOrder(this.viewData, this.borrowOrder);
            callback.onSuccess(this.viewData);
            borrowerId = this.borrowOrder.getFrom().getId();
            feedId = this.borrowOrder.getFeedId();
        }
        this.request = new MaoAPIRequest();
        // These per-order requests are all keyed by requesterId.
        WhoWantToBorrowApi borrowApi = new WhoWantToBorrowApi(requesterId);
        WhoAreRepayingApi repayingApi = new WhoAreRepayingApi(requesterId);
        WhoPayedOffApi payedOffApi = new WhoPayedOffApi(requesterId);
        HyqLendersApi lendersApi = new HyqLendersApi(requesterId);
        this.request.addAPI(borrowApi);
        this.request.addAPI(repayingApi);
        this.request.addAPI(payedOffApi);
        CreditReportApi creditApi = new CreditReportApi(borrowerId);
        // A borrower id of 0 skips the credit report, and a feed id of 0 skips likes and comments.
        // The skipped API objects are still handed to the callback.
        if (borrowerId != 0) {
            this.request.addAPI(creditApi);
        }
        CommentsApi commentsApi = new CommentsApi(feedId);
        LikesApi likesApi = new LikesApi(feedId);
        FeedSingleApi feedApi = new FeedSingleApi(this.context, feedId, -1);
        if (feedId != 0) {
            this.request.addAPI(likesApi);
            this.request.addAPI(commentsApi);
        }
        // The listener is set before send, so the reply reaches FeedLoadCallback.
        this.request.setResponseListener(new FeedLoadCallback(this, feedApi, creditApi, borrowApi, repayingApi,
                lendersApi, payedOffApi, commentsApi, likesApi, callback));
        this.request.send();
    }

    @Override
    public final void loadLendDetail(long userId, long orderId, long feedId, final LoadCallback<FriendMoneyViewModel> callback) {
        // BorrowLoadCallback passes the order id as userId and the borrower's user id as orderId,
        // so the per-user requests below are keyed by the borrower.
        this.orderId = userId;
        this.fromId = orderId;
        this.feedId = feedId;
        // This uses the same cached-order shortcut as loadBorrowDetail, so onSuccess fires before
        // any network work.
        if (this.borrowOrder != null) {
            bindBorrowOrder(this.viewData, this.borrowOrder);
            callback.onSuccess(this.viewData);
            orderId = this.borrowOrder.getFrom().getId();
            feedId = this.borrowOrder.getFeedId();
        }
        this.request = new MaoAPIRequest();
        CreditReportApi creditReportApi = new CreditReportApi(orderId);
        CommonFriendsApi friendsApi = new CommonFriendsApi(orderId);
        AuthenticationApi authApi = new AuthenticationApi(orderId);
        FriendApi friendApi = new FriendApi();
        // FriendApi takes its id through generatePara and setParameter rather than through its
        // constructor.
        friendApi.setParameter(friendApi.generatePara(orderId));
        // The credit, common-friends, authentication and friend requests need a nonzero borrower
        // id. A feed id of 0 likewise skips the comment, like and feed requests.
        if (orderId != 0) {
            this.request.addAPI(creditReportApi);
            this.request.addAPI(friendsApi);
            this.request.addAPI(authApi);
            this.request.addAPI(friendApi);
        }
        CommentsApi commentsApi = new CommentsApi(feedId);
        LikesApi likesApi = new LikesApi(feedId);
        FeedSingleApi feedApi = new FeedSingleApi(this.context, feedId, -1);
        if (feedId != 0) {
            this.request.addAPI(commentsApi);
            this.request.addAPI(likesApi);
            this.request.addAPI(feedApi);
        }
        this.request.setResponseListener(new FriendLoadCallback(this, friendsApi, creditReportApi, authApi, friendApi, commentsApi, likesApi, callback));
        this.request.send();
    }

    @Override
    public final void loadBorrowOrder(long requestId, final LoadCallback<FriendMoneyViewModel> onLoadResult) {
        // The base load runs first. This method then starts its own request only when a current
        // account exists and a callback is given; otherwise it does nothing further.
        super.loadBorrowOrder(requestId, onLoadResult);
        if (AccountSet.getInstance() != null && AccountSet.getInstance().getCurrentAccount() != null
                && AccountSet.getInstance() != null && AccountSet.getInstance().getCurrentAccount() != null && onLoadResult != null) {
            // The current account id goes to BorrowLoadCallback, which uses it to choose the
            // borrower or lender path.
            long myId = AccountSet.getInstance().getCurrentAccount().getId();
            this.orderId = requestId;
            // onStart is signalled before the request is built or sent.
            onLoadResult.onStart();
            // Any pooled copy stays in borrowOrder until BorrowLoadCallback replaces it with the
            // fetched order.
            this.borrowOrder = MyBorrowPool.getInstance().get(requestId);
            this.request = new MaoAPIRequest();
            HyqBorrowApi borrowApi = new HyqBorrowApi(requestId, -1);
            this.request.addAPI(borrowApi);
            this.request.setResponseListener(new BorrowLoadCallback(this, borrowApi, myId, onLoadResult));
            this.request.send();
        }
    }
}
