/*
 * Passes each request for a new verification code from the input view to the owning dialog, which
 * sends a fresh code request through sendSecretCode every time.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.widget.paypwdkeyboard.SendAuthCodeListener;

final class AuthCodeRequestListener implements SendAuthCodeListener
{
    final PayConfirmDialogFragment owner;

    AuthCodeRequestListener(PayConfirmDialogFragment _owner)
    {
        owner = _owner;
    }

    @Override
    public void onSendAuthCode()
    {
        owner.sendSecretCode();
    }
}
