package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * Registration as a user does it, from the My tab's login prompt through the login guide: phone
 * typed, a code asked for and typed (the one the stand-in sent), a password chosen; the new
 * account is logged in, and the password logs in on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RegisterActivityTest {

    @Test
    public void phoneCodeAndPasswordRegisterAndLogIn() throws Exception {
        WalletServer server = LocalServerApplication.server;
        TestApp.waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_info_login) != null);
        main.findViewById(R.id.my_info_login).performClick();
        Activity guide = TestApp.open(main);
        guide.findViewById(R.id.login_guide_register).performClick();
        Activity register = TestApp.open(guide);

        TestApp.type(register, R.id.phone_edit, "13900139000");
        register.findViewById(R.id.send_secret_code).performClick();
        TestApp.waitFor(() -> server.store.smsCodes.containsKey("13900139000"));
        TestApp.type(register, R.id.code_edit, server.store.smsCodes.get("13900139000"));
        register.findViewById(R.id.next_btn).performClick();
        TestApp.waitFor(() -> register.findViewById(R.id.passwordEdit) != null);
        TestApp.type(register, R.id.passwordEdit, "newpass1");
        register.findViewById(R.id.registerButton).performClick();

        TestApp.waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Store.User user = server.store.userByPhone("13900139000");
        assertEquals(user.id, AccountSet.getInstance().getCurrentAccount().getId());
        new ServerClient(server).call("login", Map.of("phone", "13900139000", "password", "newpass1"));
    }
}
