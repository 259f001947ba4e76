/*
 * Click handler for the code button on channels other than 0. It sends a code request built from
 * the card, the amount and the identity found by the security check. No loading dialog is shown.
 * SendJdCodeResponseListener re-enables the button if the request does not succeed.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.view.View;

import com.welratra.wallet.net.account.SendSecretCodeJDApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class SendJdCodeClickListener implements View.OnClickListener
{

    private final RechargeDialogFragment dialog;

    public SendJdCodeClickListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // Disabling the button blocks repeated taps until the response listener either starts the
        // countdown or re-enables it.
        dialog.secretCodeView.setEnabled(false);
        SendSecretCodeJDApi api = new SendSecretCodeJDApi();
        SendSecretCodeJDApi.Para para = new SendSecretCodeJDApi.Para();
        para.card_id = dialog.bankCard.id;
        para.amount = dialog.amount;
        // These values need dialog.identity, which is set only when the security check returned an
        // identity.
        para.phone = dialog.identity.phone;
        para.id_card_number = dialog.identity.identity;
        para.holder_name = dialog.bankCard.holder_name;
        para.bank_code = dialog.bankCard.bank_code;
        api.setParameter(para);
        dialog.secretCodeView.setEnabled(false);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new SendJdCodeResponseListener(dialog));
        request.addAPI(api);
        request.send();
        // The SMS reader starts together with the request so that the code can be filled in as
        // soon as it arrives.
        dialog.startSmsAutoFill();
    }

}
