/*
 * Collects a friend's details from one response that carries four APIs: friend info, credit
 * report, user profile and authentication. Only when the response succeeds does it read each API's
 * success result and pass all four to the listener in one call. A failed response, an exception or
 * a cancellation each call onFailure with no reason, so the listener cannot tell which part
 * failed.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.my.UserProfileApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

final class FriendDetailCallback implements com.o.android.nnet.ResponseCallback {

    final FriendApi friendApi;
    final CreditReportApi creditApi;
    final UserProfileApi profileApi;
    final AuthenticationApi authApi;
    final FriendDetailListener callback;
    final FriendListController manager;

    /**
     * The four API objects are expected to be the ones sent in the request this callback listens
     * to, since their results are read from them after the reply.
     */
    FriendDetailCallback(final FriendListController manager, FriendApi friendApi, CreditReportApi creditApi, UserProfileApi profileApi, AuthenticationApi authApi, FriendDetailListener callback) {
        this.manager = manager;
        this.friendApi = friendApi;
        this.creditApi = creditApi;
        this.profileApi = profileApi;
        this.authApi = authApi;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            MaoAPIBeans.UserFriend friend = friendApi.getSuccessResult();
            CreditReport report = creditApi.getSuccessResult();
            UserProfile profile = profileApi.getSuccessResult();
            UserAuthentication auth = authApi.getSuccessResult();
            callback.onSuccess(friend, report, profile, auth);
        } else callback.onFailure();
    }

    @Override
    public void onException(Exception exception) {
        callback.onFailure();
    }

    @Override
    public void onCancelled() {
        callback.onFailure();
    }

}
