package com.welratra.wallet.ui.app.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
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
 * The fund: transfer in from the balance (xjb_deposit), confirmed with the pay password; once the tip is
 * gone the form closes and the fund shows the new total; the My tab then shows the fund's principal (my_xjb).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FundTransferInTest {

    @Test
    public void theBalancePaysIntoTheFund() throws Exception {
        ServerClient user = Wallets.userWithMoney("13800138019", "secret88", 300);
        user.call("xjb_enable_it", Map.of());
        TestApp.logIn("13800138019", "secret88");

        FundActivity fund = Robolectric.buildActivity(FundActivity.class).setup().get();
        fund.findViewById(2131427528).performClick(); // transfer in
        TestApp.waitFor(() -> fund.findViewById(2131427546) != null);
        assertEquals("300.0元", ((TextView) fund.findViewById(2131427541)).getText().toString());
        EditText amount = fund.findViewById(2131427546);
        amount.setText("1.");
        amount.getText().delete(0, 1); // a dot alone is left (AmountTextWatcher)
        amount.setText("100");
        fund.findViewById(2131427548).performClick();
        FundTransferOutTest.confirm(fund);
        Wallets.pay(fund, Wallets.PAY_PASSWORD);

        ResultDialogFragment tip = ResultDialogs.awaitShown(fund);
        assertTrue(tip.success);
        assertEquals(new BigDecimal("200.00"), LocalServerApplication.server.store.userByPhone("13800138019").balance);
        assertEquals(100.0, ((JSONObject) user.call("my_xjb", Map.of())).getDoubleValue("principal"), 0);
        ResultDialogs.awaitGone(tip);
        TestApp.waitFor(() -> fund.findViewById(2131427546) == null); // the form goes (PaymentCallback)
        assertEquals("100", TestApp.shownText(fund.findViewById(R.id.text_total)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.tv_xjb_principal) != null);
        TextView principal = main.findViewById(R.id.tv_xjb_principal);
        TestApp.waitFor(() -> "¥100.00".equals(principal.getText().toString()));
        assertTrue(principal.isShown());
    }
}
