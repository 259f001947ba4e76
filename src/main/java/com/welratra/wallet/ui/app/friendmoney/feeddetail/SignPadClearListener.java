/*
 * Clears the SignatureFragment's signature pad when the txt_resign view is tapped, so the user can
 * draw again.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class SignPadClearListener implements android.view.View.OnClickListener
{
    final SignatureFragment fragment;

    SignPadClearListener(SignatureFragment signatureFragment)
    {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.signPad.reset();
    }
}
