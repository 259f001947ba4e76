package com.welratra.wallet.ui.account;

import static com.welratra.wallet.ui.account.LoginInputTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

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
 * Registration as a user does it: phone typed, a code asked for and typed, the code checked, a
 * password chosen; the new account is logged in and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RegisterActivityTest {

    private final AccountServer server = new AccountServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phoneCodeAndPasswordRegisterAndLogIn() throws Exception {
        server.replies.put("send_secret_code", "{\"success\":true}");
        server.replies.put("register_check_secret_code", "{\"success\":true}");
        server.replies.put("register_finish", "{\"success\":true,\"register_finish\":{\"id\":815,"
                + "\"phone\":\"13900139000\",\"userSessionId\":\"s-815\",\"loginType\":0}}");
        server.start();

        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.phone_edit, "13900139000");
        register.findViewById(R.id.send_secret_code).performClick();
        AccountServer.waitFor(() -> server.received.size() == 1
                && !register.findViewById(R.id.send_secret_code).isEnabled());
        assertTrue(server.received.get(0), server.received.get(0).startsWith(
                "{\"send_secret_code\":") && server.received.get(0).contains("\"phone\":\"13900139000\""));

        ((EditText) register.findViewById(R.id.code_edit)).setText("123456");
        register.findViewById(R.id.next_btn).performClick();
        AccountServer.waitFor(() -> register.findViewById(R.id.passwordEdit) != null);
        assertTrue(server.received.get(1), server.received.get(1).contains("\"secret_code\":\"123456\""));

        type(register, R.id.passwordEdit, "newpass1");
        register.findViewById(R.id.registerButton).performClick();
        AccountServer.waitFor(register::isFinishing);
        assertEquals("{\"register_finish\":{\"password\":\"newpass1\"}}", server.received.get(2));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Account current = AccountSet.getInstance().getCurrentAccount();
        assertEquals(815L, current.getId());
        assertEquals("newpass1", current.getPassword());
        assertTrue(SessionController.getInstance().isSessionActive());
    }
}
