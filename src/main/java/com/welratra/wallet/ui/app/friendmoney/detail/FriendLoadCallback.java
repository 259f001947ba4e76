/*
 * Assembles the lender-side view of another user's borrow order once the batched common-friends,
 * credit, authentication, friend, comment and like requests return. Unlike FeedLoadCallback, it
 * builds a fresh FriendMoneyViewModel for each reply, seeded from the loader's borrowOrder. Values
 * left in the loader's viewData by earlier loads therefore do not carry over. Authentication
 * results set the credit policy flags, and the friend relationship can hide the details section.
 * Failures, exceptions and cancellation all end in the loader's error reporters.
 */
package com.welratra.wallet.ui.app.friendmoney.detail;

import android.text.TextUtils;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.CommentsApi;
import com.welratra.wallet.net.feed.LikesApi;
import com.welratra.wallet.net.friend.CommonFriendsApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.ui.app.friendmoney.view.AuthStatus;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class FriendLoadCallback implements ResponseCallback {
    final FriendMoneyLoader loader;
    final CommonFriendsApi commonFriendsApi;
    final CreditReportApi creditApi;
    final AuthenticationApi authApi;
    final FriendApi friendApi;
    final CommentsApi commentsApi;
    final LikesApi likesApi;
    final LoadCallback callback;


    FriendLoadCallback(FriendMoneyLoader loader, CommonFriendsApi commonFriendsApi,
                       CreditReportApi creditApi, AuthenticationApi authApi,
                       FriendApi friendApi, CommentsApi commentsApi, LikesApi likesApi,
                       LoadCallback callback) {
        this.loader = loader;
        this.commonFriendsApi = commonFriendsApi;
        this.creditApi = creditApi;
        this.authApi = authApi;
        this.friendApi = friendApi;
        this.commentsApi = commentsApi;
        this.likesApi = likesApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse response = (MaoAPIResponse) obj;
        if (response.isSuccess()) {
            // A new model starts with showDetails true, and only the friend result below can turn
            // it off.
            FriendMoneyViewModel viewData = new FriendMoneyViewModel();
            this.loader.bindBorrowOrder(viewData, this.loader.borrowOrder);
            // Period and enabled are cleared, so neither shows unless loan type 0 sets period
            // further down.
            viewData.creditStatus.period = null;
            viewData.creditStatus.enabled = null;
            // A borrower id of 0 gets no policy. Otherwise a default policy shows the first and
            // third items, and an authentication result below replaces it entirely.
            if (this.loader.borrowOrder.getFrom().getId() == 0) {
                viewData.creditStatus.policy = null;
            } else {
                viewData.creditStatus.policy = new AuthStatus();
                viewData.creditStatus.policy.firstShown = true;
                viewData.creditStatus.policy.thirdShown = true;
            }
            // These loan type 0 fields are written to the local model reported below.
            if (this.loader.borrowOrder.getLoanType() == 0) {
                viewData.creditStatus.lowerLimit = this.loader.borrowOrder.getSingleCeilAmount();
                viewData.creditStatus.upperLimit = this.loader.borrowOrder.getSingleFloorAmount();
                viewData.creditStatus.startDate = this.loader.context.getResources().getString(
                        R.string.wallet_text_text_string_loan_plan_detail, new Object[]{this.loader.context.getResources().getString(R.string.wallet_text_text_description_P2P_lend), this.loader.context.getResources().getString(R.string.wallet_text_lend_request_date_description_recevied_start_protect)}
                );
                viewData.creditStatus.endDate = this.loader.context.getResources().getString(
                        R.string.wallet_text_text_string_loan_plan_detail, new Object[]{this.loader.context.getResources().getString(R.string.wallet_text_text_description_P2P_lend), this.loader.context.getResources().getString(R.string.wallet_text_lend_request_date_description_recevied_end_protect)}
                );
                viewData.creditStatus.period = Integer.valueOf(3);
            }
            // Common friends are appended to any existing list. The summary names the first friend
            // and the total; for example, friends Amy and Bo give Amy's tag name and "2".
            if (this.commonFriendsApi.getSuccessResult() != null) {
                if (viewData.friends == null) {
                    viewData.friends = new ArrayList();
                }
                // Each mini record is turned into a User through the shared UserSet instance.
                for (MaoAPIBeans.UserMini mini : this.commonFriendsApi.getSuccessResult()) {
                    viewData.friends.add(UserSet.getInstance().get(mini));
                }
                if (viewData.friends.size() > 0) {
                    viewData.friendsSummary = this.loader.context.getString(R.string.wallet_text_text_lend_to_total_number, viewData.friends.get(0).getTagName(), String.valueOf(viewData.friends.size()));
                }
            }
            // Having a credit report also marks friendStatus expanded.
            if (this.creditApi.getSuccessResult() != null) {
                this.loader.bindCreditReport(viewData, this.creditApi.getSuccessResult());
                viewData.friendStatus.expanded = true;
            }
            // Each policy flag copies one authentication field. The third flag is true only when a
            // phone is present, so a null or empty phone leaves it false.
            if (this.authApi.getSuccessResult() != null) {
                UserAuthentication auth = this.authApi.getSuccessResult();
                viewData.creditStatus.policy = new AuthStatus();
                viewData.creditStatus.policy.firstShown = auth.id_card_authed;
                viewData.creditStatus.policy.thirdShown = !TextUtils.isEmpty(auth.phone);
                viewData.creditStatus.policy.seventhShown = auth.video_authed;
                viewData.creditStatus.policy.countShown = auth.friend_authed;
                viewData.creditStatus.policy.count = auth.friend_authed_count;
                viewData.creditStatus.policy.fourthShown = auth.education_authed;
                viewData.creditStatus.policy.secondShown = auth.bank_card_authed;
            }
            // The friend's phone becomes the friend-status subtitle when that section exists. Any
            // link value other than 3 hides the details: link 3 keeps showDetails true, and link 1
            // sets it false.
            if (this.friendApi.getSuccessResult() != null) {
                if (viewData.friendStatus != null) {
                    viewData.friendStatus.subtitle = this.friendApi.getSuccessResult().phone;
                }
                if (this.friendApi.getSuccessResult().link != 3) {
                    viewData.showDetails = false;
                }
            }
            // Comment and like lists go through the same loader binders as on the borrower side.
            if (this.commentsApi.getSuccessResult() != null) {
                this.loader.bindComments(viewData, (ArrayList) this.commentsApi.getSuccessResult());
            }
            if (this.likesApi.getSuccessResult() != null) {
                this.loader.bindFriends(viewData, (ArrayList) this.likesApi.getSuccessResult());
            }
            // Only onPartial gets this model. The earlier onSuccess in loadLendDetail, made when a
            // cached order existed, received the loader's shared viewData instead.
            this.callback.onPartial(viewData);
            return;
        }
        // Unsuccessful replies skip binding and hand their response to reportResponseError.
        this.loader.reportResponseError(this.callback, response);
    }

    @Override
    public final void onException(Exception e) {
        // Exceptions and cancellation report through reportError without response details.
        this.loader.reportError(this.callback);
    }

    @Override
    public final void onCancelled() {
        this.loader.reportError(this.callback);
    }
}
