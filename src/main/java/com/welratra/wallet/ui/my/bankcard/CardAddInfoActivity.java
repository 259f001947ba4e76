/*
 * Drives the second step of binding a bank card, from the card's extras to a bound card. onCreate
 * reads the intent extras into fields, masks any holder name and ID number passed in, and hides or
 * shows the agreement and code rows for the channel. sendSecretCode picks either a numbered code
 * type or a separate API for channel 4, then starts the SMS reader. bindBankCard or
 * bindBankCardForReset posts the bind request, and onBindSuccess finishes the screen in reset mode
 * or goes through a dialog or the payment-password check. The success path ends in returnToCaller,
 * which returns RESULT_OK with the card's extras; back returns result 2.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.lianlian.LianLianHelper;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.ndata.model.AccountConfig;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.OnlineConfig;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.account.SendSecretCodeJDApi;
import com.welratra.wallet.net.bankcard.BindBankCardApi;
import com.welratra.wallet.net.bankcard.BindBankCardForResetApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.welratra.wallet.ui.my.settings.SetPayPasswordActivity;
import com.welratra.wallet.widget.TipsDialogFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Second step of binding a card. It collects the holder name, ID number, phone and SMS code, then
 * binds through bindBankCard() or bindBankCardForReset() depending on reset mode. Channels 0, 1, 2 and
 * 4 are handled here, and any other channel gets an upgrade prompt when the screen opens.
 */
public class CardAddInfoActivity extends LoginStatusActivity {
    protected Button confirmButton;
    protected TextView bankNameText;
    protected TextView hintText;
    protected TextView amountText;
    protected SecretCodeView secretCodeView;
    protected EditText holderNameEdit;
    protected EditText idCardEdit;
    protected EditText phoneEdit;
    protected EditText codeEdit;
    protected CheckBox agreeCheckBox;
    /**
     * Null unless the caller put a "number" extra, and launch() never does; null makes isNewCard()
     * true and stops returnToCaller from adding a card tail.
     */
    protected String cardNumber;
    protected String bankCode;
    protected String bankName;
    /**
     * When these passed-in values are non-empty, getHolderName() and getIdCardNumber() return them
     * instead of the edit text, so the masked text shown in the edits is not what gets sent.
     */
    protected String holderName;
    protected String idCard;
    protected long cardId;
    /**
     * Read from the "reset" extra, default false; it selects code type 75, the
     * bindBankCardForReset request and a plain finish on success.
     */
    protected boolean resetMode;
    /**
     * Defaults to 0.01 when the extra is missing; a value above 0.01 retitles the screen and
     * changes the success message.
     */
    protected double amount;
    /**
     * Defaults to -1, which is none of 0, 1, 2 or 4, so a missing extra always brings up the
     * upgrade dialog in onCreate.
     */
    protected int channel;
    protected BankCardManager bankCardManager;
    protected LoadingRequest progressController;
    /**
     * Created with the instance, so it already exists when onCreate attaches it to the code
     * button, the hint text and the confirm button.
     */
    View.OnClickListener clickListener = new AddInfoViewClickListener(this);
    private CompoundButton.OnCheckedChangeListener checkedListener = new AgreementCheckedListener(this);

    /**
     * Static and takes the activity explicitly, so helper classes can call it. The branches are
     * checked in order: no card number with channel 0 gives type 40, then reset mode gives 75,
     * then channel 4 leaves through the separate API, else 73. For example, channel 4 in reset
     * mode gets type 75 and never reaches the channel 4 request.
     */
    static void sendSecretCode(CardAddInfoActivity activity) {
        int type;
        if (activity.cardNumber == null && activity.channel == 0) {
            type = 40;
        } else if (activity.resetMode) {
            type = 75;
        } else {
            // Channel 4 sends the holder, ID, phone, bank code and amount, plus the card number if
            // known or else the stored card id.
            if (activity.channel == 4) {
                // the JD channel sends its own verification code
                activity.secretCodeView.setEnabled(false);
                SendSecretCodeJDApi api = new SendSecretCodeJDApi();
                SendSecretCodeJDApi.Para para = new SendSecretCodeJDApi.Para();
                if (activity.cardNumber != null) {
                    para.card_number = activity.cardNumber;
                } else {
                    para.card_id = activity.cardId;
                }
                para.amount = activity.amount;
                para.phone = activity.phoneEdit.getText().toString();
                para.id_card_number = activity.getIdCardNumber();
                para.holder_name = activity.getHolderName();
                para.bank_code = activity.bankCode;
                api.setParameter(para);
                activity.secretCodeView.setEnabled(false);
                MaoAPIRequest request = new MaoAPIRequest();
                request.setResponseListener(new SendSecretCodeJdCallback(activity, api));
                request.addAPI(api);
                request.send();
                // The request is registered with the activity, and the SMS reader is started only
                // after the request has been sent.
                activity.addPendingRequest(request);
                activity.runSecurityCheck();
                return;
            }
            type = 73;
        }
        // The code button stays disabled until a response arrives; the callback receives the api
        // so it can read the result.
        activity.secretCodeView.setEnabled(false);
        String phone = activity.phoneEdit.getText().toString();
        SendSecretCodeApi api = new SendSecretCodeApi();
        SendSecretCodeApi.SendSecretCodeParameter parameter = new SendSecretCodeApi.SendSecretCodeParameter();
        parameter.type = type;
        // The country code is fixed, so the phone is sent exactly as typed, without a prefix.
        parameter.message_type = 0;
        parameter.country_code = "+86";
        parameter.phone = phone;
        api.setParameter(parameter);
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new SendSecretCodeCallback(activity, api));
        request.addAPI(api);
        request.send();
        activity.addPendingRequest(request);
        activity.runSecurityCheck();
    }

    /**
     * A null message falls back to a fixed server-error text; the dialog is shown with its action
     * disabled.
     */
    static void showError(CardAddInfoActivity activity, String message) {
        String tips = message == null ? "服务器开小差了" : message;
        TipsDialogFragment dialog = new TipsDialogFragment();
        dialog.actionEnabled = false;
        dialog.setMessage(tips);
        dialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    /**
     * Passes the card's id, bank code, bank name and holder but no "number", "idCard" or "reset"
     * extra. The opened screen therefore always treats the card as new, outside reset mode.
     */
    public static void launch(Context context, double amount,  BankCard card, int channel) {
        Intent intent = new Intent(context, CardAddInfoActivity.class);
        intent.putExtra("id", card.id);
        intent.putExtra("code", card.bank_code);
        intent.putExtra("name", card.bank_name);
        intent.putExtra("amount", amount);
        intent.putExtra("holder", card.holder_name);
        intent.putExtra("channel", channel);
        ((Activity)context).startActivityForResult(intent, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bindbankcard_addinfo);
        amountText = (TextView)findViewById(R.id.amount_text);
        bankNameText = (TextView) findViewById(R.id.bank_name_text);
        holderNameEdit= (EditText) findViewById(R.id.holder_name_edit);
        idCardEdit = (EditText) findViewById(R.id.idcard_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        secretCodeView = (SecretCodeView) findViewById(R.id.code_button);
        codeEdit = (EditText) findViewById(R.id.secret_code_edit);
        agreeCheckBox = (CheckBox)findViewById(R.id.agree_checkbox);
        hintText = (TextView)findViewById(R.id.hint_text);
        findViewById(R.id.top_back_button).setOnClickListener(new AddInfoClickListener(this));
        bankCardManager = new BankCardManager(this);
        Intent intent = getIntent();
        // A missing id reads as 0, and the string extras read as null.
        cardId = intent.getLongExtra("id", 0);
        cardNumber = intent.getStringExtra("number");
        bankName = intent.getStringExtra("name");
        bankCode = intent.getStringExtra("code");
        holderName = intent.getStringExtra("holder");
        idCard = intent.getStringExtra("idCard");
        resetMode = intent.getBooleanExtra("reset", false);
        amount = intent.getDoubleExtra("amount", 0.01);
        channel = intent.getIntExtra("channel", -1);
        bankNameText.setText(bankName);
        // The bank icon from BankCardManager is drawn to the left of the bank name.
        bankNameText.setCompoundDrawables(bankCardManager.getBankIcon(bankCode), null, null, null);
        progressController = new LoadingRequest(self,true);
        secretCodeView.setOnClickListener(clickListener);
        agreeCheckBox.setOnCheckedChangeListener(checkedListener);
        hintText.setOnClickListener(clickListener);
        confirmButton = (Button)findViewById(R.id.bind_button);
        confirmButton.setOnClickListener(clickListener);
        // The confirm button starts unclickable, and nothing in this method turns it back on.
        confirmButton.setClickable(false);
        amountText.setText(String.valueOf(amount));
        findViewById(R.id.agreement_text).setOnClickListener(new AgreementClickListener(this));
        // For a new card, the holder and bank-name rows are hidden and the holder edit shows the
        // masked, read-only name.
        if(isNewCard()){
            ((TextView) findViewById(R.id.bankcard_titlebar_title)).setText("充值");
            self.findViewById(R.id.bank_holder_name_layout).setVisibility(View.GONE);
            self.findViewById(R.id.bank_name_layout).setVisibility(View.GONE);
            holderNameEdit.setText(maskName(holderName));
            holderNameEdit.setEnabled(false);
        }
        if(amount > 0.01){
            ((TextView) findViewById(R.id.bankcard_titlebar_title)).setText("充值");
        }
        // The phone is prefilled from the current account; any exception, such as having no
        // current account, is printed and the field stays empty.
        if(isNewCard()) {
            try {
                String phoneNumber = AccountSet.getInstance().getCurrentAccount().getPhone();
                phoneEdit.setText(phoneNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Masking needs both passed-in values and no reset mode. The pattern keeps the first four
        // digits and the last four characters (three digits plus a digit or x/X) and always
        // inserts ten asterisks: "123456789012345678" becomes "1234**********5678". A value that
        // does not match is shown unchanged.
        if(!resetMode && !TextUtils.isEmpty(holderName) && !TextUtils.isEmpty(idCard)) {
            holderNameEdit.setText(maskName(holderName));
            holderNameEdit.setEnabled(false);
            // only the first four and the last four characters stay visible
            idCardEdit.setText(idCard.replaceAll("(\\d{4})(.*)(\\d{3}([0-9]|x|X))", "$1**********$3"));
            idCardEdit.setEnabled(false);
        }
        TextView payHintTextView = (TextView)findViewById(R.id.pay_text);
        String payHint = "";
        // Only channels 0 and 4 get a provider line; every other channel shows an empty hint.
        switch (channel) {
            case 0:
                payHint = "充值绑卡服务由汇付天下提供";
                break;
            case 4:
                payHint = "充值绑卡服务由京东支付提供";
                break;
            default:
                break;
        }
        payHintTextView.setText(payHint);
        // The code button, agreement, agreement hint and provider rows are shown together, or
        // hidden together. They are shown when online config enables them, in reset mode, or for
        // channel 0 or 4.
        boolean agreementSupport =  (OnlineConfig.getInstance(self).isShowBkc() || resetMode ||
                channel == 0  || channel ==  4);

        self.findViewById(R.id.code_button_layout).setVisibility(agreementSupport ? View.VISIBLE : View.GONE);
        self.findViewById(R.id.agreement_layout).setVisibility(agreementSupport ? View.VISIBLE : View.GONE);
        self.findViewById(R.id.agreement_hint_layout).setVisibility(agreementSupport ? View.VISIBLE : View.GONE);
        self.findViewById(R.id.pay_text_layout).setVisibility(agreementSupport ? View.VISIBLE : View.GONE);

        // The dialog is shown for any other channel, including the default -1, and
        // UpdateDialogListener handles the user's choice.
        if (channel != 0
                && channel != 1
                && channel != 2
                && channel != 4) {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance(new UpdateDialogListener(this));
            dialog.setTitle(getString(R.string.tip));
            dialog.setMessage("当前版本不支持该银行卡，请升级");
            dialog.show(getSupportFragmentManager(), "CommonDialogFragment");
        }
    }
    @Override
    public void onDestroy() {
        if (bankCardManager != null) {
            bankCardManager.bindLifecycle();
        }
        super.onDestroy();
    }
    /**
     * A new SmsCodeReader is started on each call, with a CardNumberTextCallback on this activity
     * as its listener.
     */
    final void runSecurityCheck() {
        new SmsCodeReader(self).setListener(new CardNumberTextCallback(this)).start();
    }
    /**
     * Sends the passed-in holder and ID if present, otherwise the edit text, along with phone,
     * code, reset flag, amount, card number or id, and the device IMEI and MAC from
     * LianLianHelper. BindBankCardCallback receives the api to read the outcome.
     */
    public final void bindBankCard() {
        String holderName = getHolderName();
        String identificationNum = getIdCardNumber();
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String imei = LianLianHelper.getImei(self);
        String mac = LianLianHelper.getMac(self);
        BindBankCardApi api =
                new BindBankCardApi();
        api.setParameter(api.initPara(cardNumber, bankCode, holderName, identificationNum, phone, code, resetMode, amount, imei, mac, cardId));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new BindBankCardCallback(this, api));
        request.addAPI(api);
        request.send();
        addPendingRequest(request);
        // Shown at once here, while the reset path uses showDelayed().
        progressController.show();
    }
    public final void bindBankCardForReset() {
        String holderName = getHolderName();
        // Reads the ID number straight from the edit, whereas bindBankCard() prefers a passed-in
        // value.
        String idNumber = idCardEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
            BindBankCardForResetApi api =
                    new BindBankCardForResetApi();
            api.setParameter(api.initPara(cardId, cardNumber, holderName, idNumber, phone, code));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new BindCardForResetCallback(this, api));
        request.addAPI(api);
        request.send();
        addPendingRequest(request);
        // The loading view is delayed here, unlike bindBankCard().
        progressController.showDelayed();
    }
    /**
     * A missing account config is treated as if the password were already set, so the screen
     * returns at once. Otherwise SetPayPasswordActivity opens, and its result returns through
     * onActivityResult.
     */
    public final void checkPaymentPassword() {
        AccountConfig config = AccountConfigSet.getInstance().getAccountConfig();
        if(config == null || config.isPaymentPasswordInitialized()) {
            returnToCaller();
        } else {
            Intent intent = new Intent(self, SetPayPasswordActivity.class);
            startActivityForResult(intent, 0);
        }
    }
    /**
     * Sends back the card id, bank code, bank name and holder with RESULT_OK, refreshes FeedSet,
     * and then finishes.
     */
    private void returnToCaller(){
        Intent data = new Intent();
        data.putExtra("bankcard_id", cardId);
        data.putExtra("bankcard_code", bankCode);
        data.putExtra("bankcard_name", bankName);
        data.putExtra("bankcard_holder", getHolderName());
        if(cardNumber != null) {
            // Adds the last four characters, for example "6222021234567890" gives "7890"; a card
            // number shorter than four characters would make substring throw.
            data.putExtra("bankcard_tail", cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        }
        setResult(RESULT_OK, data);
        FeedSet.getInstance().refresh();
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancelAndFinish();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
    public final void cancelAndFinish() {
        // Result 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so callers can tell a
        // back-out from a cancel.
        setResult(2, new Intent());
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        returnToCaller();
        super.onActivityResult(requestCode, resultCode, data);
    }
    private boolean isNewCard() {
        return cardNumber == null;
    }
    final String getHolderName() {
        return !TextUtils.isEmpty(holderName) ? holderName: holderNameEdit.getText().toString();
    }
    /**
     * Keeps only the first character and always adds two asterisks, so "Alice" becomes "A**"; null
     * or empty input gives "".
     */
    private static String maskName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        } else {
            return name.substring(0, 1) + "**";
        }
    }
    final String getIdCardNumber() {
        return !TextUtils.isEmpty(idCard) ? idCard : idCardEdit.getText().toString();
    }

    /**
     * Reloads the card list when an account exists and prints any exception. It then either
     * finishes with RESULT_OK in reset mode or records the analytics event and continues.
     */
    static void onBindSuccess(CardAddInfoActivity activity) {
        try {
            if (AccountSet.getInstance().getCurrentAccount() != null) {
                activity.bankCardManager.loadBankCards(new CardIdCallback(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity.resetMode) {
            activity.setResult(RESULT_OK, new Intent());
            activity.finish();
        } else {
            MobclickAgent.onEvent(activity.self, "bind_bankcard_success");
            // Channels 1 and 2 skip the dialog and go straight to the payment-password check; the
            // other channels show a dialog whose action goes to AddInfoDialogCallback.
            if (activity.channel != 1 && activity.channel != 2) {
                TipsDialogFragment dialog = new TipsDialogFragment();
                dialog.actionEnabled = true;
                dialog.listener = new AddInfoDialogCallback(activity);
                // The first message is used only when a card number is known and the amount is at
                // most 0.01. For example, amount 100, or no card number, selects the second
                // message.
                if (activity.cardNumber != null && !(activity.amount > 0.01)) {
                    dialog.setMessage(activity.getString(2131231601));
                } else {
                    dialog.setMessage(activity.getString(2131231600));
                }
                dialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
            } else {
                activity.checkPaymentPassword();
            }
        }
    }
}
