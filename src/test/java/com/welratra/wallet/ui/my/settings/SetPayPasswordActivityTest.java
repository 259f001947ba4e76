package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;
import com.o.android.ui.OEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings → pay password, for a user who has none: six digits typed set it on the server, the
 * success tip shows, and once it is gone the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SetPayPasswordActivityTest {

    @Test
    public void sixDigitsSetThePayPassword() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138001", "secret88");
        TestApp.logIn("13800138001", "secret88");

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pay_password_layout).performClick();
        Intent intent = shadowOf(settings).peekNextStartedActivity();
        assertEquals(SetPayPasswordActivity.class.getName(), intent.getComponent().getClassName());

        SetPayPasswordActivity screen = Robolectric.buildActivity(SetPayPasswordActivity.class, intent).setup().get();
        ((OEdit) screen.findViewById(R.id.pwd)).setText("135790");
        screen.findViewById(R.id.next).performClick();

        ResultDialogFragment dialog = ResultDialogs.awaitShown(screen);
        assertTrue(dialog.success);
        assertEquals(screen.getString(R.string.str_pay_password_set_success), ResultDialogs.message(dialog));
        assertEquals("135790", LocalServerApplication.server.store.userByPhone("13800138001").payPassword);
        ResultDialogs.awaitGone(dialog);
        assertTrue(screen.isFinishing());
    }
}
