/*
 * Handles taps on the agreement link that SignatureFragment wires in onViewCreated. It builds an
 * explicit intent for AgreementActivity and starts it through the fragment.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;

final class AgreementClickListener implements View.OnClickListener
{
    final SignatureFragment fragment;

    AgreementClickListener(SignatureFragment signatureFragment)
    {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(fragment.getActivity(), AgreementActivity.class);
        fragment.startActivity(intent);
    }
}
