/*
 * Reacts to the stages of a contact import on the contact screen, using two activity flags.
 * submitFlag marks an import started from the invite button. submitInfo marks a screen that closes
 * when the import completes instead of showing results. A positive count logs an analytics event,
 * refreshes the feed and, unless the screen is closing, reports the count; errors restore the
 * invite button so the import can be retried.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ui.friend.contacts.SyncView;
import com.welratra.wallet.ui.friend.contactlist.FriendConfigManager;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;
import com.umeng.analytics.MobclickAgent;

final class ImportCallback implements SyncView {
    final FriendContactActivity activity;

    ImportCallback(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showLoading() {
        activity.refreshSideBar();
        activity.progressHelper.dismiss();
    }

    @Override
    public final void hideLoading() {
        // Clears the search filter so the list is unfiltered, then uploads the contacts.
        activity.contactLoader.searchFriends("");
        activity.contactLoader.uploadContacts();
    }

    @Override
    public final void showCount(int count) {
        // A count of zero skips the event, the feed refresh and the dialog, but the intro can
        // still collapse below.
        if (count > 0) {
            MobclickAgent.onEvent(activity.self, "tran_addressbook");
            FeedSet.getInstance().refresh();
            if (!activity.submitInfo) {
                ResultDialogFragment dialogFragment = new ResultDialogFragment();
                dialogFragment.success = true;
                // The count fills the placeholder in the contact_loaded string; for example, 12
                // loaded contacts puts 12 into that message.
                String text = String.format(activity.getResources().getString(R.string.contact_loaded), count);
                dialogFragment.setMessage(text);
                dialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
            }
        }
        // Runs once per button-started import, because submitFlag is cleared here; clearing it
        // also stops the dot animation in ImportProgressHandler.
        if (activity.submitFlag && !activity.submitInfo) {
            TextView firstText = (TextView) activity.findViewById(R.id.text_invite_intro_top);
            firstText.setText(activity.self.getResources().getText(R.string.invite_top_title_second));
            Animation myAnim = AnimationUtils.loadAnimation(activity.self, R.anim.collapse_anim);
            activity.scrollView.startAnimation(myAnim);
            activity.scrollView.setVisibility(View.GONE);
            activity.submitFlag = false;
        }
    }

    @Override
    public final void onComplete() {
        if (activity.submitInfo) {
            activity.finish();
        } else
            activity.contactLoader.searchFriends("");
    }

    @Override
    public final void showError(String error) {
        activity.progressHelper.dismiss();
        // Only a button-started import restores the button to its enabled red state and stores
        // "false" in the friend config.
        if (activity.submitFlag) {
            activity.submitFlag = false;
            activity.inviteButton.setEnabled(true);
            activity.inviteButton.setClickable(true);
            activity.inviteButton.setTextColor(activity.getResources().getColor(R.color.color_text_white));
            activity.inviteButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.btn_bg_red_empty));
            activity.inviteButton.setText("读取通信录");
            FriendConfigManager.getInstance().setContent("false");
        }
        // The exact error text "permission" gets a message dialog; any other text is shown as a
        // short toast.
        if (error.equals("permission"))
            new DialogHelper(activity.self).showMessageDialog(activity.getResources().getString(2131231356));
        else
            ToastManager.makeToast(activity.self, error, Toast.LENGTH_SHORT).showNext();
    }
}
