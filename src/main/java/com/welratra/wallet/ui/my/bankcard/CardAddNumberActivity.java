/*
 * Runs the first step of binding a card: entering the card number. onCreate reads the extras,
 * loads the supported banks and starts a real-name check, and the next button stays disabled until
 * the number is long enough, a bank code is known and real-name status is confirmed. The check
 * methods post the card-verification requests. startAddInfo opens CardAddInfoActivity with the
 * number, bank and any holder and ID values. A RESULT_OK coming back from there is passed up and
 * ends this screen.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.rechargewithdrawal.CheckRealnameApi;
import com.welratra.wallet.net.bankcard.CheckBankCardApi;
import com.welratra.wallet.net.bankcard.SelectBankCardApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.realname.IdentityApi;
import com.welratra.wallet.ui.my.bankcard.list.SupportBanksListener;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.welratra.wallet.widget.OBankCardEdit;
import com.welratra.wallet.widget.TipsDialogFragment;
import com.umeng.analytics.MobclickAgent;

public class CardAddNumberActivity extends LoginStatusActivity {
    protected Button nextButton;
    protected OBankCardEdit cardNumberEdit;
    protected TextView recheckText;
    protected TextView tipsText;
    protected TextView noticeTitleText;
    protected LoadingRequest progressController;
    protected LinearLayout tipsLayout;
    protected TextView warningText;
    protected BankCardManager bankCardManager;
    protected long cardId;
    protected boolean resetMode;
    protected double amount;
    protected String bankCode;
    protected String pendingName;
    /**
     * Created once in onCreate and reused; showSupportBankCards only shows it when it is not
     * already added.
     */
    protected BankSelectDialogFragment supportCardsFragment;
    /**
     * These are forwarded to CardAddInfoActivity only when non-empty, where they replace the
     * holder and ID edits.
     */
    protected String holderName;
    protected String idCardNumber;
    /**
     * Set only by a RESULT_OK for request 202 and required by updateNextButtonState.
     */
    public boolean realNameVerified = false;

    /**
     * The loading view is dismissed before the dialog appears; a null message falls back to a
     * fixed mismatch text.
     */
    static void showErrorMessage(CardAddNumberActivity activity, String message) {
        activity.progressController.dismiss();
        String tips = message == null ? "信息不符" : message;
        TipsDialogFragment dialog = new TipsDialogFragment();
        dialog.actionEnabled = false;
        dialog.setMessage(tips);
        dialog.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
    }

    /**
     * Forwards this screen's card id, reset flag and amount with the given number, code, name and
     * channel. The result returns under request code 0.
     */
    static void startAddInfo(CardAddNumberActivity activity, String number, String code, String name, int channel) {
        activity.progressController.dismiss();
        Intent intent = new Intent(activity, CardAddInfoActivity.class);
        intent.putExtra("id", activity.cardId);
        intent.putExtra("number", number);
        intent.putExtra("code", code);
        intent.putExtra("name", name);
        intent.putExtra("reset", activity.resetMode);
        intent.putExtra("amount", activity.amount);
        intent.putExtra("channel", channel);
        if (!TextUtils.isEmpty(activity.holderName)) {
            intent.putExtra("holder", activity.holderName);
        }
        if (!TextUtils.isEmpty(activity.idCardNumber)) {
            intent.putExtra("idCard", activity.idCardNumber);
        }
        activity.startActivityForResult(intent, 0);
    }

    static void showSupportBankCards(CardAddNumberActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The dialog is shown only when no fragment with the tag is added and this instance exists
        // and is not added, so repeated calls cannot stack copies.
        if ((fragmentManager.findFragmentByTag("SupportBankCardsFragment") == null
                || !fragmentManager.findFragmentByTag("SupportBankCardsFragment").isAdded())
                && activity.supportCardsFragment != null && !activity.supportCardsFragment.isAdded()) {
            activity.supportCardsFragment.selectListener = activity.supportCardSelectListener;
            activity.supportCardsFragment.show(fragmentManager, "SupportBankCardsFragment");
        }
    }

    /**
     * The amount is clamped to at least 0.01: 0 or 0.01 is sent as 0.01, while 50 is sent as 50.
     */
    public static void launch(Activity activity, double amount) {
        Intent intent = new Intent(activity, CardAddNumberActivity.class);
        if(amount > 0.01) {
            intent.putExtra("amount", amount);
        } else {
            intent.putExtra("amount", 0.01);
        }
        activity.startActivityForResult(intent, 0);
    }
    /**
     * Same clamping as the Activity variant, but the result goes to the fragment.
     */
    public static void launch(Fragment fragment, double amount) {
        Intent intent = new Intent(fragment.getActivity(), CardAddNumberActivity.class);
        if(amount > 0.01) {
            intent.putExtra("amount", amount);
        } else {
            intent.putExtra("amount", 0.01);
        }
        fragment.startActivityForResult(intent, 0);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_bindbankcard_addbankcard);

        findViewById(R.id.top_back_button).setOnClickListener(new AddNumberClickListener(this));
        progressController = new LoadingRequest(self,true);
        bankCardManager = new BankCardManager(this);
        tipsText = (TextView) findViewById(R.id.bankcard_add_tips_text);
        noticeTitleText = (TextView) findViewById(R.id.bankcard_add_tips_title_text);
        tipsLayout =  (LinearLayout)findViewById(R.id.bankcard_add_tips_layout);
        warningText = (TextView) findViewById(R.id.bankcard_add_budget_warning);
        Intent intent = getIntent();
        cardId = intent.getLongExtra("id", 0);
        bankCode = intent.getStringExtra("code");
        resetMode = intent.getBooleanExtra("reset", false);
        amount = intent.getDoubleExtra("amount", 0.01);
        // A non-zero id means a stored card is being rechecked, so the title changes and both tips
        // sections are hidden.
        if(cardId != 0){
            recheckText = (TextView) findViewById(R.id.top_title);
            recheckText.setText(getResources().getText(R.string.bind_card_title_recheck));
            tipsLayout.setVisibility(View.GONE);
            findViewById(R.id.bankcard_add_budget_tips_layout).setVisibility(View.GONE);
        }
        noticeTitleText.setText("重要提示");
        tipsText.setText(Html.fromHtml( getResources().getString(R.string.bind_bankcard_tips_s)));
        // Amounts above 0.01 hide the second prompt; launch() never sends less than 0.01.
        if(amount > 0.01){
            findViewById(R.id.add_card_number_prompt2_container).setVisibility(View.GONE);
        }
        cardNumberEdit = (OBankCardEdit)findViewById(R.id.bank_card_edit);
        cardNumberEdit.addTextWatcher(cardNumberWatcher);
        nextButton = (Button)findViewById(R.id.wallet_bindbankcard_next_button);
        nextButton.setOnClickListener(clickListener);
        supportCardsFragment = new BankSelectDialogFragment();
        // BankListCallback receives the supported-bank list.
        bankCardManager.loadSupportBanks(bankCardCheckListener);

        tipsLayout.setOnClickListener(clickListener);

        // The real-name check starts with every screen creation, and the next button stays
        // disabled until it succeeds.
        checkRealname();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (bankCardManager != null) {
            bankCardManager.bindLifecycle();
        }
        super.onDestroy();
    }
    /**
     * Sends the amount to CheckRealnameApi; RealnameCheckCallback handles the response, and the
     * loading view is delayed.
     */
    private void checkRealname() {
        CheckRealnameApi.CheckRealnameParameter param =  new CheckRealnameApi.CheckRealnameParameter();
        param.amount = amount;
        CheckRealnameApi realnameApi = new CheckRealnameApi();
        realnameApi.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(realnameApi);
        request.setResponseListener(new RealnameCheckCallback(this, realnameApi));
        request.send();
        addPendingRequest(request);
        progressController.showDelayed();
    }
    final void updateNextButtonState() {
        // Any one failing condition disables the button: null text, 15 characters or fewer, no
        // bank code, or real-name not verified. A 16-character number with a known bank and
        // verified status enables it.
        if ( cardNumberEdit.getText() == null || cardNumberEdit.getText().length() <= 15 || bankCode == null || !realNameVerified) {
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
            nextButton.setTextColor(getResources().getColor(R.color.t4));
        } else {
            nextButton.setEnabled(true);
            nextButton.setClickable(true);
            nextButton.setTextColor(getResources().getColor(R.color.t2));
        }
    }
    /**
     * The card check and the identity lookup go out in one request, and CheckBankCardCallback
     * receives both apis and the number.
     */
    public final void checkBankCard(String number, String code) {
        CheckBankCardApi checkBankCardApi = new CheckBankCardApi();
        IdentityApi idApi = new IdentityApi();
        checkBankCardApi.setParameter(checkBankCardApi.initPara(number, code));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new CheckBankCardCallback(this, checkBankCardApi, idApi, number));
        request.addAPI(checkBankCardApi);
        request.addAPI(idApi);
        request.send();
        addPendingRequest(request);
        progressController.show();
    }
    /**
     * The selection api is added ahead of the card check in one request, and BankInfoCheckCallback
     * is given only the card-check api and the number.
     */
    public final void checkBankCardForSelect(String number, String code, long id) {
        CheckBankCardApi checkBankCardApi = new CheckBankCardApi();
        checkBankCardApi.setParameter(checkBankCardApi.initPara(number, code));
        SelectBankCardApi api = new SelectBankCardApi();
        api.setParameter(api.initPara(number, id));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new BankInfoCheckCallback(this, checkBankCardApi, number));
        request.addAPI(api);
        request.addAPI(checkBankCardApi);
        request.send();
        addPendingRequest(request);
        progressController.show();
    }
    /**
     * Field initializers run at construction, before onCreate, so these listeners exist when
     * onCreate attaches them.
     */
    private View.OnClickListener clickListener = new AddNumberViewClickListener(this);
    private TextWatcher cardNumberWatcher = new CardNumberWatcher(this);
    private SupportBanksListener bankCardCheckListener = new BankListCallback(this);
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK for request 202 the flag is set and the button rechecked; any other result
        // runs the real-name check again.
        if(requestCode == 202) {
            if(resultCode == RESULT_OK) {
                realNameVerified = true;
                updateNextButtonState();
            } else {
                checkRealname();
            }
        } else {
            // A RESULT_OK from any other request, including CardAddInfoActivity's request 0, is
            // passed up and finishes this screen. Result 2 leaves the screen open.
            if(resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // Back goes through cancelAndFinish(), which ends with result 2, the same as CardAddInfoActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            cancelAndFinish();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * Attached to the support-bank dialog by showSupportBankCards before each show.
     */
    OnBankSelectedListener supportCardSelectListener = new BankSelectListener(this);
    @Override
    protected void onPause() {
        super.onPause();
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(self.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses result 2, the same back-out code CardAddInfoActivity returns.
     */
    public final void cancelAndFinish() {
        setResult(2, new Intent());
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The begin event is recorded on every resume, but only for a new binding (card id 0).
        if(cardId == 0) {
            MobclickAgent.onEvent(self, "bind_bankcard_begin");
        }
    }
}
