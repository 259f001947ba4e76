/*
 * Routes clicks on the profile completion screen: the avatar image and its edit button both open
 * the avatar editor, and the submit button hands off to the activity's submit step.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.personalinfo.verification.AvatarEditFragment;

final class CompleteProfileClickListener implements View.OnClickListener {
    final CompleteProfileActivity activity;

    CompleteProfileClickListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_profile_avatar:
            case R.id.complete_profile_avatar_edit:
                AvatarEditFragment dialog = new AvatarEditFragment();
                // The callback keeps a link back to this listener, which is how the edited bitmap
                // reaches this activity's avatar view.
                dialog.bitmapListener = new AvatarCallback(this);
                FragmentHelper.getInstance().showFragment(activity.getSupportFragmentManager(), dialog, true);
                break;

            case R.id.complete_profile_submit:
                CompleteProfileActivity.submitProfile(activity);
                break;
        }
    }
}
