package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * A first QQ login from the login guide: on the link screen the user creates a new account, with a phone
 * and the SMS code sent to it; the new account is logged in and the My tab shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class QqLoginCreateAccountTest {

    @Test
    public void firstQqLoginCreatesAnAccount() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ActivityController<MainActivity> controller = LoginGuide.main();
        MainActivity main = controller.get();
        Activity link = LoginGuide.link(LoginGuide.open(main), R.id.login_guide_share_qq);

        link.findViewById(R.id.create_btn).performClick();
        TestApp.waitFor(() -> link.findViewById(R.id.next_btn) != null);
        TestApp.type(link, R.id.phone_edit, "13900139000");
        link.findViewById(R.id.send_secret_code).performClick();
        TestApp.waitFor(() -> server.store.smsCodes.containsKey("13900139000"));
        TestApp.type(link, R.id.code_edit, server.store.smsCodes.get("13900139000"));
        link.findViewById(R.id.next_btn).performClick();

        TestApp.waitFor(link::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        Store.User user = server.store.userByPhone("13900139000");
        controller.pause().resume();
        assertEquals(user.nickname, ((TextView) main.findViewById(R.id.my_info_name)).getText().toString());
        assertEquals("13900139000", ((TextView) main.findViewById(R.id.my_info_phone)).getText().toString());
    }
}
