/*
 * Shows the account settings screen. onCreate makes the activity the click listener for every row
 * and looks up the views. onStart reloads the account config each time the screen becomes visible
 * and writes the status texts. onResume then greys out and disables the account rows when no one
 * is logged in. onClick sends each row to its screen, starts the update check or calls LogoutApi,
 * and the two lock rows go through openLockSettings, which asks for the login password first.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.AccountConfig;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.setting.LogoutApi;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.SecuritySystemH5Activity;
import com.welratra.wallet.ui.my.settings.dialog.SecretCodeDialog;
import com.o.android.ui.BadgeView;
import com.umeng.update.UmengUpdateAgent;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    // 关于
    private TextView versionText;
    private LinearLayout updateLayout;
    /**
     * Badge over the update row's target view, showing "new" while MainActivity.hasUpdate is set.
     */
    private BadgeView updateBadge;
    private TextView updateBadgeTarget;
    /**
     * Fetched in onStart rather than onCreate, so returning from a sub-screen shows what that
     * screen changed; it is null until the first onStart.
     */
    private AccountConfigSet accountConfigSet;
    /**
     * May be null when AccountConfigSet holds no config. onStart then leaves the status texts as
     * they are, and onClick treats the payment password as not set.
     */
    private AccountConfig accountConfig;
    private TextView patternValue;
    private LinearLayout patternLayout;
    private LinearLayout screenPwdLayout;
    private TextView screenPwdValue;
    private TextView payPasswordValue;
    private LinearLayout payPasswordLayout;
    private TextView loginPasswordValue;
    private LinearLayout loginPasswordLayout;
    private LinearLayout pennyLayout;
    private TextView pennyValue;
    /**
     * Bound to reset_pay_type_status, while pennyValue is bound to reset_pay_type_value; onStart
     * writes the quick pay on/off text here.
     */
    private TextView payWithoutPasswordValue;
    /**
     * Bound to auto_repayment and receives the on/off text, while autoPayStatus is bound to
     * auto_repayment_value and is only recoloured in onResume.
     */
    private TextView autoPayValue;
    private LinearLayout autoPayLayout;
    private TextView autoPayStatus;
    private Button logoutButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Every row shares this activity's onClick, which tells them apart by view id, so a new
        // row needs both a line here and a case there.
        findViewById(R.id.login_password_layout).setOnClickListener(this);
        findViewById(R.id.pay_password_layout).setOnClickListener(this);
        findViewById(R.id.password_manage_layout).setOnClickListener(this);
        findViewById(R.id.pattern_layout).setOnClickListener(this);
        findViewById(R.id.reset_pay_type_layout).setOnClickListener(this);
        findViewById(R.id.auto_repayment_layout).setOnClickListener(this);
        findViewById(R.id.update_layout).setOnClickListener(this);
        findViewById(R.id.feedback_layout).setOnClickListener(this);
        findViewById(R.id.about_layout).setOnClickListener(this);
        findViewById(R.id.security_layout).setOnClickListener(this);
        findViewById(R.id.logout_button).setOnClickListener(this);

        updateBadge = new BadgeView(this.self);
        // The badge attaches to update_badge_target, the same view later kept in
        // updateBadgeTarget.
        updateBadge.setTargetView(this.findViewById(R.id.update_badge_target));
        updateBadge.setBadgeMargin(0, 16, 30, 0);
        versionText = (TextView) this.findViewById(R.id.text_version);
        // The label is the version_code string followed by a fixed text, not a value read from the
        // installed package.
        versionText.setText(getString(R.string.version_code) + "1.3.0");
        // 有新版本时隐藏版本号，并在检查更新一栏显示 new 标记
        versionText.setVisibility(MainActivity.hasUpdate ? View.INVISIBLE : View.VISIBLE);
        updateBadge.setText(MainActivity.hasUpdate ? "new" : "0");
        updateLayout = (LinearLayout) this.findViewById(R.id.update_layout);
        updateBadgeTarget = (TextView) this.findViewById(R.id.update_badge_target);
        payPasswordValue = (TextView) this.findViewById(R.id.text_pay_password);
        payPasswordLayout = (LinearLayout) this.findViewById(R.id.pay_password_layout);
        patternLayout = (LinearLayout) this.findViewById(R.id.pattern_layout);
        patternValue = (TextView) this.findViewById(R.id.text_pattern);
        //屏幕解锁密码管理
        screenPwdLayout = (LinearLayout) this.findViewById(R.id.password_manage_layout);
        screenPwdValue = (TextView) this.findViewById(R.id.text_password_manage);
        pennyLayout = (LinearLayout) this.findViewById(R.id.reset_pay_type_layout);
        payWithoutPasswordValue = (TextView) this.findViewById(R.id.reset_pay_type_status);
        pennyValue = (TextView) this.findViewById(R.id.reset_pay_type_value);
        autoPayValue = (TextView) this.findViewById(R.id.auto_repayment);
        autoPayLayout = (LinearLayout) this.findViewById(R.id.auto_repayment_layout);
        autoPayStatus = (TextView) this.findViewById(R.id.auto_repayment_value);
        logoutButton = (Button) this.findViewById(R.id.logout_button);

        loginPasswordLayout = (LinearLayout) this.findViewById(R.id.login_password_layout);
        loginPasswordValue = (TextView) this.findViewById(R.id.text_password);
        if ("localtest".equals("release")) {
            View debugEntryView = this.findViewById(R.id.debug_entry);
            debugEntryView.setVisibility(View.VISIBLE);
            debugEntryView.setOnClickListener(new TestEntryClickListener(this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on every start because sub-screens change it; for example,
        // PaymentPasswordSetCallback marks the payment password initialized, and the row must say
        // so on return.
        accountConfigSet = AccountConfigSet.getInstance();
        accountConfig = accountConfigSet.getAccountConfig();
        // 设置屏幕解锁密码状态
        if (OApplication.getApplication().patternSettings.isEnabled()) {
            // The pattern row is visible only while OApplication's pattern settings are enabled,
            // and is hidden otherwise.
            patternValue.setText(getString(R.string.str_pattern_opened));
            patternLayout.setVisibility(View.VISIBLE);
        } else {
            patternValue.setText(getString(R.string.str_pattern_closed));
            patternLayout.setVisibility(View.GONE);
        }

        // With no config none of the texts below are written, so they keep their layout values or
        // those from an earlier onStart.
        if (accountConfig != null) {
            if (accountConfig.isPaymentPasswordInitialized() == false) {
                payPasswordValue.setText(R.string.str_password_not_set);
            } else {
                payPasswordValue.setText(R.string.str_password_set);
            }
            if (accountConfig.getHyqAutoReapyment() == true) {
                autoPayValue.setText(getString(R.string.settings_on));
            } else {
                autoPayValue.setText(getString(R.string.settings_off));
            }
            //快捷支付：免密码与免二次验证都开启才认为是开启状态
            if (accountConfig.getPayWithoutPassword() == true
                    && accountConfig.getPayWithoutTwoStepVerification() == true) {
                payWithoutPasswordValue.setText(getString(R.string.settings_on));
            } else {
                // Reached whenever either flag is false; pay-without-password on with two-step
                // verification off still reads as off.
                payWithoutPasswordValue.setText(getString(R.string.settings_off));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断登录状态，若未登录则设部分项目不可点击
        if (AccountSet.getInstance().getCurrentAccount() == null) {
            // Runs after onStart, so for a logged-out user these settings override the pattern row
            // visibility chosen there. No branch here enables the rows again; only onStart touches
            // patternLayout on a later start. The update, feedback, about and security rows stay
            // usable while logged out.
            logoutButton.setVisibility(View.GONE);
            loginPasswordLayout.setClickable(false);
            loginPasswordValue.setBackgroundColor(getResources().getColor(R.color.h_gray));
            loginPasswordValue.setTextColor(getResources().getColor(R.color.text_dot));
            payPasswordLayout.setEnabled(false);
            payPasswordValue.setBackgroundColor(getResources().getColor(R.color.h_gray));
            payPasswordValue.setTextColor(getResources().getColor(R.color.text_dot));
            screenPwdLayout.setEnabled(false);
            screenPwdValue.setBackgroundColor(getResources().getColor(R.color.h_gray));
            patternValue.setTextColor(getResources().getColor(R.color.text_dot));
            screenPwdValue.setTextColor(getResources().getColor(R.color.text_dot));
            patternValue.setVisibility(View.INVISIBLE);
            patternLayout.setVisibility(View.GONE);
            pennyLayout.setEnabled(false);
            pennyValue.setBackgroundColor(getResources().getColor(R.color.h_gray));
            pennyValue.setTextColor(getResources().getColor(R.color.text_dot));
            payWithoutPasswordValue.setTextColor(getResources().getColor(R.color.text_dot));
            payWithoutPasswordValue.setVisibility(View.INVISIBLE);
            autoPayLayout.setEnabled(false);
            autoPayStatus.setBackgroundColor(getResources().getColor(R.color.h_gray));
            autoPayValue.setTextColor(getResources().getColor(R.color.text_dot));
            autoPayStatus.setTextColor(getResources().getColor(R.color.text_dot));
            autoPayValue.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The ids match the rows registered in onCreate, and the debug entry has its own listener,
        // so it never arrives here.
        switch (view.getId()) {
            case R.id.login_password_layout:
                startActivity(new Intent(this, UpdateLoginPasswordActivity.class));
                break;
            case R.id.pay_password_layout:
                // Uses the config cached in onStart: an initialized payment password opens the
                // change screen, while a null config or an uninitialized password opens the
                // first-time setup screen.
                if (accountConfig != null && accountConfig.isPaymentPasswordInitialized() == true) {
                    startActivity(new Intent(this, UpdatePayPasswordActivity.class));
                } else {
                    startActivity(new Intent(this, SetPayPasswordActivity.class));
                }
                break;
            //屏幕解锁密码管理
            case R.id.password_manage_layout:
                // true marks the password management row and false the pattern row. The flag
                // becomes the enabled field of the password callbacks, which then opens
                // ScreenPwdMgrActivity or PatternSetupActivity.
                openLockSettings(true);
                break;
            case R.id.pattern_layout: //屏幕解锁密码
                openLockSettings(false);
                break;
            case R.id.reset_pay_type_layout://快捷支付管理
                startActivity(new Intent(this, PennyVerifyActivity.class));
                break;
            case R.id.auto_repayment_layout://自动还款
                startActivity(new Intent(this, AutoPayActivity.class));
                break;
            case R.id.update_layout:
                // Allows the check on any network type and registers UpdateReturnedListener just
                // for this check before starting it; the listener removes itself when the answer
                // arrives.
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                UmengUpdateAgent.setUpdateListener(new UpdateReturnedListener(this));
                UmengUpdateAgent.forceUpdate(this.getApplicationContext());
                break;
            case R.id.feedback_layout:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.about_layout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.security_layout: {
                startActivity(new Intent(this, SecuritySystemH5Activity.class));
                break;
            }
            case R.id.logout_button:
                // The server logout comes first, and LogoutCallback ends the local session only
                // after the server reports success.
                new LogoutApi(this).execute(new LogoutCallback(this));
                break;
        }
    }

    /**
     * Requires the login password in a SecretCodeDialog before either lock screen opens. It
     * dereferences getCurrentAccount() directly, so it needs a logged-in account; onResume
     * disables the password management row and hides the pattern row when there is none.
     */
    private void openLockSettings(boolean fromScreenPwdMgr) {
        boolean isPasswordSet = !TextUtils.isEmpty(AccountSet.getInstance().getCurrentAccount().getPassword());
        if (!isPasswordSet) {
            //本地没有登录密码时，通过接口校验输入的登录密码
            new SecretCodeDialog(this, new LoginPasswordVerifyCallback(this, fromScreenPwdMgr)).show();
        } else {
            // With a stored password the entered code is compared on the device by
            // LocalPasswordCheckCallback, and no request is sent.
            new SecretCodeDialog(this, new LocalPasswordCheckCallback(this, fromScreenPwdMgr)).show();
        }
    }
}
