package com.welratra.wallet.ui.my.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OEdit;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.WithdrawalActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.my.DealRecordsTest;
import com.welratra.wallet.ui.my.assets.AssetsActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;
import com.welratra.wallet.widget.TipsDialogFragment;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The money area's refusals: a card number no supported bank issues, more than the balance, a wrong pay
 * password. Each is refused with the server's message and leaves the money where it was. A payment the
 * network fails shows the failure tip too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MoneyRefusalsTest {

    @Test
    public void unknownCardMoreThanTheBalanceAndAWrongPayPasswordAreRefused() throws Exception {
        OnlineConfigAgent.params.put("showBkc", "YES"); // the card list offers adding a second card
        String phone = "13800138021";
        ServerClient user = Wallets.userWithMoney(phone, "secret88", 100);
        Wallets.verifyRealName(user, "王小明");
        TestApp.logIn(phone, "secret88");

        // A card number no bank of the table issues (check_bank_card_v1).
        CardListActivity cards = Robolectric.buildActivity(CardListActivity.class).setup().get();
        ListView rows = cards.findViewById(R.id.list_view);
        TestApp.waitFor(() -> rows.getAdapter().getCount() == 1);
        cards.findViewById(R.id.empty_bg).performClick();
        CardAddNumberActivity number = (CardAddNumberActivity) TestApp.open(cards);
        TestApp.waitFor(() -> number.realNameVerified && number.supportCardsFragment.loaded);
        ((OEdit) number.findViewById(R.id.bank_card_edit)).setText("6210000000000000001");
        number.findViewById(R.id.bankcard_add_tips_layout).performClick();
        TestApp.waitFor(() -> number.supportCardsFragment.getView() != null);
        ((ListView) number.supportCardsFragment.getView().findViewById(R.id.list_view)).performItemClick(null, 0, 0);
        number.findViewById(R.id.wallet_bindbankcard_next_button).performClick();
        TestApp.waitFor(() -> number.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null
                && number.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment").getView() != null);
        View tips = number.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment").getView();
        assertTrue(DealRecordsTest.texts(tips).contains("暂不支持该银行卡，请换一张卡"));
        assertEquals(1, ((JSONArray) user.call("bank_cards", Map.of())).size());

        // More than the balance: the withdraw screen holds it back, and the server refuses it.
        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        assets.findViewById(R.id.accept).performClick();
        WithdrawalActivity withdraw = (WithdrawalActivity) TestApp.open(assets);
        EditText amount = withdraw.findViewById(R.id.amount);
        TestApp.waitFor(() -> amount.getHint() != null && amount.getHint().toString().contains("100"));
        amount.setText("150");
        assertFalse(withdraw.findViewById(R.id.confirm).isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.limit_tips).getVisibility());
        long card = ((JSONArray) user.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        JSONObject refused = user.send(Map.of("withdraw", Map.of("amount", 150, "bank_card_id", card)));
        assertEquals(-222, refused.getJSONObject("error").getIntValue("code"));
        assertEquals("提现金额超过余额", refused.getJSONObject("error").getString("message"));

        // A wrong pay password on the pay panel (a phone recharge).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UrlJumpHelper.jump(main, "application/phoneRecharge", false);
        FragmentActivity recharge = (FragmentActivity) TestApp.open(main);
        TestApp.waitFor(() -> ((TextView) recharge.findViewById(R.id.tv_price)).getText().toString().contains("9.98"));
        ((OEdit) recharge.findViewById(R.id.et_phone)).setText("13912345678");
        TestApp.waitFor(() -> recharge.findViewById(R.id.bt_recharge).isEnabled());
        recharge.findViewById(R.id.bt_recharge).performClick();
        Wallets.pay(recharge, "111111");
        ResultDialogFragment wrong = ResultDialogs.awaitShown(recharge);
        assertTrue(!wrong.success && ResultDialogs.picture(wrong) != null); // the failure tip, with its picture
        assertEquals("支付密码错误", ResultDialogs.message(wrong));
        assertEquals(new BigDecimal("100.00"), LocalServerApplication.server.store.userByPhone(phone).balance);

        // The right one while the network fails (the secure server out of reach): the failure tip tells so.
        ResultDialogs.awaitGone(wrong);
        String secure = MaoApiConstants.API_SECURE_SERVER;
        try (ServerSocket closed = new ServerSocket(0)) {
            MaoApiConstants.API_SECURE_SERVER = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            Wallets.pay(recharge, Wallets.PAY_PASSWORD);
            ResultDialogFragment failed = ResultDialogs.awaitShown(recharge);
            assertEquals(recharge.getString(R.string.err_network_connection), ResultDialogs.message(failed));
        } finally {
            MaoApiConstants.API_SECURE_SERVER = secure;
        }
    }
}
