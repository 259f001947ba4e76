package com.welratra.wallet.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.app.qrcode.QrcodeScanActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.AmountInputFragment;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.CardNumberFragment;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.DepositFragment;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.RemittanceResultFragment;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.OBankCardEdit;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Assets → recharge, the other ways the deposit screen routes: a remittance from the user's card to the
 * wallet's account (get_card_number, recharge_remittance: recorded, waiting for review), and the QR way,
 * which opens the scanner with the device and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class DepositRoutesTest {

    @Test
    public void aRemittanceIsRecordedAndTheQrWayOpensTheScanner() throws Exception {
        String phone = "13800138010";
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        Wallets.verifyRealName(user, "王小明");
        Wallets.bindCard(user, phone, "6217000000000001357", "王小明");
        TestApp.logIn(phone, "secret88");

        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        assets.findViewById(R.id.ignore).performClick(); // the recharge button
        ActivityController<DepositActivity> controller = Robolectric.buildActivity(DepositActivity.class,
                shadowOf(assets).getNextStartedActivity()).setup();
        FragmentActivity deposit = controller.get();
        AmountInputFragment amount = (AmountInputFragment) shown(deposit);
        ((EditText) amount.getView().findViewById(R.id.et_fri_assist_data)).setText("500");
        TestApp.waitFor(() -> amount.getView().findViewById(R.id.btn1).isEnabled());
        amount.getView().findViewById(R.id.btn1).performClick();
        TestApp.waitFor(() -> shown(deposit) instanceof DepositFragment);
        DepositFragment ways = (DepositFragment) shown(deposit);

        ways.getView().findViewById(R.id.pager_three_btn).performClick();
        ways.getView().findViewById(R.id.deposit).performClick();
        TestApp.waitFor(() -> shown(deposit).getView() != null && shown(deposit).getView().findViewById(R.id.money) != null);
        shown(deposit).getView().findViewById(R.id.btn1).performClick();
        Intent scan = shadowOf(deposit).getNextStartedActivity();
        assertEquals(QrcodeScanActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getStringExtra("params").endsWith("amount=500.0"));
        deposit.getSupportFragmentManager().popBackStackImmediate();

        ways.getView().findViewById(R.id.pager_two_btn).performClick();
        ways.getView().findViewById(R.id.deposit).performClick();
        TestApp.waitFor(() -> shown(deposit) instanceof CardNumberFragment);
        CardNumberFragment from = (CardNumberFragment) shown(deposit);
        TestApp.waitFor(() -> "6217000000000001357".equals(cardNumber(from)));
        from.getView().findViewById(R.id.btn1).performClick();
        TestApp.waitFor(() -> shown(deposit) instanceof RemittanceResultFragment);
        Fragment result = shown(deposit);
        assertEquals("6225880212345678", text(result, R.id.card_number));
        assertEquals("500", text(result, R.id.money));
        // The phone turns on the result: the remittance's account is shown again.
        FragmentActivity turned = controller.recreate().get();
        assertTrue(shown(turned) instanceof RemittanceResultFragment);
        assertEquals("6225880212345678", text(shown(turned), R.id.card_number));

        JSONObject record = ((JSONArray) user.call("transactions", Map.of("limit", 20))).getJSONObject(0);
        assertEquals("汇款充值", record.getString("type_name"));
        assertEquals("待审核", record.getString("status_name"));
    }

    private static String cardNumber(CardNumberFragment fragment) {
        return ((OBankCardEdit) fragment.getView().findViewById(R.id.cardnumber_edit)).getText();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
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
