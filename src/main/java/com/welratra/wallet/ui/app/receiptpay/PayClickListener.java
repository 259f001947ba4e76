/*
 * Submits the detail form. It reads the country code, phone, amount and message from the form and
 * puts them in the parameter of the chosen API. It then sends one request whose response listener
 * gets the payee and amount for the result screen, and whose state listener drives a
 * LoadingRequest. The two branches differ only in the API class and the listener classes, and each
 * registers its request with the fragment through addSyncTask.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.receiptpay.PayItApi;
import com.welratra.wallet.net.app.receiptpay.RequestPaymentApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * Sends either a payment (payType 1) or a payment request from the current form. Both requests
 * carry the phone and country code from the form fields. The payee passed to the result screen is
 * the phone for manual entry or when no contact is kept (a recreated screen), else the contact's tag.
 */
final class PayClickListener implements View.OnClickListener {
    final ReceiptPayDetailFragment fragment;

    PayClickListener(ReceiptPayDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(v);

        // Any payType other than 1, including the default 0, takes the payment-request branch.
        if(fragment.payType == 1) {
            ReceiptPayDetailFragment fragment = this.fragment;
            String country = fragment.countryCodeText.getText().toString();
            String phone = fragment.phoneEdit.getText().toString();
            String payee = (fragment.targetType == 1 || fragment.contact == null) ? phone : fragment.contact.tag;
            // Parsed without a guard. updateSubmitState enables the submit button only after the
            // amount parses and falls between 0.1 and 50000.
            double amount = Double.valueOf(fragment.amountEdit.getText().toString());
            String message = fragment.messageEdit.getText().toString();

            PayItApi.PayItParameter parameter = new PayItApi.PayItParameter();
            parameter.country_code = country;
            parameter.phone = phone;
            parameter.amount = amount;
            parameter.message = message;

            PayItApi api = new PayItApi();
            api.setParameter(parameter);

            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);

            // Unlike the request branch, the payment response listener also receives the API
            // object.
            request.setResponseListener(new PaymentResponseListener(fragment, api, payee, amount));

            LoadingRequest loadingRequest = new LoadingRequest(fragment.getActivity(), true);
            // A fresh LoadingRequest is created for each send and wrapped by the state listener,
            // which follows the request's state changes.
            request.StateChanged.addListener(new PaySendStateListener(fragment, loadingRequest));
            request.send();

            fragment.addSyncTask(request);

        } else {
            ReceiptPayDetailFragment fragment = this.fragment;
            String country = fragment.countryCodeText.getText().toString();
            String phone = fragment.phoneEdit.getText().toString();
            // Uses the same payee rule as the payment branch.
            String payee = (fragment.targetType == 1 || fragment.contact == null) ? phone : fragment.contact.tag;
            double amount = Double.valueOf(fragment.amountEdit.getText().toString());
            String message = fragment.messageEdit.getText().toString();

            RequestPaymentApi.RequestPaymentParameter parameter = new RequestPaymentApi.RequestPaymentParameter();
            parameter.country_code = country;
            parameter.phone = phone;
            parameter.amount = amount;
            parameter.message = message;

            RequestPaymentApi api = new RequestPaymentApi();
            api.setParameter(parameter);

            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);

            request.setResponseListener(new RequestPaymentResponseListener(fragment, payee, amount));

            LoadingRequest loadingRequest = new LoadingRequest(fragment.getActivity(), true);
            // This branch uses ConfirmSendStateListener where the payment branch uses
            // PaySendStateListener.
            request.StateChanged.addListener(new ConfirmSendStateListener(fragment, loadingRequest));
            request.send();

            fragment.addSyncTask(request);
        }
    }
}
