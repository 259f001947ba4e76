/*
 * Turns the keypad's completed input into a payment confirmation request carrying the target, the
 * chosen source and the entered credentials. It closes the dialog when input is cancelled.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi.ConfirmPaymentParameter;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.widget.paypwdkeyboard.PayListener;

final class PayPasswordListener implements PayListener
{
    final PayConfirmDialogFragment owner;

    PayPasswordListener(PayConfirmDialogFragment _owner)
    {
        owner = _owner;
    }

    @Override
    public void onComplete(String _paymentPassword, String _secretCode)
    {
        owner.paymentPassword = _paymentPassword;
        owner.secretCode = _secretCode;

        ConfirmPaymentParameter parameter = new ConfirmPaymentParameter();
        parameter.target_id = owner.args.targetId;
        // With no source chosen, the parameter's source keeps its default.
        if (owner.args.source != null)
        {
            parameter.source = owner.args.source.value;
        }
        parameter.source_id = owner.args.sourceId;
        parameter.payment_password = owner.paymentPassword;
        parameter.secret_code = owner.secretCode;

        ConfirmPaymentApi api = new ConfirmPaymentApi();
        api.setParameter(parameter);

        // Stored on the dialog so onDestroyView can cancel it; this replaces any earlier code
        // request held there.
        owner.request = new MaoAPIRequest();
        owner.request.addAPI(api);
        owner.request.setResponseListener(new ConfirmPaymentResponseListener(owner, api));
        LoadingRequest progressDialog = new LoadingRequest(owner.getActivity(), true);
        // A new state listener is added for each confirmation, because each one removes itself
        // when its request ends.
        owner.request.StateChanged.addListener(new PaymentStateListener(owner, progressDialog));
        owner.request.send();
    }

    @Override
    public void onCancel()
    {
        // Cancelling the keypad closes the dialog without notifying the caller's listener.
        owner.dismiss();
    }
}
