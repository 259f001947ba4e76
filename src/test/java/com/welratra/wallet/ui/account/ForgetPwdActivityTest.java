package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.MainActivity;

import android.app.Activity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * A forgotten password reset as a user does it, from the login screen's link: phone typed, the code
 * the stand-in sent typed, a new password chosen; the app goes home and asks for a login, the new
 * password logs in and the old one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ForgetPwdActivityTest {

    @Test
    public void phoneCodeAndNewPasswordResetTheLoginPassword() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient.register(server, "13800138000", "oldpass1");
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_pwd).performClick();
        Activity reset = TestApp.open(login);

        TestApp.type(reset, R.id.phone_edit, "13800138000");
        String registerCode = server.store.smsCodes.get("13800138000");
        reset.findViewById(R.id.send_secret_code).performClick();
        TestApp.waitFor(() -> !registerCode.equals(server.store.smsCodes.get("13800138000")));
        TestApp.type(reset, R.id.code_edit, server.store.smsCodes.get("13800138000"));
        reset.findViewById(R.id.next_btn).performClick();
        TestApp.waitFor(() -> reset.findViewById(R.id.passwordEdit) != null);
        TestApp.type(reset, R.id.passwordEdit, "fresh123");
        reset.findViewById(R.id.registerButton).performClick();

        TestApp.waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(LoginGuideActivity.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-24, new ServerClient(server).send(Map.of("login",
                Map.of("phone", "13800138000", "password", "oldpass1"))).getJSONObject("error").getIntValue("code"));
        TestApp.logIn("13800138000", "fresh123");
        assertEquals(server.store.userByPhone("13800138000").id, AccountSet.getInstance().getCurrentAccount().getId());
    }
}
