/*
 * Welcome screen for the fund. On each start it loads welcome data through XjbWelcomeCallback, and
 * it shows the profit rate and its date as highlighted text. enterFund controls entry into
 * FundActivity: it first sends the user to log in when no session is active, then opens the fund
 * if the per-account preference marks it as enabled, and otherwise asks the server to enable it.
 * openPending is only read here; when it is true, the next call opens the fund and records the
 * flag. A successful login runs enterFund again.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.fund.XjbEnableApi;
import com.welratra.wallet.net.fund.XjbWelcomeApi;
import com.welratra.wallet.ui.account.LoginGuideActivity;
import com.welratra.wallet.ui.account.LogoutActivity;

public class FundWelcomeActivity extends BaseActivity {

    public static String TAG = FundWelcomeActivity.class.getSimpleName();
    /**
     * Request code for the login screens; onActivityResult matches it to retry enterFund.
     */
    private static int loginRequestCode = 2;

    boolean openPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_welcome);

        TextView titleView = (TextView) findViewById(R.id.res_0x7f0c014a_tv_title);
        titleView.setText(getString(R.string.fund));

        findViewById(R.id.txt_agreement).setOnClickListener(new AgreementClickListener(this));
        findViewById(R.id.btn_start).setOnClickListener(new StartClickListener(this));

        // Single spaces stand in for rate and date until the welcome data arrives, so each
        // highlighted range has a length of at least one.
        showRateText(" ", " ");
    }

    @Override
    protected void onStart() {
        super.onStart();

        LoadingRequest loadingRequest = new LoadingRequest(this, true);
        XjbWelcomeApi api = new XjbWelcomeApi();
        api.setParameter(null);

        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new XjbWelcomeCallback(this, api));
        request.send();
        addPendingRequest(request);
    }

    final void showRateText(String rate, String date) {
        TextView textRate = (TextView) findViewById(R.id.res_0x7f0c0232_text_rate);
        TextView textRateDate = (TextView) findViewById(R.id.res_0x7f0c0233_text_rate_date);

        String profitRate = getString(R.string.profit_rate);
        String rateSuffix = "%";
        SpannableString profitText = new SpannableString(profitRate + rate + rateSuffix);
        // The highlight covers the rate and the percent sign but not the label; for example, a
        // 4-character label with rate "3.5" gives the span 4 to 8.
        profitText.setSpan(new WelcomeHighlightSpan(this,
                        getResources().getColor(R.color.COLOR_GOLD)
                ),
                profitRate.length(), profitRate.length() + rate.length() + rateSuffix.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textRate.setText(profitText);

        String date_cn = getString(R.string.date);
        String daterate = getString(R.string.daterate);
        WelcomeHighlightSpanAlt dt = new WelcomeHighlightSpanAlt(this,
                getResources().getColor(R.color.COLOR_TEXT_GRAY_6));
        String outerString = date_cn + date + daterate;
        SpannableString spannableString = new SpannableString(outerString);
        // Only the date between the prefix and the suffix text gets the gray style.
        spannableString.setSpan(dt, date_cn.length(), date_cn.length() + date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textRateDate.setText(spannableString);
    }

    /**
     * 登录并成功之后启动拉取summary, 提示未开通, 或者直接通过成功也会走这里
     */
    final void enterFund() {
        // Without an active session, a user with no remembered account goes to the login guide and
        // one with a last account goes to LogoutActivity; both return through onActivityResult.
        if (!SessionController.getInstance().isSessionActive()) {
            Intent intent;
            if (AccountSet.getInstance().getLastLoginAccount() == null) {
                intent = new Intent(this, LoginGuideActivity.class);
            } else {
                intent = new Intent(this, LogoutActivity.class);
            }
            startActivityForResult(intent, loginRequestCode);
        } else {
            Account currentAccount = AccountSet.getInstance().getCurrentAccount();
            // Preferences live in a file named after the account id, so the enabled flag is kept
            // separately for each account.
            SharedPreferences preferences = getSharedPreferences(String.valueOf(currentAccount.getId()), Context.MODE_PRIVATE);
            boolean opened = preferences.getBoolean("xjb_open", false);
            if (opened) {
                Intent intent = new Intent(this, FundActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Here the fund opens and the flag is stored at the same time, so the next entry
                // takes the opened branch directly.
                if (openPending) {
                    Intent intent = new Intent(this, FundActivity.class);
                    startActivity(intent);
                    markXjbOpened();
                    finish();
                } else {
                    // Otherwise the server is asked to enable the fund, and XjbEnableCallback
                    // handles the outcome.
                    XjbEnableApi api = new XjbEnableApi();
                    api.setParameter(null);
                    MaoAPIRequest request = new MaoAPIRequest();
                    request.addAPI(api);
                    request.setResponseListener(new XjbEnableCallback(this, api));
                    request.send();
                    addPendingRequest(request);
                }

            }
        }
    }

    // 标记随身宝已经开通
    final void markXjbOpened() {
        AccountSet accountSet = AccountSet.getInstance();
        // When there is no current account, the method stores nothing.
        if (accountSet != null) {
            Account currentAccount = accountSet.getCurrentAccount();
            if (currentAccount != null) {
                SharedPreferences preferences =
                        getSharedPreferences(String.valueOf(currentAccount.getId()),
                                Context.MODE_PRIVATE);

                // apply writes to disk in the background, while the in-memory value is visible to
                // the next getBoolean at once.
                preferences.edit().
                        putBoolean("xjb_open", true).
                        apply();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login leaves the user on this screen, and nothing is retried.
        if (requestCode == loginRequestCode && resultCode == RESULT_OK) {
            enterFund();
        }
    }
}
