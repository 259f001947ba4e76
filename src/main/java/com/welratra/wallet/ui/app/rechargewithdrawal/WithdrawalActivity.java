/*
 * Lets a signed-in user withdraw to a bank card. onStart fetches the account balance, the card
 * list and the real-name data in one batched request and gives all three API objects to
 * WithdrawDataCallback. updateAmountState checks the amount against fixed bounds and then the
 * available balance. It colors the input and limit text, makes the limit text visible only when
 * the amount is over the balance, and enables confirm only for a valid amount with a card chosen.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.welratra.wallet.net.myassets.MyAccountApi;

import java.util.List;

public class WithdrawalActivity extends LoginStatusActivity {
    /**
     * 银行卡信息区域
     */
    ImageView bankIcon;
    TextView bankName;
    TextView tailNumber;
    /**
     * 限额提示与提现金额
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
    int hintColor;
    int normalColor;
    /**
     * minAmount 0.01 and maxAmount 1000000 are set in onCreate, and nothing in this class changes
     * them afterwards.
     */
    double minAmount;
    double maxAmount;

    // 账户可用余额
    double balance;

    // 初始支持的银行卡
    List<BankCard> cards;
    // 当前选中的银行卡
    BankCard selectedCard;

    public static void start(final Context aContext) {
        Intent starter = new Intent(aContext, WithdrawalActivity.class);

        aContext.startActivity(starter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawal);

        // 银行卡信息区域
        bankIcon = (ImageView) findViewById(R.id.icon);
        bankName = (TextView) findViewById(R.id.name);
        tailNumber = (TextView) findViewById(R.id.tail_number);

        limitText = (TextView) findViewById(R.id.limit_tips);
        // 提现金额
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
        maxAmount = 1000000;

        // 读取调用方传入的金额
        Intent intent = getIntent();
        // A positive caller amount fills the field with two decimals and locks it; unlike in
        // recharge, the value is not kept in a field.
        double initialAmount = intent.getDoubleExtra("app.rechargewithdrawal.MONEY", 0);
        if (initialAmount > 0) {
            // 设置金额
            amountInput.setText(NumberFormatter.formatTwoDecimals(initialAmount));
            amountInput.setEnabled(false);
        }

        // 确认按钮点击监听
        confirmButton.setOnClickListener(new WithdrawClickListener(this));

        // 设置金额输入EditText的过滤器
        amountInput.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});

        // 激活确认按钮的输入控制
        amountInput.addTextChangedListener(new WithdrawAmountWatcher(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // 如果已经登录：
        //  1. 获取用户的钱包可用余额
        //  2. 获取银行卡信息
        //  3. 获取用户实名认证信息
        if (SessionController.getInstance().isSessionActive()) {
            MyAccountApi api = new MyAccountApi();
            BankCardsApi cardsApi = new BankCardsApi();
            IdCardApi idCardApi = new IdCardApi();

            idCardApi.setParameter(idCardApi.generatePara(
                    AccountSet.getInstance().getCurrentAccount().getId()));

            // All three APIs share one request, so one loading listener and one response callback
            // cover them.
            MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);
            request.addAPI(cardsApi);
            request.addAPI(idCardApi);
            request.setResponseListener(new WithdrawDataCallback(this, api, idCardApi, cardsApi));

            LoadingRequest loadingRequest = new LoadingRequest(self, true);
            request.StateChanged.addListener(new WithdrawStateListener(this, loadingRequest));
            request.send();
            addPendingRequest(request);
        }
    }

    /**
     * 刷新界面——暂时用作监听函数
     */
    final void updateAmountState() {
        // With no card chosen the button is disabled, and colors and limit text visibility are
        // left as they were.
        if (selectedCard == null) {
            confirmButton.setEnabled(false);
            return;
        }

        // Empty input resets the colors, hides the limit text and disables the button.
        if (amountInput.getText().length() == 0) {
            // 正常颜色，隐藏限额提示
            amountInput.setTextColor(normalColor);

            limitText.setTextColor(hintColor);

            // 只有超过可用余额时才显示限额提示，否则隐藏
            limitText.setVisibility(View.INVISIBLE);

            // 按钮置灰
            confirmButton.setEnabled(false);

            return;
        }

        // Unparseable text leaves money at 0.00, which is below minAmount.
        double money = 0.00;
        try {
            money = Double.parseDouble(amountInput.getText().toString());
        } catch (NumberFormatException e) {
        }

        // 超出限额，红色提示
        if (money < minAmount || money > maxAmount) {
            // Bounds are checked before the balance and are inclusive; this branch leaves limit
            // text visibility unchanged.
            amountInput.setTextColor(errorColor);

            limitText.setTextColor(errorColor);

            confirmButton.setEnabled(false);
        } else if (money > balance) {
            // 超出可用余额，红色提示
            amountInput.setTextColor(errorColor);

            // Example: with a balance of 300, an input of 350 passes the bounds but exceeds the
            // balance, so this branch shows the red limit text; 300 exactly is allowed.
            limitText.setTextColor(errorColor);

            // 只有超过可用余额时才显示限额提示，否则隐藏
            limitText.setVisibility(View.VISIBLE);

            confirmButton.setEnabled(false);
        } else {
            // 只有超过可用余额时才显示限额提示，否则隐藏
            limitText.setVisibility(View.INVISIBLE);

            // 正常颜色
            amountInput.setTextColor(normalColor);

            limitText.setTextColor(hintColor);

            confirmButton.setEnabled(true);
        }
    }
}
