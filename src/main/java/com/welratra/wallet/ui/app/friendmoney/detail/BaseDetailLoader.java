/*
 * Holds the state and binding helpers shared by friend-money order detail loading. Subclasses
 * override the empty load methods. They and their response handlers copy order, user, comment,
 * like and credit data into the one viewData model through the bind helpers, and send failures to
 * the caller through reportResponseError or reportError. Loading writes the lendOrder and request
 * fields, and the handlers, the getters and cancel read them, so a loader's state always reflects
 * its latest load.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.app.friendmoney.view.CreditInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderRemainInfo;
import com.welratra.wallet.ui.app.friendmoney.view.OrderSettingsInfo;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * 缓存加载,主动加载
 *
 */
@SuppressWarnings("unchecked")
public class BaseDetailLoader {

    /**
     * Written by no code in this class; only getBorrowOrder reads it here.
     */
    protected BorrowOrder borrowOrder;

    /**
     * Set from the local pool or from a fresh server fetch during loading; the detail handlers
     * bind from it and assume it is non-null.
     */
    protected LendOrder lendOrder;

    protected String tag = BaseDetailLoader.class.getName();

    /**
     * Ids of the order, its creator and its feed, recorded by the latest load call.
     */
    protected long orderId;
    protected long fromId;
    protected long feedId;

    /**
     * One model instance shared by every bind helper and handed to every callback, so each
     * callback gets the same object, mutated in place.
     */
    protected FriendMoneyViewModel viewData = new FriendMoneyViewModel();

    Context context;

    /**
     * Formats amounts with at most two fraction digits and no trailing zeros, e.g. 1000.0 gives
     * "1000" and 249.5 gives "249.5".
     */
    protected DecimalFormat amountFormat = new DecimalFormat("#.##");
    /**
     * The batch request most recently sent; each load replaces it, so cancel reaches only the
     * latest one.
     */
    protected MaoAPIRequest request;

    public BaseDetailLoader(Context context) {
        this.context = context;
    }

    /**
     * The load methods here do nothing and never invoke the callback; only an overriding subclass
     * gives them behaviour.
     */
    public void loadBorrowOrder(long orderId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    public void loadLendOrder(long orderId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    public void loadBorrowDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    public void loadLendDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    public void loadOwnOrderDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    public void loadFriendOrderDetail(long orderId, long userId, long feedId, LoadCallback<FriendMoneyViewModel> callback) {
    }

    /**
     * Fills the order header: the creator, image and message, then amount, remaining amount, time
     * left and the count of possible lenders. For example, amount 1000 with 750.5 filled gives
     * value "1000" and label "249.5".
     */
    protected final void bindBorrowOrder(FriendMoneyViewModel viewData, BorrowOrder setting) {
        viewData.user = setting.getFrom();
        viewData.loanTitle = setting.getImage();
        viewData.loanDescription = setting.getMessage();
        OrderRemainInfo hi = new OrderRemainInfo();
        hi.value = amountFormat.format(setting.getAmount());
        hi.label = amountFormat.format(setting.getAmount() - setting.getFilled());
        // The current epoch millis are subtracted from the expiry time, so an order that has
        // already expired gives a negative span.
        long gap = new Date().getTime();
        hi.hint = DateUtils.formatTimeSpan(context, setting.getExpireTime() - gap);
        hi.extra = context.getString(R.string.friend_money_probable_lender, amountFormat.format(setting.getLoanerCount()));
        viewData.contactInfo = hi;
        // A fresh OrderSettingsInfo replaces any earlier one, so every field a handler set before
        // this bind is dropped.
        viewData.creditStatus = new OrderSettingsInfo();
        viewData.creditStatus.rate = setting.getInterestRate();
        viewData.creditStatus.minAmount = setting.getLifetime();
        viewData.creditStatus.maxAmount = setting.getRepaymentType();
    }

    /**
     * Same mapping as bindBorrowOrder, but for a lend order and with its own string for the lender
     * count.
     */
    protected final void bindLendOrder(FriendMoneyViewModel viewData, LendOrder setting) {
        viewData.user = setting.getFrom();
        viewData.loanTitle = setting.getImage();
        viewData.loanDescription = setting.getMessage();
        OrderRemainInfo hi = new OrderRemainInfo();
        hi.value = amountFormat.format(setting.getAmount());
        hi.label = amountFormat.format(setting.getAmount() - setting.getFilled());
        long gap = new Date().getTime();
        hi.hint = DateUtils.formatTimeSpan(context, setting.getExpireTime() - gap);
        hi.extra = context.getString(R.string.received_friend_money_probable_lender, amountFormat.format(setting.getLoanerCount()));
        viewData.contactInfo = hi;
        viewData.creditStatus = new OrderSettingsInfo();
        viewData.creditStatus.rate = setting.getInterestRate();
        viewData.creditStatus.minAmount = setting.getLifetime();
        viewData.creditStatus.maxAmount = setting.getRepaymentType();
    }

    /**
     * Converts the API comment beans into model comments and replaces authDetails.comments.
     * viewData.authDetails must already be set, and a null list throws on iteration.
     */
    protected static void bindComments(FriendMoneyViewModel viewData, ArrayList<MaoAPIBeans.Comment> comments) {
        ArrayList<Comment> instances = new ArrayList<Comment>();
        for (MaoAPIBeans.Comment comment : comments) {
            instances.add(Comment.valueOf(comment));
        }
        viewData.authDetails.comments = instances;
    }

    /**
     * Replaces the friends list on each call with users resolved through the shared UserSet from
     * the loan beans, in input order.
     */
    protected static void bindUsers(FriendMoneyViewModel viewData, ArrayList<MaoAPIBeans.UserLoanMini> loanBeans) {
        viewData.friends = new ArrayList<User>();
        for (MaoAPIBeans.UserLoanMini loanBean : loanBeans) {
            viewData.friends.add(UserSet.getInstance().get(loanBean));
        }
    }

    /**
     * Keeps the existing repayingUsers list instance, creating it only once, and then clears and
     * refills it. Anyone holding that list sees the new contents, and repayingUsers is never null
     * after this runs.
     */
    protected static void bindClearedUsers(FriendMoneyViewModel viewData, ArrayList<MaoAPIBeans.UserLoanMini> loanBeans) {
        if (viewData.repayingUsers == null) {
            viewData.repayingUsers = new ArrayList<User>();
        }
        viewData.repayingUsers.clear();
        ArrayList element = new ArrayList<User>();
        for (MaoAPIBeans.UserLoanMini loanBean : loanBeans) {
            User u = UserSet.getInstance().get(loanBean);
            element.add(u);
        }
        viewData.repayingUsers.addAll(element);
    }

    /**
     * Resolves each liking user through UserSet by id alone and replaces authDetails.users, which
     * must already exist.
     */
    protected static void bindFriends(FriendMoneyViewModel viewData, ArrayList<MaoAPIBeans.UserCore> userBeans) {
        ArrayList<User> userElements = new ArrayList<User>();
        for (MaoAPIBeans.UserCore userBean : userBeans) {
            userElements.add(UserSet.getInstance().get(userBean.id));
        }
        viewData.authDetails.users = userElements;
    }

    protected static void bindCreditReport(FriendMoneyViewModel viewData, CreditReport creditReport) {
        viewData.friendStatus = new CreditInfo();
        viewData.friendStatus.report = creditReport;
    }

    /**
     * Only the first name the response's API name set yields is examined. Its failure result gives
     * the message if it is a CommonError; otherwise, or with no APIs at all, the generic retry
     * string is sent. A null callback makes this a no-op.
     */
    protected final void reportResponseError(LoadCallback callback, MaoAPIResponse response) {
        String message = context.getString(R.string.pub_retry_later);
        if (callback != null) {
            // only the first API's error is reported
            Iterator<String> paths = response.getAPINames().iterator();
            if (paths.hasNext()) {
                Object responseError = response.getAPI(paths.next()).getFailureResult();
                if (responseError != null && responseError instanceof MaoAPIBeans.CommonError) {
                    callback.onFailure(((MaoAPIBeans.CommonError) responseError).message);
                } else {
                    callback.onFailure(message);
                }
            } else {
                callback.onFailure(message);
            }
        }
    }

    /**
     * Sends the generic retry-later message when the failure carries no server detail; a null
     * callback is ignored.
     */
    protected final void reportError(LoadCallback callback) {
        String message = this.context.getString(R.string.pub_retry_later);
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Cancels only the request held in the field, that is, the most recent batch.
     */
    public final void cancel() {
        if (this.request != null) {
            this.request.cancelSync();
        }
    }

    public final LendOrder getLendOrder() {
        return lendOrder;
    }

    public final BorrowOrder getBorrowOrder() {
        return borrowOrder;
    }
}
