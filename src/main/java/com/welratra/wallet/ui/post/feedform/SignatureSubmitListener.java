/*
 * Uploads the signature on a click of next, but only after drawing has set the signed flag.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class SignatureSubmitListener implements View.OnClickListener {
    final SignatureFragment fragment;

    SignatureSubmitListener(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.signed) {
            fragment.uploadSignature(fragment.signatureView);
        }
    }
}
