package com.welratra.wallet.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.lianlian.MobileSecurePayer;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.AmountInputFragment;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.DepositFragment;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Assets → recharge from the bound card: the amount, the bank-card way, the SMS code; Lianlian answers
 * unpaid, so the balance stays and the screen tells so; made to answer paid, the balance rises,
 * the recharge is recorded and, once the tip is gone, the recharge screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RechargeTest {

    @Test
    public void unpaidLeavesTheBalancePaidRaisesIt() throws Exception {
        String phone = "13800138008";
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        Wallets.verifyRealName(user, "王小明");
        Wallets.bindCard(user, phone, "6222020200000002468", "王小明");
        TestApp.logIn(phone, "secret88");
        Store.User stored = LocalServerApplication.server.store.userByPhone(phone);

        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        // As on Android 10 and later, the app may not read the device id.
        shadowOf(assets.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assets.findViewById(R.id.ignore).performClick(); // the recharge button
        ActivityController<DepositActivity> controller = Robolectric.buildActivity(DepositActivity.class,
                shadowOf(assets).getNextStartedActivity()).setup();
        FragmentActivity deposit = controller.get();
        AmountInputFragment amount = (AmountInputFragment) shown(deposit);
        ((EditText) amount.getView().findViewById(R.id.et_fri_assist_data)).setText("200");
        TestApp.waitFor(() -> amount.getView().findViewById(R.id.btn1).isEnabled());
        amount.getView().findViewById(R.id.btn1).performClick();
        TestApp.waitFor(() -> shown(deposit) instanceof DepositFragment);
        DepositFragment way = (DepositFragment) shown(deposit);
        assertEquals("绑卡并充值", TestApp.shownText(way.getView().findViewById(R.id.pager_one_btn)));
        way.getView().findViewById(R.id.pager_one_btn).performClick();
        String before = LocalServerApplication.server.store.smsCodes.get(phone);
        way.getView().findViewById(R.id.deposit).performClick();

        TestApp.waitFor(() -> !before.equals(LocalServerApplication.server.store.smsCodes.get(phone)));
        // The phone turns with the recharge dialog open: it is made again for the same card.
        String sent = LocalServerApplication.server.store.smsCodes.get(phone);
        FragmentActivity turned = controller.recreate().get();
        Fragment confirm = turned.getSupportFragmentManager().findFragmentByTag("LocalPayDlgFragment");
        TestApp.waitFor(() -> !sent.equals(LocalServerApplication.server.store.smsCodes.get(phone)));
        assertEquals("尾号2468", TestApp.shownText(confirm.getView().findViewById(R.id.card_tail_number)));
        ((EditText) confirm.getView().findViewById(R.id.edit_account_secretCode))
                .setText(LocalServerApplication.server.store.smsCodes.get(phone));
        TestApp.waitFor(() -> confirm.getView().findViewById(R.id.confirmCharge).isEnabled());
        confirm.getView().findViewById(R.id.confirmCharge).performClick();
        ResultDialogFragment unpaid = ResultDialogs.awaitShown(turned);
        assertFalse(unpaid.success);
        assertEquals("工商银行卡支付失败：" + MobileSecurePayer.UNPAID_MSG, ResultDialogs.message(unpaid));
        assertEquals(new BigDecimal("0.00"), stored.balance);
        ResultDialogs.awaitGone(unpaid); // the recharge dialog stays for another try

        MobileSecurePayer.answerPaid = true;
        confirm.getView().findViewById(R.id.confirmCharge).performClick();
        ResultDialogFragment paid = ResultDialogs.awaitShown(turned);
        assertTrue(paid.success);
        MobileSecurePayer.answerPaid = false;
        assertEquals(new BigDecimal("200.00"), stored.balance);
        JSONArray records = (JSONArray) user.call("transactions", Map.of("limit", 20));
        assertEquals("充值", records.getJSONObject(0).getString("type_name"));
        assertEquals(1, records.getJSONObject(0).getIntValue("io"));
        ResultDialogs.awaitGone(paid);
        assertTrue(turned.isFinishing()); // TipsSuccessCallback
    }

    private static Fragment shown(FragmentActivity activity) {
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                last = fragment;
            }
        }
        return last;
    }
}
