package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.o.android.nnet.HttpCookieStore;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.account.LogoutActivity;

import java.net.HttpCookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * Log out from the settings screen (My tab, settings, log out): the session ends in the app and on
 * the server, the app asks the same account to log in again (LogoutActivity), and its password
 * there starts a new session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheSessionOnBothSidesUntilTheNextLogin() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient.register(server, "13800138000", "secret88");
        TestApp.logIn("13800138000", "secret88");
        String session = sessionCookie();
        assertTrue(server.store.sessions.containsKey(session));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_settings) != null);
        main.findViewById(R.id.my_settings).performClick();
        Activity settings = TestApp.open(main);
        settings.findViewById(R.id.logout_button).performClick();

        TestApp.waitFor(() -> !SessionController.getInstance().isSessionActive()
                && shadowOf(settings).peekNextStartedActivity() != null);
        assertFalse(server.store.sessions.containsKey(session));
        assertEquals(null, sessionCookie());
        Activity again = TestApp.open(settings);
        assertEquals(LogoutActivity.class, again.getClass());

        TestApp.type(again, R.id.login_input_password, "secret88");
        again.findViewById(R.id.login_button_login).performClick();
        TestApp.waitFor(again::isFinishing);
        assertTrue(server.store.sessions.containsKey(sessionCookie()));
        controller.pause().resume();
        TextView phone = main.findViewById(R.id.my_info_phone);
        TestApp.waitFor(() -> phone.isShown() && phone.getHeight() > 0);
        assertEquals("13800138000", phone.getText().toString());
    }

    /** The session id the app holds, or null. */
    private static String sessionCookie() {
        for (HttpCookie cookie : HttpCookieStore.getInstance().getCookies()) {
            if (WalletServer.SESSION_COOKIE.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }
}
