/*
 * Takes a code read from an incoming SMS and puts it into the owning payment dialog's verification
 * code field, so the user need not type it.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.device.SmsCodeListener;

final class AuthCodeCallback implements SmsCodeListener
{
    final PayConfirmDialogFragment owner;
    AuthCodeCallback(PayConfirmDialogFragment _owner)
    {
        owner = _owner;
    }

    @Override
    public void onCodeReceived(String _code)
    {
        owner.inputView.setAuthCode(_code);
    }
}
