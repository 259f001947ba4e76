/*
 * Opens the signature agreement page from the signature screen, only while the fragment is
 * attached to an activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class SignatureAgreementClickListener implements View.OnClickListener {
    final SignatureFragment fragment;

    SignatureAgreementClickListener(SignatureFragment signatureFragment) {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.getActivity() != null) {
            AgreementActivity.start(fragment.getActivity(), AgreementType.SIGNATURE);
        }
    }
}
