/*
 * Handles the SignatureFragment back button by passing the tap to the host activity's
 * onBackPressed, the same path the system back key takes.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class BackClickListener implements View.OnClickListener
{
    final SignatureFragment fragment;

    BackClickListener(SignatureFragment signatureFragment)
    {
        fragment = signatureFragment;
    }

    @Override
    public final void onClick(View v)
    {
        fragment.getActivity().onBackPressed();
    }
}
