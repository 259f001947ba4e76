package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Settings → auto repayment (the pay password turns it on) and quick pay (paying without the password,
 * with the pay password; without the second check, with an SMS code): the auto repayment screen closes once its
 * tip is gone, the settings screen shows auto repayment on, and my_config tells all three.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PaySettingsTest {

    @Test
    public void autoRepaymentAndQuickPayTurnOn() throws Exception {
        String phone = "13800138007";
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        user.call("change_payment_password", Map.of("new_password", Wallets.PAY_PASSWORD));
        TestApp.logIn(phone, "secret88");
        TestApp.waitFor(() -> AccountConfigSet.getInstance().getAccountConfig() != null);

        ActivityController<SettingsActivity> shown = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = shown.get();
        settings.findViewById(R.id.auto_repayment_layout).performClick();
        AutoPayActivity autoPay = (AutoPayActivity) TestApp.open(settings);
        autoPay.findViewById(R.id.open_auto_repay).performClick();
        typePassword(autoPay.payPwdView);
        ResultDialogFragment done = ResultDialogs.awaitShown(autoPay);
        assertTrue(done.success);
        ResultDialogs.awaitGone(done);
        assertTrue(autoPay.isFinishing());
        shown.pause().stop().start().resume();
        TextView autoRepayment = (TextView) settings.findViewById(R.id.auto_repayment);
        assertTrue(autoRepayment.isShown());
        assertEquals(settings.getString(R.string.settings_on), autoRepayment.getText().toString());

        settings.findViewById(R.id.reset_pay_type_layout).performClick();
        PennyVerifyActivity quickPay = (PennyVerifyActivity) TestApp.open(settings);
        quickPay.withoutPasswordToggle.performClick();
        typePassword(quickPay.payPwdView);
        TestApp.waitFor(() -> quickPay.payWithoutPasswordEnabled);

        quickPay.withoutVerifyToggle.performClick();
        String before = LocalServerApplication.server.store.smsCodes.get(phone);
        quickPay.secretCodeView.performClick();
        TestApp.waitFor(() -> !before.equals(LocalServerApplication.server.store.smsCodes.get(phone)));
        ((EditText) quickPay.verifyDialogView.findViewById(2131428816))
                .setText(LocalServerApplication.server.store.smsCodes.get(phone));
        quickPay.verifyDialogView.findViewById(2131427726).performClick();
        TestApp.waitFor(() -> quickPay.payWithoutVerifyEnabled);
        assertEquals(R.mipmap.switch_btn, shadowOf(quickPay.withoutVerifyToggle.getBackground()).getCreatedFromResId());

        JSONObject config = (JSONObject) user.call("my_config", Map.of());
        assertEquals(true, config.get("hyq_auto_repayment"));
        assertEquals(true, config.get("pay_without_password"));
        assertEquals(true, config.get("pay_without_two_step_verification"));
    }

    private static void typePassword(PayPwdInputView panel) throws InterruptedException {
        TestApp.waitFor(() -> panel.keyboard.findViewWithTag(0) != null);
        for (char digit : Wallets.PAY_PASSWORD.toCharArray()) {
            panel.keyboard.findViewWithTag(digit - '0').performClick();
        }
        panel.findViewById(R.id.btnRight).performClick();
    }
}
