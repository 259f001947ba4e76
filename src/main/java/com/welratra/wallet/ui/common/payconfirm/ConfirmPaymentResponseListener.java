/*
 * Handles the reply to the payment confirmation that PayPasswordListener sends. On success the
 * dialog closes. Then one of three things happens: a result dialog is shown and
 * PaySuccessTipsCallback hands on the result once it is dismissed; the result goes straight to the
 * caller's listener; or, with no listener, the host activity finishes. On failure the entered
 * password is cleared. The error is then shown in a result dialog, which leads to
 * PayFailureTipsCallback, or it is passed straight to onPayFailed. The API object is kept so its
 * parsed success or failure result can be read after the reply.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class ConfirmPaymentResponseListener implements ResponseCallback
{
    final PayConfirmDialogFragment owner;
    final ConfirmPaymentApi api;

    ConfirmPaymentResponseListener(PayConfirmDialogFragment _owner, ConfirmPaymentApi _api)
    {
        owner = _owner;
        api = _api;
    }

    @Override
    public void onResponse(Object _response)
    {
        MaoAPIResponse response = (MaoAPIResponse) _response;
        if (response.isSuccess())
        {
            owner.dismiss();

            // With no listener the tip is always shown; otherwise the listener decides, and
            // PayConfirmListener defaults to true.
            boolean showTips = owner.listener == null || owner.listener.showSuccessTips();
            if (showTips)
            {
                ResultDialogFragment fragment = new ResultDialogFragment();
                fragment.success = true;
                fragment.setMessage(owner.getString(R.string.payconfirm_payment_succeeded));
                // The listener is notified, or the activity finished, only when the user dismisses
                // this tip, not here.
                fragment.dismissCallback = new PaySuccessTipsCallback(this);
                fragment.show(owner.getFragmentManager(), "TipsDialogFragment");
            }
            else
            {
                if (owner.listener == null)
                {
                    owner.getActivity().finish();
                } else
                {
                    owner.listener.onPaySucceeded(api.getSuccessResult());
                }
            }
        }
        else
        {
            // Clearing the password lets the user try again in the same dialog, which stays open
            // on failure unless the listener asks to close it.
            owner.inputView.clearPassword();

            boolean showTips = owner.listener == null || owner.listener.showFailureTips();
            CommonError error = api.getFailureResult();

            if (showTips)
            {
                ResultDialogFragment fragment = new ResultDialogFragment();
                fragment.success = false;
                fragment.setMessage(error.message);
                // The error travels with the callback so onPayFailed receives it after the tip is
                // dismissed.
                fragment.dismissCallback = new PayFailureTipsCallback(this, error);
                fragment.show(owner.getFragmentManager(), "TipsDialogFragment");
            }
            else
            {
                // A true return from onPayFailed closes the dialog; false, the default, keeps it
                // open for another attempt, and with no listener nothing further happens.
                if (owner.listener != null
                        && owner.listener.onPayFailed(error))
                {
                    owner.dismiss();
                }
            }
        }
    }

    @Override
    public void onException(Exception _e)
    {
        // A network or parse error fails the payment as a refusal does, with the network message.
        owner.inputView.clearPassword();

        boolean showTips = owner.listener == null || owner.listener.showFailureTips();
        CommonError error = new CommonError();
        error.message = owner.getString(R.string.err_network_connection);

        if (showTips)
        {
            ResultDialogFragment fragment = new ResultDialogFragment();
            fragment.success = false;
            fragment.setMessage(error.message);
            fragment.dismissCallback = new PayFailureTipsCallback(this, error);
            fragment.show(owner.getFragmentManager(), "TipsDialogFragment");
        }
        else if (owner.listener != null
                && owner.listener.onPayFailed(error))
        {
            owner.dismiss();
        }
    }

    @Override
    public void onCancelled()
    {
    }
}
