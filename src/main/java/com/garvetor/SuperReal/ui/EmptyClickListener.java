/*
 * Does nothing on click. It is set on the ID input form so that taps are consumed there.
 */
package com.garvetor.SuperReal.ui;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final LivenessFragment outer;

    EmptyClickListener(LivenessFragment paramLivenessFragment) {
        outer = paramLivenessFragment;
    }

    public void onClick(View paramView) {
    }
}
