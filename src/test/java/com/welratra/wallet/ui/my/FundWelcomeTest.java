package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.fund.FundActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My → 现金宝 (the fund): the welcome screen tells the fund's yearly rate (xjb_welcome); starting enables
 * it (xjb_enable_it) and the fund screen shows its summary (xjb_summary, xjb_7_days_profit_rates).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FundWelcomeTest {

    @Test
    public void startingEnablesTheFundAndShowsItsSummary() throws Exception {
        ServerClient user = ServerClient.register(LocalServerApplication.server, "13800138018", "secret88");
        TestApp.logIn("13800138018", "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.btvc_xjb) != null);
        main.findViewById(R.id.btvc_xjb).performClick();
        Activity welcome = TestApp.open(main);
        TextView rate = welcome.findViewById(R.id.res_0x7f0c0232_text_rate);
        TestApp.waitFor(() -> rate.getText().toString().contains("4.05%"));

        welcome.findViewById(R.id.btn_start).performClick();
        TestApp.waitFor(welcome::isFinishing);
        FundActivity fund = (FundActivity) TestApp.open(welcome);
        TextView perTenThousand = fund.findViewById(R.id.text_profit);
        TestApp.waitFor(() -> "1.11".equals(perTenThousand.getText().toString()));
        assertEquals("0", ((TextView) fund.findViewById(R.id.text_total)).getText().toString());
        assertTrue(((JSONObject) user.call("xjb_welcome", Map.of())).getBooleanValue("is_open"));
    }
}
