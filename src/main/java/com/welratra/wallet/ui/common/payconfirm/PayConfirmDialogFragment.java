/*
 * Shows the payment keypad as a full-screen dialog, built in code from the PayConfirmArgs that
 * PayConfirmPrepareListener sets before show. onCreateView sets up the window and the
 * PayPwdInputView and picks a funding source. onViewCreated then starts the SMS reader and the
 * first code request when a code is required. Keypad events go out through the listener helpers in
 * this package: they write the entered password and code here and send the confirmation. Each
 * request they send is stored in the shared request field, so onDestroyView can cancel the one
 * still running.
 */
package com.welratra.wallet.ui.common.payconfirm;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.account.SendSecretCodeApi.SendSecretCodeParameter;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

public final class PayConfirmDialogFragment extends StyledDialogFragment
{
    /**
     * Must be set before show, because onCreateView reads it without a null check; source and
     * sourceId are updated here when a source is chosen.
     */
    PayConfirmArgs args;
    /**
     * May be null; the response callbacks then show tips and finish the activity instead.
     */
    PayConfirmListener listener;

    PayPwdInputView inputView;
    /**
     * Holds only the most recent request, either the code request or the payment confirmation, and
     * that is the one cancelled in onDestroyView.
     */
    MaoAPIRequest request;

    String paymentPassword;
    String secretCode;

    @Override
    public final View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState)
    {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();

        // Window features must be requested before the content is set, which is why this runs at
        // the very start of view creation.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // 设置背景透明；去掉 DecorView 的内边距，让 Layout 填满屏幕。
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        inputView = new PayPwdInputView(getActivity());

        inputView.setPayPatternSelectListener(null);
        inputView.setSendAuthCodeListener(new AuthCodeRequestListener(this));
        inputView.setIPayListener(new PayPasswordListener(this));

        // A negative amount hides the amount line; zero is still shown, formatted to two decimals.
        if (args.amount < 0)
        {
            inputView.hideCashNumber();
        }
        else
        {
            inputView.setCashNumber(getString(R.string.payconfirm_payment_format, NumberFormatter.formatTwoDecimals(args.amount)));
        }

        // With no sources, as with showForSource, no card row is shown and the caller's source and
        // sourceId are kept as given.
        if (args.sources == null || args.sources.length == 0)
        {
            inputView.hideBankCard();
        }
        else
        {
            // Sources are tried in the caller's order and the first usable one wins: balance when
            // it covers the amount, or the first bank card when any is listed. FUND is never
            // chosen. With sources BANKCARD then BALANCE and one card listed, the card is picked;
            // if none fits, source stays as passed in.
            for (PaySource source : args.sources)
            {
                if (source == PaySource.BALANCE)
                {
                    // The balance label is set but the row is then hidden, so paying from balance
                    // shows no source line.
                    if (args.balance >= args.amount)
                    {
                        inputView.setBankCard(getString(R.string.payconfirm_payment_from_balance));
                        inputView.hideBankCard();
                        args.source = source;
                        break;
                    }
                } else if (source == PaySource.FUND)
                {
                    // ignore
                } else if (source == PaySource.BANKCARD)
                {
                    if (args.bankCards != null
                            && args.bankCards.size() > 0)
                    {
                        // Only the first listed card is offered, and its id becomes the sourceId
                        // sent with the confirmation.
                        BankCard card = args.bankCards.get(0);
                        inputView.setBankCard(getString(R.string.payconfirm_payment_from_bankcard, card.bank_name, card.tail_number));
                        args.source = source;
                        args.sourceId = card.id;
                        break;
                    }
                }
            }
        }

        if (args.paymentPasswordOnly)
        {
            inputView.setTitle(getString(R.string.payconfirm_payment_password_only_title));
        }
        else
        {
            inputView.setTitle(getString(R.string.payconfirm_payment_confirm_title));
            // The free view stays visible only in password-only mode.
            inputView.hideFree();
        }

        if (!args.secretCodeRequired)
        {
            inputView.hideAuthCode();
        }

        // The transaction-limit tip appears only when neither the password-only nor the code flag
        // is set.
        if (!args.paymentPasswordOnly && !args.secretCodeRequired)
        {
            inputView.setTips(getString(R.string.payconfirm_payment_transaction_limited));
        }

        // warn comes from the launcher's showWithSecretCode choice, not from the server's code
        // flag.
        if (args.warn)
        {
            inputView.setWarn(getString(R.string.payconfirm_payment_warn_free_afterwards));
        }

        return inputView;
    }

    @Override
    public final void onViewCreated(View _view, Bundle _savedInstanceState)
    {
        super.onViewCreated(_view, _savedInstanceState);

        // When a code is needed, the SMS reader, the 60000 ms timer with 1000 ms steps and the
        // first code request all start as soon as the view exists.
        if (args.secretCodeRequired)
        {
            SmsCodeReader reader = new SmsCodeReader(getActivity());
            reader.setListener(new AuthCodeCallback(this));

            reader.start();

            inputView.setTimeCount(60000L, 1000L);
            sendSecretCode();
        }
    }

    @Override
    public final void show(FragmentManager _manager, String _tag)
    {
        // Any exception from showing is caught and dropped, so the dialog just does not appear.
        try
        {
            super.show(_manager, _tag);
        }
        catch (Exception _e)
        {
            _e.toString();
        }
    }

    @Override
    public final void onDestroyView()
    {
        // Cancelling synchronously before the view goes keeps a late reply from touching inputView
        // after it is gone.
        if (request != null)
        {
            request.cancelSync();
        }

        super.onDestroyView();
    }

    /**
     * Reads the phone and country code of the current account, so an account must be current. Each
     * call replaces request with the new code request.
     */
    final void sendSecretCode()
    {
        Account account = AccountSet.getInstance().getCurrentAccount();
        SendSecretCodeParameter parameter = new SendSecretCodeParameter();
        parameter.type = 1;
        parameter.message_type = 0;
        parameter.country_code = account.getCountryCode();
        parameter.phone = account.getPhone();

        SendSecretCodeApi api = new SendSecretCodeApi();
        api.setParameter(parameter);

        request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new SendCodeResponseListener(this));
        request.send();
    }
}
