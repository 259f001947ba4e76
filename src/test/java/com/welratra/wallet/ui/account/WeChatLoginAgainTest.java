package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * WeChat login again from the login guide, with the WeChat account (umeng.account) bound before (on
 * another phone, by the same APIs as the link screen): the account is logged in at once, no link screen
 * opens, and the My tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class WeChatLoginAgainTest {

    @Test
    public void boundWeChatAccountLogsInWithoutTheLinkScreen() throws Exception {
        System.setProperty("umeng.account", "wx-c,小王");
        ServerClient.register(LocalServerApplication.server, "13800138000", "secret88");
        ServerClient otherPhone = new ServerClient(LocalServerApplication.server);
        otherPhone.call("third_party_login",
                Map.of("type", 3, "third_party_id", "weixin-wx-c", "access_token", "t0", "union_id", "wx-c"));
        otherPhone.call("bind_account", Map.of("country_code", "86", "phone", "13800138000", "password", "secret88"));

        ActivityController<MainActivity> controller = LoginGuide.main();
        MainActivity main = controller.get();
        Activity guide = LoginGuide.open(main);
        guide.findViewById(R.id.login_guide_share_weixin).performClick();

        TestApp.waitFor(guide::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertNull(shadowOf(guide).peekNextStartedActivity());
        controller.pause().resume();
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.my_info_phone)).getText().toString());
    }
}
