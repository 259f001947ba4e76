/*
 * Keeps BaseVerifyFragment's next button in step with the input. While the text is empty, the
 * button is disabled and an animated error tip is shown; otherwise the tip is hidden and the
 * button is enabled.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welratra.wallet.R;

final class NotEmptyWatcher implements TextWatcher {
    final BaseVerifyFragment owner;

    NotEmptyWatcher(BaseVerifyFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // Runs after every edit, so deleting the last character disables the button at once and
        // replays the tip animation on each edit that leaves the field empty.
        if (null == s || s.length() == 0) {
            owner.nextButton.setEnabled(false);
            owner.errTips.setText(owner.getStringSafely(R.string.errtips_input_not_empty));
            owner.errTips.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(owner.errTips.getContext(),
                    R.anim.anim_errortips);
            owner.errTips.startAnimation(animation);
        }else {
            owner.errTips.setVisibility(View.GONE);
            owner.nextButton.setEnabled(true);
        }
    }
}
