package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * A first WeChat login from the login guide: the WeChat account signed in on the device (umeng.account)
 * is bound to none, so the link screen shows its WeChat name; bound there to an existing account by its
 * phone and password, that account is logged in and the My tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class WeChatLoginBindTest {

    @Test
    public void firstWeChatLoginBindsAnExistingAccount() throws Exception {
        System.setProperty("umeng.account", "wx-a,阿明");
        ServerClient.register(LocalServerApplication.server, "13800138000", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138000");
        ActivityController<MainActivity> controller = LoginGuide.main();
        MainActivity main = controller.get();
        Activity link = LoginGuide.link(LoginGuide.open(main), R.id.login_guide_share_weixin);
        assertEquals(LinkAccountActivity.class, link.getClass());
        TestApp.waitFor(() -> "阿明".equals(((TextView) link.findViewById(R.id.user_name)).getText().toString()));

        link.findViewById(R.id.binding_btn).performClick();
        TestApp.waitFor(() -> link.findViewById(R.id.bind_submit_button) != null);
        TestApp.type(link, R.id.region_phone, "13800138000");
        TestApp.type(link, R.id.password, "secret88");
        link.findViewById(R.id.bind_submit_button).performClick();

        TestApp.waitFor(link::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        controller.pause().resume();
        assertEquals(user.nickname, ((TextView) main.findViewById(R.id.my_info_name)).getText().toString());
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.my_info_phone)).getText().toString());
    }
}
