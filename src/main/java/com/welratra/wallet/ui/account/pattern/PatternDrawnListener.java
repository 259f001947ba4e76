/*
 * Drives the two-step pattern setup. The first drawing of at least four points is kept in the
 * activity's firstPassword and shown in the preview, and a second drawing must then equal it. On a
 * match, it enables the shared pattern settings, stores the encoded pattern with five tries, saves
 * them, and closes the activity half a second later.
 */
package com.welratra.wallet.ui.account.pattern;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.android.ui.pattern.OnPasswordDrawnListener;
import com.android.ui.pattern.PatternSettings;
import com.android.ui.pattern.PatternView;
import com.o.android.util.Encoder;

final class PatternDrawnListener implements OnPasswordDrawnListener {
    final PatternSetupActivity activity;

    PatternDrawnListener(PatternSetupActivity activity) {
        this.activity = activity;
    }

    public void onPasswordDrawn(PatternView patternView, String password) {
        // Cleared before any branch runs, so the canvas is empty whatever the outcome.
        patternView.clearPattern();

        if (activity.firstPassword == null) {
            // Example: a 3-point pattern is rejected with a message naming 4 as the minimum, and
            // firstPassword stays null.
            if (password.length() < 4) {
                activity.toast.setTextColor(activity.errorColor);
                activity.toast.showText(activity.getString(
                        R.string.toast_password_length_invalid, 4));

            } else {
                activity.firstPassword = password;
                activity.toast.setTextColor(activity.normalColor);
                activity.toast.showTextResource(R.string.toast_set_password_again);

                activity.messageView.setVisibility(View.VISIBLE);
                activity.iconView.setPassword(password);
            }

        } else if (!activity.firstPassword.equals(password)) {
            // A second drawing that differs keeps firstPassword, so the user can try the
            // confirmation again without restarting.
            activity.toast.setTextColor(activity.errorColor);
            activity.toast.showTextResource(R.string.toast_password_not_match);

        } else {
            OApplication app = OApplication.getApplication();
            PatternSettings patternSettings = app.patternSettings;

            patternSettings.setEnabled(true);
            // Only the encoded form is stored. The try count starts at 5, the same value
            // PatternUnlockListener restores after a correct unlock.
            patternSettings.setPassword(Encoder.encode(password));
            patternSettings.setTryTimes(5);
            patternSettings.save(app);

            activity.toast.setTextColor(activity.normalColor);
            activity.toast.showTextResource(R.string.toast_set_password_success);

            // Finishes the activity 500 ms later through the activity's handler rather than at
            // once.
            activity.handler.postDelayed(new FinishActivityRunnable(this), 500);
        }
    }
    
}
