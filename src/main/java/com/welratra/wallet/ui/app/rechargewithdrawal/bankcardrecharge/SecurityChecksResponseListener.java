/*
 * Handles the batched answer to the security check and identity requests. On success it stores the
 * encrypted phone and shows the masked identity and phone. It enables the confirm button and sets
 * up the code button for the dialog's channel. On failure, error or cancellation it only hides the
 * loading dialog, so the code button keeps no listener from here.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi.RequiredSecurityChecksSuccess;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.realname.Identity;
import com.welratra.wallet.net.realname.IdentityApi;
import com.o.android.nnet.ResponseCallback;

final class SecurityChecksResponseListener implements ResponseCallback
{

    private final RechargeDialogFragment dialog;
    private final RequiredSecurityChecksApi securityChecksApi;
    private final IdentityApi identityApi;

    public SecurityChecksResponseListener(RechargeDialogFragment dialog,
            RequiredSecurityChecksApi securityChecksApi, IdentityApi identityApi)
    {
        this.dialog = dialog;
        this.securityChecksApi = securityChecksApi;
        this.identityApi = identityApi;
    }

    @Override
    public void onResponse(Object response)
    {
        MaoAPIResponse mapiResponse = (MaoAPIResponse) response;
        dialog.loadingDialog.dismiss();
        if (mapiResponse.isSuccess())
        {
            RequiredSecurityChecksSuccess securityChecksSuccess = securityChecksApi
                    .getSuccessResult();
            Identity identity = identityApi.getSuccessResult();
            dialog.encryptedPhone = securityChecksSuccess.secret_encrypted_phone;
            // Identity may be null while the batch still succeeded. In that case both texts stay
            // as the layout left them and dialog.identity is not set.
            if (identity != null)
            {
                dialog.identity = identity;
                // The greedy middle group leaves the last four characters in group 3. For example,
                // "123456789012345678" becomes "1234**********5678", and a trailing x or X is
                // kept. A string too short to match stays unchanged.
                dialog.identityText.setText(identity.identity.replaceAll(
                        "(\\d{4})(.*)(\\d{3}([0-9]|x|X))", "$1**********$3"));
                // The first three and last four digits stay visible. For example, "12345678901"
                // becomes "123****8901".
                dialog.phoneText.setText(identity.phone.replaceAll("(\\d{3})(.*)(\\d{4})", "$1****$3"));
            }
            // When this flag is true, the countdown starts at once and channel 0 skips its own
            // send.
            if (securityChecksSuccess.auto_secret_code)
            {
                dialog.secretCodeView.startCountdown();
            }
            dialog.confirmButton.setEnabled(true);
            dialog.confirmButton.setTextColor(dialog.getResources().getColor(R.color.txt_black));
            // Outcomes by case: channel 0 without the auto flag sends a code now; channel 0 with
            // the flag only counts down; any other channel starts the SMS reader now, and its code
            // is sent only when the button is tapped.
            if (dialog.mode == 0)
            {
                dialog.secretCodeView.setOnClickListener(new SendCodeClickListener(dialog));
                if (!securityChecksSuccess.auto_secret_code)
                {
                    dialog.sendSmsCode();
                }
            }
            else
            {
                dialog.startSmsAutoFill();
                dialog.secretCodeView.setOnClickListener(new SendJdCodeClickListener(dialog));
            }
        }
    }

    @Override
    public void onException(Exception exception)
    {
        dialog.loadingDialog.dismiss();
    }

    @Override
    public void onCancelled()
    {
        dialog.loadingDialog.dismiss();
    }

}
