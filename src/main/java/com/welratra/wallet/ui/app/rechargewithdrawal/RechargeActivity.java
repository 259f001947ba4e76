/*
 * Lets a signed-in user top up from a bank card. onStart loads the real-name data and the card
 * list in one batched request. Picking a card sets selectedCard and calls refreshBankInfo, which
 * takes the per-transaction limit from the card, builds the limit text and ends in
 * updateAmountState. updateAmountState colors the input and enables confirm only when a card is
 * chosen and the amount lies within minAmount and maxAmount. A positive amount passed by the
 * caller is prefilled and locked.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.DecimalInputFilter;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.IdCardApi;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

import java.util.List;

public class RechargeActivity extends LoginStatusActivity {
    /**
     * 银行卡信息区域
     */
    ImageView bankIcon;
    TextView bankName;
    TextView tailNumber;
    /**
     * 限额提示与充值金额
     */
    TextView limitText;
    EditText amountInput;
    /**
     * 确认按钮
     */
    Button confirmButton;

    /**
     * 限额提示
     */
    View limitContainer;

    // 状态控制和色值
    int errorColor;
    /**
     * Taken from the layout's starting text colors so updateAmountState can restore them after an
     * error.
     */
    int hintColor;
    int normalColor;
    /**
     * minAmount stays 0.01; maxAmount starts at 10000.00 and refreshBankInfo replaces it with the
     * card's per-transaction limit, or Double.MAX_VALUE when the card has none.
     */
    double minAmount;
    double maxAmount;

    // 初始支持的银行卡
    List<BankCard> cards;
    // 当前选中的银行卡
    BankCard selectedCard;

    /**
     * Amount from the caller's intent; above 0 it is shown with two decimals and the input is
     * disabled.
     */
    double initialAmount;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge);

        // 银行卡信息区域
        bankIcon = (ImageView) findViewById(R.id.icon);
        bankName = (TextView) findViewById(R.id.name);
        tailNumber = (TextView) findViewById(R.id.tail_number);

        limitText = (TextView) findViewById(R.id.limit_tips);
        // 充值金额
        amountInput = (EditText) findViewById(R.id.amount);

        // 确认按钮
        confirmButton = (Button) findViewById(R.id.confirm);

        // 限额提示
        limitContainer = findViewById(R.id.bank_limit_container);

        // 初始化色值
        Resources resources = getResources();
        errorColor = resources.getColor(R.color.textColorError);
        hintColor = limitText.getCurrentTextColor();
        normalColor = amountInput.getCurrentTextColor();

        minAmount = 0.01;
        maxAmount = 10000.00;

        // 读取调用方传入的金额
        Intent intent = getIntent();
        initialAmount = intent.getDoubleExtra("app.rechargewithdrawal.MONEY", 0);
        if (initialAmount > 0) {
            // 设置金额
            amountInput.setText(NumberFormatter.formatTwoDecimals(initialAmount));
            amountInput.setEnabled(false);
        }

        // 银行卡选择按钮点击监听
        findViewById(R.id.bank_container).setOnClickListener(new BankCardPickClickListener(this));
        // 确认按钮点击监听
        confirmButton.setOnClickListener(new DepositClickListener(this));

        // 设置金额输入EditText的过滤器
        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});

        // 激活确认按钮的输入控制
        amountInput.addTextChangedListener(new RechargeAmountWatcher(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // 如果已经登录：
        //  1. 获取充值银行卡，并在界面上显示
        //  2. 获取用户实名认证姓名
        if (SessionController.getInstance().isSessionActive()) {
            // Both APIs go into one request, so one loading listener and one response callback
            // cover them; the callback gets bankCardsApi to read the cards.
            IdCardApi idCardApi = new IdCardApi();
            long id = AccountSet.getInstance().getCurrentAccount().getId();
            idCardApi.setParameter(idCardApi.generatePara(id));

            BankCardsApi bankCardsApi = new BankCardsApi();

            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(idCardApi);
            request.addAPI(bankCardsApi);
            request.setResponseListener(new RechargeBankCardsCallback(this, bankCardsApi));

            LoadingRequest loadingRequest = new LoadingRequest(self, true);

            request.StateChanged.addListener(new DepositStateListener(this, loadingRequest));
            request.send();

            addPendingRequest(request);
        }
    }

    /**
     * 刷新界面——暂时用作监听函数
     */
    final void updateAmountState() {
        // With no card chosen the button stays disabled whatever the amount, and the colors are
        // left as they were.
        if (selectedCard == null) {
            confirmButton.setEnabled(false);
            return;
        }

        // An empty field is not an error: the colors reset but the button stays off.
        if (amountInput.getText().length() == 0) {
            // 正常颜色
            amountInput.setTextColor(normalColor);

            limitText.setTextColor(hintColor);

            // 按钮置灰
            confirmButton.setEnabled(false);

            return;
        }

        // Text that does not parse leaves money at 0.00, which is below minAmount, so it shows red
        // with the button off.
        double money = 0.00;
        try {
            money = Double.parseDouble(amountInput.getText().toString());
        } catch (NumberFormatException e) {
        }

        // 超出限额，红色提示
        if (money < minAmount || money > maxAmount) {
            // Both bounds are inclusive: with maxAmount 5000, an amount of 5000 enables confirm
            // and 5000.01 turns the input and limit text red.
            amountInput.setTextColor(errorColor);

            limitText.setTextColor(errorColor);

            confirmButton.setEnabled(false);
        } else {
            // 正常颜色
            amountInput.setTextColor(normalColor);

            limitText.setTextColor(hintColor);

            confirmButton.setEnabled(true);
        }
    }

    /**
     * 刷新银行卡信息
     */
    final void refreshBankInfo() {
        // Needs selectedCard to be non-null.
        bankName.setText(selectedCard.bank_name);
        tailNumber.setText(getString(R.string.card_display_title, selectedCard.tail_number));

        BankCardManager manager = new BankCardManager(self);
        Drawable drawable = manager.getBankIcon(selectedCard.bank_code);
        bankIcon.setImageDrawable(drawable);

        // 刷新银行卡限额，有限额时显示，没有的话清空
        maxAmount = selectedCard.perLimitAmount > 0 ? selectedCard.perLimitAmount : Double.MAX_VALUE;
        // Builds the fixed prefix, then the per-transaction, daily and monthly limits, each only
        // when above 0, with a divider between items; per-transaction 5000 plus monthly 20000
        // gives prefix, per part, divider, monthly part.
        StringBuilder builder = new StringBuilder(getString(R.string.bank_card_limit_tips));

        // Records whether any limit has been appended, both to place dividers and to decide
        // whether to show the text.
        boolean flag = false;
        if (selectedCard.perLimitAmount > 0) {
            builder.append(getString(
                    R.string.deposit_tips3,
                    NumberFormatter.formatPlain(maxAmount)));

            flag = true;
        }

        // Daily and monthly limits are only displayed; they are never checked against the entered
        // amount.
        if (selectedCard.dayLimitAmount > 0) {
            if (flag) {
                builder.append(getString(R.string.bank_card_limit_divider));
            }

            builder.append(getString(
                    R.string.deposit_tips1,
                    NumberFormatter.formatPlain(selectedCard.dayLimitAmount)));

            flag = true;
        }

        if (selectedCard.monthLimitAmount > 0) {
            if (flag) {
                builder.append(getString(R.string.bank_card_limit_divider));
            }

            builder.append(getString(
                    R.string.deposit_tips2,
                    NumberFormatter.formatPlain(selectedCard.monthLimitAmount)));

            flag = true;
        }

        // With no positive limit the prefix is dropped too and the text is emptied.
        if (flag) {
            // 显示银行卡限额
            limitText.setText(builder.toString());
        } else {
            // 清空银行卡限额
            limitText.setText("");
        }

        // 刷新充值限额以及确认按钮状态
        updateAmountState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike DepositActivity, the base handler still runs after finish for request code 0.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
