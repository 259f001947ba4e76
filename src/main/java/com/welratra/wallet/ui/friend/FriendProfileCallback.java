/*
 * Fills the friend info screen once the friend record, credit report, profile and authentication
 * arrive. Both callbacks first dismiss the loading indicator. With a friend record, it copies the
 * phone and visibility flags to the activity, binds the view and picks the action button and
 * friend state from the link value. With no record, it shows the failure dialog only while an
 * account is signed in, whereas onFailure shows that dialog unconditionally.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.ui.friend.contacts.FriendDetailListener;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.widget.ResultDialogFragment;

final class FriendProfileCallback implements FriendDetailListener {
    final FriendInfoActivity activity;

    FriendProfileCallback(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure() {
        activity.loadingHelper.dismiss();
        ResultDialogFragment dialogFragment = new ResultDialogFragment();
        dialogFragment.success = false;
        dialogFragment.setMessage("获取朋友信息失败");
        dialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public final void onSuccess(MaoAPIBeans.UserFriend friend, CreditReport report, UserProfile userProfile, UserAuthentication authentication) {
        activity.loadingHelper.dismiss();
        if (friend != null) {
            activity.phone = friend.phone;
            activity.infoView.bindFriend(friend, report);
            activity.canSeeMe = friend.can_see_me;
            activity.canSeeIt = friend.can_see_it;
            activity.infoView.invalidate();
            // Link 3, or else getFriendStatus() returning 2, counts as a friend; getFriendStatus() only runs
            // when link is not 3.
            if (friend.link == 3 || activity.getFriendStatus() == 2) {
                // In the friend state, the action button uses mode 1 and the back button is shown.
                activity.updateActionButton(1);
                activity.infoView.setIsFriend(true);
                activity.backButton.setVisibility(View.VISIBLE);
                activity.infoView.setFriendAuth(authentication);
                activity.infoView.setFriendProfile(userProfile);
            } else {
                // Link 5 gets button mode 2 and every other non-friend link gets mode 0; the
                // status text then shows the no-friend hint.
                if (friend.link == 5)
                    activity.updateActionButton(2);
                else
                    activity.updateActionButton(0);
                activity.infoView.setIsFriend(false);
                activity.backButton.setVisibility(View.GONE);
                activity.statusText.setText(activity.getString(R.string.no_friend_info_hint));
                // Authentication and profile are passed in both branches after setIsFriend, so the
                // view already holds the friend state when it receives them.
                activity.infoView.setFriendAuth(authentication);
                activity.infoView.setFriendProfile(userProfile);
            }
        } else {
            // With no friend record, the failure dialog is skipped when no account is signed in.
            if (AccountSet.getInstance().getCurrentAccount() != null) {
                ResultDialogFragment dialogFragment = new ResultDialogFragment();
                dialogFragment.success = false;
                dialogFragment.setMessage("获取朋友信息失败");
                dialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
            }
        }
    }
}
