/*
 * Receives a friend's details: friend info, credit report, profile and authentication together on
 * success, or a bare failure with no reason.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

public interface FriendDetailListener {

    void onSuccess(MaoAPIBeans.UserFriend friend, CreditReport report, UserProfile profile, UserAuthentication auth);

    void onFailure();

}
