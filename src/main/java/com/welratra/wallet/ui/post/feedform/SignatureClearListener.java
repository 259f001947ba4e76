/*
 * Clears the drawing and the signed flag, which also disables the next button.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class SignatureClearListener implements View.OnClickListener {
    final SignatureFragment fragment;

    SignatureClearListener(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.signatureView.reset();
        fragment.resetSignature();
    }
}
