/*
 * Full-screen dialog that confirms a bank card recharge with an SMS code. The caller stores the
 * amount, card, order id and channel with setArguments before the dialog is shown. onCreateView
 * binds the widgets and the loading dialog. onViewCreated reads the arguments, fills in the card
 * details, and sends one batched request for the security checks and the identity. Helper
 * listeners in this package handle the answers. They read and write the protected fields directly,
 * and every network listener shares loadingDialog.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.account.SendSecretCodeApi.SendSecretCodeParameter;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi;
import com.welratra.wallet.net.app.receiptpay.RequiredSecurityChecksApi.RequiredSecurityChecksParameter;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.realname.Identity;
import com.welratra.wallet.net.realname.IdentityApi;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

public final class RechargeDialogFragment extends StyledDialogFragment
{
    /**
     * Restored from the arguments Bundle in onViewCreated and read by the click and response
     * listeners. They are only valid after that call.
     */
    protected double amount;
    protected BankCard bankCard;
    protected long objectId;
    protected int mode;      // 支付渠道(0:汇付,4:京东)

    /**
     * Set by SecurityChecksResponseListener only when the identity call returns a result.
     * SendJdCodeClickListener reads the phone and identity number from it.
     */
    protected Identity identity;
    /**
     * Comes from the security check answer and is sent as the phone in sendSmsCode. It stays null
     * until that answer succeeds.
     */
    protected String encryptedPhone;
    /**
     * Created in onCreateView. Each request listener dismisses it when its request finishes, fails
     * or is cancelled.
     */
    protected LoadingRequest loadingDialog;
    /**
     * Kept only so that onDestroy can cancel the batched security check request.
     */
    protected MaoAPIRequest checksRequest;

    // region - Widgets
    protected TextView amountText;
    protected TextView bankNameText;
    protected TextView tailNumberText;
    protected TextView holderNameText;
    protected TextView identityText;
    protected TextView phoneText;
    protected EditText codeInput;
    protected SecretCodeView secretCodeView;
    protected Button confirmButton;

    // endregion

    final void sendSmsCode()
    {
        // Asks the server to send an SMS code to the encrypted phone, using the current account's
        // country code. Any exception while building or sending is printed and swallowed. If it
        // happens before send(), no request goes out and no loading is shown.
        SendSecretCodeParameter para = new SendSecretCodeParameter();
        try
        {
            para.type = 40;
            para.message_type = 0;
            para.country_code = AccountSet.getInstance().getCurrentAccount().getCountryCode();
            para.phone = encryptedPhone;
            SendSecretCodeApi api = new SendSecretCodeApi();
            api.setParameter(para);
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.setResponseListener(new SendCodeResponseListener(this));
            request.send();
            // The loading dialog is shown after a delay, so a quick answer may never show it.
            // SendCodeResponseListener dismisses it.
            loadingDialog.showDelayed();
            // The reader starts right after the request so an incoming SMS can fill the code field
            // through SecretCodeFillListener.
            startSmsAutoFill();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    final void startSmsAutoFill()
    {
        // Each call starts a new reader. It is called from sendSmsCode, from
        // SendJdCodeClickListener, and from the security check answer on channels other than 0.
        new SmsCodeReader(getContext()).setListener(new SecretCodeFillListener(this)).start();
    }

    /**
     * Must be called before the view is created. The four values are kept in the arguments Bundle,
     * so a dialog that the system makes again reads them in onViewCreated too.
     */
    public final void setArguments(double amount, BankCard bankCard, long objectId, int mode)
    {
        // The keys must match the ones read in onViewCreated. Storing the values in the Bundle
        // rather than only in fields lets a recreated dialog read them again.
        Bundle bundle = new Bundle();
        bundle.putDouble("app.rechargewithdrawal.DEPOSIT_MONEY", amount);
        bundle.putSerializable("app.rechargewithdrawal.BANKCARD", bankCard);
        bundle.putLong("app.rechargewithdrawal.ORDER_ID", objectId);
        bundle.putInt("app.rechargewithdrawal.CHANNEL", mode);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Window window = getDialog().getWindow();
        // Android requires requestFeature before any content is added, so it must stay ahead of
        // the inflate below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Zero padding plus MATCH_PARENT width and height make the dialog window fill the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        window.setWindowAnimations(R.style.dialog_anim);

        View view = inflater.inflate(R.layout.fg_local_pay_dlg, container);
        // region - Widgets

        view.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
        amountText = (TextView) view.findViewById(R.id.recharge_number);
        bankNameText = (TextView) view.findViewById(R.id.oval_window_bank_name);
        tailNumberText = (TextView) view.findViewById(R.id.card_tail_number);
        holderNameText = (TextView) view.findViewById(R.id.name);
        identityText = (TextView) view.findViewById(R.id.identityNumber);
        phoneText = (TextView) view.findViewById(R.id.telephoneNumber);
        codeInput = (EditText) view.findViewById(R.id.edit_account_secretCode);
        secretCodeView = (SecretCodeView) view.findViewById(R.id.getSecretCode);
        confirmButton = (Button) view.findViewById(R.id.confirmCharge);
        // Created here so it exists before onViewCreated calls showDelayed on it.
        loadingDialog = new LoadingRequest(getContext(), true);

        // endregion

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        amount = getArguments().getDouble("app.rechargewithdrawal.DEPOSIT_MONEY");
        bankCard = (BankCard) getArguments().getSerializable("app.rechargewithdrawal.BANKCARD");
        objectId = getArguments().getLong("app.rechargewithdrawal.ORDER_ID");
        mode = getArguments().getInt("app.rechargewithdrawal.CHANNEL");

        // String.valueOf prints the raw double, so an amount of 100 shows as "100.0" and 0.1 shows
        // as "0.1".
        amountText.setText(String.valueOf(amount));
        bankNameText.setText(bankCard.bank_name);

        BankCardManager bcm = new BankCardManager(getContext());
        Drawable drawable = bcm.getBankIcon(bankCard.bank_code);
        bankNameText.setCompoundDrawables(drawable, null, null, null);

        tailNumberText.setText("尾号" + bankCard.tail_number);
        // Only the first character is kept, followed by "**". The holder name must therefore have
        // at least one character.
        holderNameText.setText(bankCard.holder_name.substring(0, 1) + "**");
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        TextView tips = (TextView) view.findViewById(R.id.charge_tips);
        String tipStr = "";
        // Channels 0 and 4 each get their own provider notice. Any other channel leaves the notice
        // empty.
        switch (mode)
        {
            case 0:
                tipStr = "充值绑卡服务由汇付天下提供";
                break;
            case 4:
                tipStr = "充值绑卡服务由京东支付提供";
                break;
        }
        tips.setText(tipStr);
        // Both calls go in one request, so SecurityChecksResponseListener gets a single response
        // and reads each result from its own api object.
        final IdentityApi identityRequest = new IdentityApi();
        RequiredSecurityChecksParameter para = new RequiredSecurityChecksParameter();
        para.object_id = this.objectId;
        final RequiredSecurityChecksApi api = new RequiredSecurityChecksApi();
        api.setParameter(para);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new SecurityChecksResponseListener(this, api, identityRequest));
        loadingDialog.showDelayed();
        request.addAPI(api);
        request.addAPI(identityRequest);
        request.send();
        // Stored after send(), so onDestroy can cancel the request while it is still pending.
        checksRequest = request;
    }

    /**
     * A security check still in flight is cancelled, so that its answer does not reach a dialog
     * that is gone (closed, or made again when the phone turns).
     */
    @Override
    public void onDestroy()
    {
        if (checksRequest != null)
        {
            checksRequest.cancelSync();
        }
        super.onDestroy();
    }

}
