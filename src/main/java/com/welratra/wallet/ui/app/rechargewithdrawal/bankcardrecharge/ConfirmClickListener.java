/*
 * Sends the payment confirmation when the confirm button is tapped. It reads the typed code,
 * builds a payment for the order and card held by the recharge dialog, and sends it. It then shows
 * the shared loading dialog. ConfirmPaymentResponseListener handles the answer and hides that
 * loading dialog again.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.view.View;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi.ConfirmPaymentParameter;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class ConfirmClickListener implements View.OnClickListener
{

    private final RechargeDialogFragment dialog;

    public ConfirmClickListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        String secretCode = dialog.codeInput.getText().toString().trim();
        // The code is trimmed first, so input made only of spaces counts as empty. Empty input
        // returns silently: nothing is sent and no message is shown.
        if (secretCode.isEmpty())
        {
            return;
        }

        ConfirmPaymentParameter para = new ConfirmPaymentParameter();
        // The order id comes from the dialog's arguments. It is the same objectId that the
        // security check sent as object_id.
        para.target_id = dialog.objectId;
        para.source = 0;
        para.source_id = dialog.bankCard.id;
        para.secret_code = secretCode;
        ConfirmPaymentApi api = new ConfirmPaymentApi();
        api.setParameter(para);
        MaoAPIRequest request = new MaoAPIRequest();
        // The listener gets this same api instance because the request fills in its failure
        // result, which the listener reads when the payment is refused.
        request.setResponseListener(new ConfirmPaymentResponseListener(dialog, api));
        request.addAPI(api);
        request.send();
        // The loading dialog is shown after send(). Each of the listener's three outcomes
        // dismisses it.
        dialog.loadingDialog.show();
    }

}
