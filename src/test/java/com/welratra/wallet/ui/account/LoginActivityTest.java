package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Login as a user does it, on the server stand-in, from the My tab's login prompt through the login
 * guide: phone and password typed into the login screen, the login button tapped; the screen closes
 * and the My tab shows the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoginActivityTest {

    @Test
    public void typedPhoneAndPasswordLogInAndTheMyTabShowsTheAccount() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138000", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138000");
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_info_login) != null);
        main.findViewById(R.id.my_info_login).performClick();
        Activity guide = TestApp.open(main);
        guide.findViewById(R.id.login_guide_login).performClick();
        Activity login = TestApp.open(guide);

        TestApp.type(login, R.id.login_input_phone, "13800138000");
        TestApp.type(login, R.id.login_input_password, "secret88");
        login.findViewById(R.id.login_button_login).performClick();

        TestApp.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(SessionController.getInstance().isSessionActive());
        controller.pause().resume();
        TextView name = main.findViewById(R.id.my_info_name);
        TestApp.waitFor(() -> name.isShown() && name.getHeight() > 0);
        assertEquals(user.nickname, name.getText().toString());
        assertEquals("13800138000", ((TextView) main.findViewById(R.id.my_info_phone)).getText().toString());
    }
}
