package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.o.android.ui.OEdit;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings → pay password, for a user who has one: the old and a new one typed change it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class UpdatePayPasswordTest {

    @Test
    public void theOldPasswordChangesItToTheNewOne() throws Exception {
        ServerClient user = ServerClient.register(LocalServerApplication.server, "13800138005", "secret88");
        user.call("change_payment_password", Map.of("new_password", Wallets.PAY_PASSWORD));
        TestApp.logIn("13800138005", "secret88");
        TestApp.waitFor(() -> AccountConfigSet.getInstance().getAccountConfig() != null);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.pay_password_layout).performClick();
        UpdatePayPasswordActivity screen = (UpdatePayPasswordActivity) TestApp.open(settings);
        ((OEdit) screen.findViewById(R.id.old_password)).setText(Wallets.PAY_PASSWORD);
        ((OEdit) screen.findViewById(R.id.new_password)).setText("135790");
        screen.findViewById(R.id.next).performClick();

        assertTrue(ResultDialogs.awaitShown(screen).success);
        assertEquals("135790", LocalServerApplication.server.store.userByPhone("13800138005").payPassword);
    }
}
