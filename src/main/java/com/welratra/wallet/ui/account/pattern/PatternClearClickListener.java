/*
 * Restarts pattern setup when the message view is tapped. It drops the first drawn pattern, clears
 * the preview, restores the first-step prompt in the normal color, and hides the message again.
 */
package com.welratra.wallet.ui.account.pattern;

import android.view.View;

import com.welratra.wallet.R;

final class PatternClearClickListener implements View.OnClickListener {
    final PatternSetupActivity activity;

    PatternClearClickListener(PatternSetupActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.firstPassword = null;
        activity.iconView.setPassword(null);
        activity.toast.setTextColor(activity.normalColor);
        activity.toast.showTextResource(R.string.toast_set_password_first);
        activity.messageView.setVisibility(View.INVISIBLE);
    }
}
