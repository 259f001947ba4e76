/*
 * Main fund screen. It wires the title bar, deposit, withdraw and agreement controls, and on each
 * start it sends one batched request for the fund summary and the seven-day rate series, whose
 * results SummaryResponseListener writes into the total, profit fields and rate chart. Deposit
 * first loads bank cards and balance, and BankCardResponseListener then chooses between an
 * add-card dialog and the deposit fragment. Withdraw opens a fragment capped by the current total.
 * totalAmount, balance, bankCards, totalView and decimalFormat are package-visible state shared
 * with those listeners, which adjust the total after each transfer.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.fund.XjbSevenDaysProfitRatesApi;
import com.welratra.wallet.net.fund.XjbSummaryApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.ui.app.fund.transfer.WithdrawFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.widget.profitratechart.RateChart;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FundActivity extends LoginStatusActivity implements View.OnClickListener {

    TextView           totalView       = null;
    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so 12.50 shows as 12.5 and
     * 3.0 as 3.
     */
    DecimalFormat      decimalFormat   = new DecimalFormat("#.##");
    RateChart          rateChart;

    // 通知
    protected UnreadNotifyManager notificationManager;

    /**
     * Request code for the add-card screen; BankCardDialogAction starts that screen with it and
     * onActivityResult matches it.
     */
    static int cardRequestCode = 201;

    /**
     * Total from the last summary, changed by the deposit and withdraw callbacks and used as the
     * withdraw limit.
     */
    double totalAmount;
    /**
     * Balance from the last bank-card load, passed to the deposit fragment as its maximum amount.
     */
    double balance;
    /**
     * Filled in place by BankCardResponseListener and handed to the deposit fragment by reference.
     */
    ArrayList<BankCard> bankCards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund);

        TextView titleView = (TextView) findViewById(R.id.res_0x7f0c014a_tv_title);
        titleView.setText(getString(R.string.fund));

        findViewById(R.id.btn_left).setOnClickListener(new FundOrdersOpener(this));
        findViewById(R.id.txt_deposit).setOnClickListener(this);

        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        totalView = (TextView) findViewById(R.id.text_total);

        rateChart = (RateChart) findViewById(R.id.chart);


        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: on a screen 1920 pixels high the chart is at least 1536 pixels tall.
        rateChart.setMinimumHeight(dm.heightPixels * 4 / 5);
        rateChart.setOnClickListener(this);
        rateChart.setTitle(getString(R.string.profit_rate) + "（%）");

        ((ScrollView) findViewById(R.id.scroll_view)).setSmoothScrollingEnabled(true);

        findViewById(R.id.btn_fund_orders).setOnClickListener(this);

        findViewById(R.id.layout_profit_yesterday).setOnClickListener(this);
        findViewById(R.id.agreement).setOnClickListener(new AgreementOpener(this));

        notificationManager = UnreadNotifyManager.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sending from onStart refreshes the figures each time the screen comes back to the
        // foreground, for example after returning from the orders screen.
        XjbSummaryApi summaryApi = new XjbSummaryApi();
        XjbSevenDaysProfitRatesApi rateApi = new XjbSevenDaysProfitRatesApi();
        summaryApi.setParameter(null);
        rateApi.setParameter(null);

        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(summaryApi);
        request.addAPI(rateApi);
        LoadingRequest loadingRequest = new LoadingRequest(this, true);
        // The state listener shows the loading indicator while sending and removes itself once the
        // request ends.
        request.StateChanged.addListener(new RequestStateListener(this, loadingRequest));
        request.setResponseListener(new SummaryResponseListener(this, summaryApi, rateApi));
        request.send();
        addPendingRequest(request);

        // 获取通知
        notificationManager.type134Count = 0;
        notificationManager.dispatchCounts();
        notificationManager.markModuleRead(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_deposit:
                loadBankCards();
                break;

            case R.id.btn_withdraw:
                WithdrawFragment fg = new WithdrawFragment();
                // Withdrawal is capped at the current total, and the subtract callback then lowers
                // that total.
                fg.maxAmount = totalAmount;
                fg.status = new AmountSubtractListener(this);
                FragmentHelper.getInstance().showFragment(this, fg, true);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the summary request, this request has no loading-state listener; the response handler
     * alone decides what appears.
     */
    private void loadBankCards() {
        BankCardsApi cardsApi = new BankCardsApi();
        MyAccountApi accountApi = new MyAccountApi();
        cardsApi.setParameter(null);

        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(cardsApi);
        request.addAPI(accountApi);
        request.setResponseListener(new BankCardResponseListener(this, cardsApi, accountApi));
        request.send();
        addPendingRequest(request);
    }

    /**
     * 从填写银行卡号界面获取到结果, 重新获取数据
     *
     * @param requestCode 参见startActivityForResult方法
     * @param resultCode  参见startActivityForResult方法
     * @param data        参见startActivityForResult方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-card screen reloads the cards; a cancelled one
        // leaves the current state unchanged.
        if (requestCode == cardRequestCode && resultCode == RESULT_OK) {
            loadBankCards();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The notification ids kept for this screen are dropped when the activity is destroyed.
        notificationManager.type134Ids.clear();
    }

}
