/*
 * Marks the fragment as signed and enables the next button once drawing starts.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.widget.DrawStartListener;

final class SignatureDrawListener implements DrawStartListener {
    final SignatureFragment fragment;

    SignatureDrawListener(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onDrawStart() {
        fragment.signed = true;
        fragment.setNextEnabled(true);
    }
}
