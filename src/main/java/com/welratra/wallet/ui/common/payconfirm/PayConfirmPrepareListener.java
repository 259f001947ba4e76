/*
 * Receives the combined reply to the four calls that PayConfirmLauncher batches and decides what
 * the user sees next. If the account balance is short of the amount, it offers a deposit through
 * MessageDialogFragment and DepositRedirectListener. Otherwise it copies the caller's choices into
 * PayConfirmArgs, together with the fetched balance, principal, bank cards and security flags, and
 * shows PayConfirmDialogFragment. The caller's inputs are held in final fields from construction
 * until the reply arrives.
 */
package com.welratra.wallet.ui.common.payconfirm;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi.RequiredSecurityChecksSuccess;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.model.UserXjb;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyXjbApi;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

final class PayConfirmPrepareListener implements ResponseCallback
{
    /**
     * These are the instances added to the batch request, so their results are filled in once it
     * succeeds.
     */
    final MyAccountApi accountApi;
    final MyXjbApi xjbApi;
    final BankCardsApi bankCardsApi;
    final RequiredSecurityChecksApi securityChecksApi;

    final double amount;
    final FragmentActivity activity;
    final PaySource[] sources;
    final PaySource source;
    final long sourceId;
    final long targetId;
    final boolean secretCodeRequired;
    final PayConfirmListener listener;

    PayConfirmPrepareListener(MyAccountApi _accountApi, MyXjbApi _xjbApi, BankCardsApi _bankCardsApi, RequiredSecurityChecksApi _securityChecksApi, double _amount, FragmentActivity _activity, PaySource[] _sources, PaySource _source, long _sourceId, long _targetId, boolean _secretCodeRequired, PayConfirmListener _listener)
    {
        accountApi = _accountApi;
        xjbApi = _xjbApi;
        bankCardsApi = _bankCardsApi;
        securityChecksApi = _securityChecksApi;

        amount = _amount;
        activity = _activity;
        sources = _sources;
        source = _source;
        sourceId = _sourceId;
        targetId = _targetId;
        secretCodeRequired = _secretCodeRequired;
        listener = _listener;
    }

    @Override
    public void onResponse(Object _response)
    {
        MaoAPIResponse response = (MaoAPIResponse) _response;
        // A failed batch leads to no further dialog from here.
        if (response.isSuccess())
        {
            UserAccount account = accountApi.getSuccessResult();
            UserXjb xjb = xjbApi.getSuccessResult();
            List<BankCard> bankCards = bankCardsApi.getSuccessResult();
            RequiredSecurityChecksSuccess securityChecks = securityChecksApi.getSuccessResult();

            // The check uses the account balance whatever sources were passed; an amount equal to
            // the balance passes.
            if (account.balance < amount)
            {
                // An amount of 100.00 against a balance of 30.00 gives 70.00, shown with two
                // decimals and handed to the deposit screen.
                final double shortfall = amount - account.balance;
                MessageDialogFragment dialog = MessageDialogFragment.newInstance(new DepositRedirectListener(this, shortfall));

                dialog.setTitle(activity.getString(R.string.app_dialog_warm_tips));
                dialog.setMessage(activity.getString(R.string.payconfirm_insufficient_balance, NumberFormatter.formatTwoDecimals(shortfall)));
                dialog.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
            }
            else
            {
                PayConfirmArgs args = new PayConfirmArgs();
                args.sources = sources;
                args.source = source;
                args.sourceId = sourceId;
                args.targetId = targetId;
                args.amount = amount;
                // warn follows the launcher's showWithSecretCode choice, while secretCodeRequired
                // below comes from the server's security checks.
                args.warn = secretCodeRequired;
                args.balance = account.balance;
                args.principal = xjb.principal;
                args.bankCards = bankCards;
                // payment_password puts the dialog in password-only mode; secret_code makes it
                // request and read an SMS code.
                args.paymentPasswordOnly = securityChecks.payment_password;
                args.secretCodeRequired = securityChecks.secret_code;

                PayConfirmDialogFragment dialog = new PayConfirmDialogFragment();
                // Both fields must be set before show, because the dialog reads them while
                // creating its view.
                dialog.args = args;
                dialog.listener = listener;

                dialog.show(activity.getSupportFragmentManager(), "PayConfirmDialogFragment");
            }
        }
    }

    /**
     * A network error here ends the flow without a message to the user.
     */
    @Override
    public void onException(Exception _e)
    {
    }

    @Override
    public void onCancelled()
    {
    }
}
