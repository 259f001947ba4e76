/*
 * Handles the response to a payment submission. On success it reads the order id from the pay API
 * and opens the pay confirmation screen with three payment sources; the PaymentSuccessCallback it
 * passes later shows the result page using the payee and amount held here. A server failure shows
 * the server's message in a failure dialog, an exception shows a network error, and cancellation
 * does nothing.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.receiptpay.PayItApi;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class PaymentResponseListener implements ResponseCallback {
    final ReceiptPayDetailFragment activity;
    final PayItApi api;
    /**
     * Payee and amount are kept only so PaymentSuccessCallback can pass them to showResult after
     * confirmation.
     */
    final String payee;
    final double amount;

    PaymentResponseListener(ReceiptPayDetailFragment fragment, PayItApi api, String name, double money) {
        activity = fragment;
        this.api = api;
        payee = name;
        amount = money;
    }

    @Override
    public void onResponse(final Object aResult) {
        final MaoAPIResponse response = (MaoAPIResponse) aResult;
        if (response.isSuccess()) {
            // 提交成功
            long orderId = api.getSuccessResult();

            // 跳转到支付确认页面
            PayConfirmListener callback = new PaymentSuccessCallback(this);
            // Offers balance, fund and bank card as payment sources, in that order.
            PaySource[] sources = new PaySource[]{PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD};
            PayConfirmLauncher.show(activity.getActivity(), sources, orderId, amount, callback);
        } else {
            // 提交失败
            CommonError error = api.getFailureResult();
            // The failure dialog and the exception dialog use the same fragment tag.
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(activity.getFragmentManager(), "TipsDialogFragment");
        }
    }

    /**
     * Exceptions show the failure in a dialog; cancellation shows nothing.
     */
    @Override
    public void onException(final Exception aException) {
        // 提交异常
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(activity.getString(R.string.err_network_connection));
        dialog.show(activity.getFragmentManager(), "TipsDialogFragment");
    }

    @Override
    public void onCancelled() {
        // Nothing
    }
}
