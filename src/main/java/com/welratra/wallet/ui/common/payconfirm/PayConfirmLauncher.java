/*
 * Entry points for starting a payment confirmation. Each public method goes through
 * startPayConfirm, which batches four calls into one request: the security checks for the target,
 * the account, MyXjbApi and the bank cards. A loading dialog follows the request through
 * RequestStateListener. PayConfirmPrepareListener receives the combined reply and shows either a
 * deposit prompt or the payment dialog.
 */
package com.welratra.wallet.ui.common.payconfirm;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi.RequiredSecurityChecksParameter;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyXjbApi;

public final class PayConfirmLauncher
{
    private static void startPayConfirm(FragmentActivity _activity, PaySource[] _sources, PaySource _source, long _sourceId, long _targetId, final double _amount, boolean _secretCodeRequired, PayConfirmListener _listener)
    {
        MyAccountApi accountApi = new MyAccountApi();
        MyXjbApi xjbApi = new MyXjbApi();
        BankCardsApi bankCardsApi = new BankCardsApi();

        RequiredSecurityChecksParameter parameter = new RequiredSecurityChecksParameter();
        // The checks are looked up per target, so targetId decides whether the dialog asks for a
        // password only or also for an SMS code.
        parameter.object_id = _targetId;

        final RequiredSecurityChecksApi securityChecksApi = new RequiredSecurityChecksApi();
        securityChecksApi.setParameter(parameter);

        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(securityChecksApi);
        request.addAPI(accountApi);
        request.addAPI(xjbApi);
        request.addAPI(bankCardsApi);
        // The same API instances go to the listener so it can read their parsed results after the
        // batch returns.
        request.setResponseListener(new PayConfirmPrepareListener(accountApi, xjbApi, bankCardsApi, securityChecksApi, _amount, _activity, _sources, _source, _sourceId, _targetId, _secretCodeRequired, _listener));

        LoadingRequest progressDialog = new LoadingRequest(_activity, true);
        request.StateChanged.addListener(new RequestStateListener(progressDialog));
        request.send();
    }

    public static void show(FragmentActivity _activity, PaySource[] _sources, long _targetId, double _amount, PayConfirmListener _listener)
    {
        // secretCodeRequired only sets the dialog's warning; whether a code is actually asked for
        // comes from the server's checks.
        startPayConfirm(_activity, _sources, null, 0, _targetId, _amount, false, _listener);
    }

    public static void showWithSecretCode(FragmentActivity _activity, PaySource[] _sources, long _targetId, double _amount, PayConfirmListener _listener)
    {
        startPayConfirm(_activity, _sources, null, 0, _targetId, _amount, true, _listener);
    }

    /**
     * Fixes the source and its id in advance, and passes no sources list, so the dialog makes no
     * selection of its own.
     */
    public static void showForSource(FragmentActivity _activity, PaySource _source, long _sourceId, long _targetId, double _amount, PayConfirmListener _listener)
    {
        startPayConfirm(_activity, null, _source, _sourceId, _targetId, _amount, false, _listener);
    }
}
