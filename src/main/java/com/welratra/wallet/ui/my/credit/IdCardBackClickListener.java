/*
 * Handles the back control of the ID card upload screen. If the photo upload panel is showing, it
 * slides out and is hidden, which returns to the name and number form. Otherwise the screen
 * closes.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welratra.wallet.R;

final class IdCardBackClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;

    IdCardBackClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.scrollView.getVisibility() == View.VISIBLE) {
            final Animation hide = AnimationUtils.loadAnimation(activity.self, R.anim.slide_out_to_right);
            activity.scrollView.startAnimation(hide);
            activity.scrollView.setVisibility(View.GONE);
        } else {
            activity.finish();
        }
    }
}
