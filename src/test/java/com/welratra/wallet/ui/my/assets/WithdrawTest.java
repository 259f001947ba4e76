package com.welratra.wallet.ui.my.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.app.rechargewithdrawal.WithdrawalActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Assets → withdraw to the bound card, confirmed with the pay password: the tip tells it was sent, the balance
 * falls, a record is added, and once the tip's GIF has played the withdraw screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class WithdrawTest {

    @Test
    public void theAmountLeavesTheBalanceForTheCard() throws Exception {
        ServerClient user = Wallets.userWithMoney("13800138009", "secret88", 300);
        TestApp.logIn("13800138009", "secret88");

        AssetsActivity assets = Robolectric.buildActivity(AssetsActivity.class).setup().get();
        assets.findViewById(R.id.accept).performClick(); // the withdraw button
        WithdrawalActivity withdraw = (WithdrawalActivity) TestApp.open(assets);
        EditText amount = withdraw.findViewById(R.id.amount);
        TestApp.waitFor(() -> amount.getHint() != null && amount.getHint().toString().contains("300"));
        amount.setText("120");
        withdraw.findViewById(R.id.confirm).performClick();
        Wallets.pay(withdraw, Wallets.PAY_PASSWORD);

        ResultDialogFragment tip = ResultDialogs.awaitShown(withdraw);
        assertTrue(tip.success && ResultDialogs.picture(tip) != null);
        assertEquals("提现申请已提交，预计1-2个工作日到账", ResultDialogs.message(tip));
        assertEquals(new BigDecimal("180.00"), LocalServerApplication.server.store.userByPhone("13800138009").balance);
        JSONArray records = (JSONArray) user.call("transactions", Map.of("limit", 20));
        assertEquals("提现", records.getJSONObject(0).getString("type_name"));
        assertEquals(2, records.getJSONObject(0).getIntValue("io"));
        ResultDialogs.awaitGone(tip); // its GIF played
        assertTrue(withdraw.isFinishing());
    }
}
