/*
 * Closes the signature screen with a back press while the fragment is attached.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class SignatureBackListener implements View.OnClickListener {
    final SignatureFragment fragment;

    SignatureBackListener(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
