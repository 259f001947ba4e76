package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Login as a user does it, on the server stand-in: phone and password typed into the login screen,
 * the login button tapped; the server's answer makes the account current, starts the session and
 * closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoginActivityTest {

    @Test
    public void typedPhoneAndPasswordLogInAndCloseTheScreen() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138000", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138000");
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.type(login, R.id.login_input_phone, "13800138000");
        TestApp.type(login, R.id.login_input_password, "secret88");
        login.findViewById(R.id.login_button_login).performClick();

        TestApp.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Account current = AccountSet.getInstance().getCurrentAccount();
        assertEquals(user.id, current.getId());
        assertEquals("secret88", current.getPassword());
        assertTrue(SessionController.getInstance().isSessionActive());
    }
}
