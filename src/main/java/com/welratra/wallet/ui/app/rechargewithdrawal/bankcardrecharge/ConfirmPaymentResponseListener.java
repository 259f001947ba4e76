/*
 * Turns the payment confirmation answer into a result tip. Success shows a success message, logs
 * the "money_charge" event, and uses TipsSuccessCallback to close everything once the tip goes
 * away. A refused payment shows the server's error message. A network error shows a connection
 * message. In both of those cases TipsFailureCallback keeps the recharge dialog open.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;
import com.umeng.analytics.MobclickAgent;

final class ConfirmPaymentResponseListener implements ResponseCallback
{

    /**
     * Package-private rather than private, because TipsSuccessCallback reads it to dismiss the
     * dialog and finish its activity.
     */
    final RechargeDialogFragment dialog;
    private final ConfirmPaymentApi paymentApi;

    public ConfirmPaymentResponseListener(RechargeDialogFragment dialog, ConfirmPaymentApi paymentApi)
    {
        this.dialog = dialog;
        this.paymentApi = paymentApi;
    }

    @Override
    public void onResponse(Object response)
    {
        MaoAPIResponse mapiResponse = (MaoAPIResponse) response;
        // The loading dialog is hidden before either tip appears, so the two never show at the
        // same time.
        dialog.loadingDialog.dismiss();
        if (mapiResponse.isSuccess())
        {
            ResultDialogFragment tipsDialog = new ResultDialogFragment();
            tipsDialog.success = true;
            // The success text is looked up by a numeric string resource id in the host activity.
            tipsDialog.setMessage(dialog.getActivity().getString(2131230884));
            tipsDialog.dismissCallback = new TipsSuccessCallback(this);
            tipsDialog.show(dialog.getFragmentManager(), "TipsDialogFragment");
            // The event is logged with the fragment's context after the tip is shown. This is the
            // same event name that ChargeResultListener and LianLianPaymentCallback log.
            MobclickAgent.onEvent(dialog.getContext(), "money_charge");
        }
        else
        {
            // The error comes from the api object passed in the constructor, which is the instance
            // the request sent.
            final MaoAPIBeans.CommonError commonError = paymentApi.getFailureResult();
            ResultDialogFragment tipsDialog = new ResultDialogFragment();
            tipsDialog.success = false;
            tipsDialog.setMessage(commonError.message);
            tipsDialog.dismissCallback = new TipsFailureCallback(this);
            tipsDialog.show(dialog.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception exception)
    {
        // A network or parse error is told as a failure too; the recharge dialog stays for another try.
        dialog.loadingDialog.dismiss();
        ResultDialogFragment tipsDialog = new ResultDialogFragment();
        tipsDialog.success = false;
        tipsDialog.setMessage(dialog.getActivity().getString(R.string.err_network_connection));
        tipsDialog.dismissCallback = new TipsFailureCallback(this);
        tipsDialog.show(dialog.getFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public void onCancelled()
    {
        // A cancelled request only hides the loading dialog. No tip appears and the user can
        // confirm again.
        dialog.loadingDialog.dismiss();
    }

}
