package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * What the stand-in refuses on the account screens: a wrong SMS code on the register screen, and a
 * wrong password on the login screen and on a first WeChat login's bind step, each shown with the server's
 * message in the result tip; and a request without a session when the stored password no longer logs in,
 * after which the app ends its session and asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AccountRefusalsTest {

    @Test
    public void wrongCodeWrongPasswordAndNoSessionAreRefused() throws Exception {
        WalletServer server = LocalServerApplication.server;
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TestApp.type(register, R.id.phone_edit, "13900139000");
        register.findViewById(R.id.send_secret_code).performClick();
        TestApp.waitFor(() -> server.store.smsCodes.containsKey("13900139000"));
        String code = server.store.smsCodes.get("13900139000");
        TestApp.type(register, R.id.code_edit, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        register.findViewById(R.id.next_btn).performClick();
        ResultDialogFragment wrongCode = ResultDialogs.awaitShown(register);
        assertFalse(wrongCode.success);
        assertEquals("验证码错误", ResultDialogs.message(wrongCode));
        assertNull(register.findViewById(R.id.passwordEdit));

        ServerClient.register(server, "13800138000", "secret88");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.type(login, R.id.login_input_phone, "13800138000");
        TestApp.type(login, R.id.login_input_password, "secret77");
        login.findViewById(R.id.login_button_login).performClick();
        ResultDialogFragment wrongPassword = ResultDialogs.awaitShown(login);
        assertEquals("密码错误", ResultDialogs.message(wrongPassword));
        assertFalse(login.isFinishing());

        LinkAccountActivity link = (LinkAccountActivity) LoginGuide.link(
                Robolectric.buildActivity(LoginGuideActivity.class).setup().get(), R.id.login_guide_share_weixin);
        link.findViewById(R.id.binding_btn).performClick();
        TestApp.waitFor(() -> link.findViewById(R.id.bind_submit_button) != null);
        TestApp.type(link, R.id.region_phone, "13800138000");
        TestApp.type(link, R.id.password, "secret77");
        link.findViewById(R.id.bind_submit_button).performClick();
        assertEquals("密码错误", ResultDialogs.message(ResultDialogs.awaitShown(link)));
        assertFalse(link.isFinishing());

        // Logged in, then the session is dropped and the password changed elsewhere: the app's own
        // login again is refused, so it logs out and asks for the password.
        TestApp.logIn("13800138000", "secret88");
        server.store.sessions.values().removeIf(session -> session.userId == server.store.userByPhone("13800138000").id);
        ServerClient me = new ServerClient(server);
        me.call("send_secret_code", Map.of("phone", "13800138000", "type", 13));
        me.call("reset_login_password_first_step",
                Map.of("phone", "13800138000", "secret_code", server.store.smsCodes.get("13800138000")));
        me.call("reset_login_password_second_step", Map.of("new_password", "secret99"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(1).performClick();
        TestApp.waitFor(() -> !SessionController.getInstance().isSessionActive()
                && shadowOf(main).peekNextStartedActivity() != null);
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), asked.getComponent().getClassName());
    }
}
