package com.welratra.wallet.ui.account;

import static com.welratra.wallet.ui.account.LoginInputTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Login as a user does it: phone and password typed into the login screen, the login button
 * tapped; the server's reply makes the account current, starts the session and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoginActivityTest {

    private final AccountServer server = new AccountServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedPhoneAndPasswordLogInAndCloseTheScreen() throws Exception {
        server.replies.put("login", "{\"success\":true,\"login\":{\"id\":4711,\"nickname\":\"Ann\","
                + "\"phone\":\"13800138000\",\"userSessionId\":\"s-4711\",\"loginType\":0}}");
        server.replies.put("notifications", "{\"success\":true,\"notifications\":[]}");
        server.start();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_input_phone, "13800138000");
        type(login, R.id.login_input_password, "secret88");
        login.findViewById(R.id.login_button_login).performClick();

        AccountServer.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(1, server.received.size());
        String sent = server.received.get(0);
        assertTrue(sent, sent.contains("\"phone\":\"13800138000\""));
        assertTrue(sent, sent.contains("\"password\":\"secret88\""));

        Account current = AccountSet.getInstance().getCurrentAccount();
        assertEquals(4711L, current.getId());
        assertEquals("secret88", current.getPassword());
        assertEquals(current, AccountSet.getInstance().getLastLoginAccount());
        assertTrue(SessionController.getInstance().isSessionActive());

        // The new session fetches the account's notifications (none fetched while logged out).
        AccountServer.waitFor(() -> server.received.size() == 2);
        assertTrue(server.received.get(1), server.received.get(1).startsWith("{\"notifications\":"));
    }
}
