package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.account.LogoutActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Changing the login password, from the My tab's settings: old and new password typed, the server
 * changes it, the app logs out and shows its success tip; once the tip is gone the app asks for a login
 * (LogoutActivity), and the new password logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ChangeLoginPasswordTest {

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138005", "secret88");
        TestApp.logIn("13800138005", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_settings) != null);
        main.findViewById(R.id.my_settings).performClick();
        SettingsActivity settings = (SettingsActivity) TestApp.open(main);
        settings.findViewById(R.id.login_password_layout).performClick();
        FragmentActivity update = (FragmentActivity) TestApp.open(settings);

        TestApp.type(update, R.id.old_password, "secret88");
        TestApp.type(update, R.id.new_password, "better99");
        update.findViewById(R.id.next).performClick();

        ResultDialogFragment done = ResultDialogs.awaitShown(update);
        assertTrue(done.success);
        assertEquals(update.getString(R.string.update_login_pwd_success), ResultDialogs.message(done));
        assertFalse(SessionController.getInstance().isSessionActive());
        ResultDialogs.awaitGone(done);
        assertEquals(LogoutActivity.class, TestApp.open(update).getClass());
        TestApp.logIn("13800138005", "better99");
        assertTrue(SessionController.getInstance().isSessionActive());
    }
}
