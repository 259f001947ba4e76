package com.welratra.wallet.ui.my.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.payconfirm.Wallets;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bank cards → a card: its bank, holder and tail number, and unbinding it (unbind_bank_card), which
 * the screen offers while the online config turns card management on (showBkc).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CardInfoTest {

    @Test
    public void theCardShowsAndIsUnbound() throws Exception {
        OnlineConfigAgent.params.put("showBkc", "YES");
        ServerClient user = ServerClient.register(LocalServerApplication.server, "13800138004", "secret88");
        Wallets.bindCard(user, "13800138004", "6225880000000004321", "王小明");
        TestApp.logIn("13800138004", "secret88");

        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        TestApp.waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        CardInfoActivity info = (CardInfoActivity) TestApp.open(list);
        assertEquals("招商银行", ((TextView) info.findViewById(R.id.bank_name)).getText().toString());
        assertEquals("王小明", ((TextView) info.findViewById(R.id.holder_name)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tail_number)).getText().toString().endsWith("4321"));

        TestApp.shown(info.findViewById(R.id.backBtn));
        info.findViewById(R.id.backBtn).performClick();
        info.confirmButton.performClick();
        info.confirmUnbindButton.performClick();
        TestApp.waitFor(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals(0, ((JSONArray) user.call("bank_cards", Map.of())).size());
    }
}
