package com.welratra.wallet.ui.account;

import static com.welratra.wallet.ui.account.LoginInputTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ui.MainActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A forgotten password reset as a user does it: phone typed, a code asked for and typed, the code
 * checked, a new password chosen; the app then goes home and asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ForgetPwdActivityTest {

    private final AccountServer server = new AccountServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phoneCodeAndNewPasswordResetAndAskForLogin() throws Exception {
        server.replies.put("send_secret_code", "{\"success\":true}");
        server.replies.put("reset_login_password_first_step", "{\"success\":true}");
        server.replies.put("reset_login_password_second_step", "{\"success\":true}");
        server.start();

        Activity reset = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(reset, R.id.phone_edit, "13800138000");
        reset.findViewById(R.id.send_secret_code).performClick();
        AccountServer.waitFor(() -> server.received.size() == 1
                && !reset.findViewById(R.id.send_secret_code).isEnabled());
        assertTrue(server.received.get(0), server.received.get(0).startsWith("{\"send_secret_code\":")
                && server.received.get(0).contains("\"type\":13"));

        ((EditText) reset.findViewById(R.id.code_edit)).setText("654321");
        reset.findViewById(R.id.next_btn).performClick();
        AccountServer.waitFor(() -> reset.findViewById(R.id.passwordEdit) != null);
        assertTrue(server.received.get(1), server.received.get(1).contains("\"phone\":\"13800138000\"")
                && server.received.get(1).contains("\"secret_code\":\"654321\""));

        type(reset, R.id.passwordEdit, "fresh123");
        reset.findViewById(R.id.registerButton).performClick();
        AccountServer.waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals("{\"reset_login_password_second_step\":{\"new_password\":\"fresh123\"}}",
                server.received.get(2));
        Set<String> started = new HashSet<String>();
        for (Intent next; (next = shadowOf(reset).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(new HashSet<String>(Arrays.asList(MainActivity.class.getName(),
                LoginGuideActivity.class.getName())), started);
    }
}
