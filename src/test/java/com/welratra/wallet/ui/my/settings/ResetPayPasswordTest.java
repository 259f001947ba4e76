package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.o.android.ui.OEdit;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.ui.my.bankcard.CardAddInfoActivity;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Change pay password → forgotten: the bound card picked, its number, holder, ID number and the SMS
 * code prove the user (reset_payment_password_with_bound_bank_card); a new pay password is then set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ResetPayPasswordTest {

    @Test
    public void theBoundCardAndSmsCodeLetANewPayPasswordBeSet() throws Exception {
        String phone = "13800138006";
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        user.call("change_payment_password", Map.of("new_password", Wallets.PAY_PASSWORD));
        Wallets.verifyRealName(user, "王小明");
        Wallets.bindCard(user, phone, "6222020200000009876", "王小明");
        TestApp.logIn(phone, "secret88");

        UpdatePayPasswordActivity update = Robolectric.buildActivity(UpdatePayPasswordActivity.class).setup().get();
        update.findViewById(R.id.forget_password).performClick();
        Intent resetIntent = shadowOf(update).peekNextStartedActivity();
        ResetPayTypeActivity cards = (ResetPayTypeActivity) TestApp.open(update);
        ListView rows = cards.findViewById(R.id.list);
        TestApp.waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        CardAddNumberActivity number = (CardAddNumberActivity) TestApp.open(cards);
        TestApp.waitFor(() -> number.realNameVerified);
        ((OEdit) number.findViewById(R.id.bank_card_edit)).setText("6222020200000009876");
        number.findViewById(R.id.wallet_bindbankcard_next_button).performClick();
        TestApp.waitFor(() -> shadowOf(number).peekNextStartedActivity() != null);
        CardAddInfoActivity info = (CardAddInfoActivity) TestApp.open(number);

        TestApp.type(info, R.id.holder_name_edit, "王小明");
        TestApp.type(info, R.id.idcard_edit, Wallets.ID_NUMBER);
        TestApp.type(info, R.id.phone_edit, phone);
        String before = LocalServerApplication.server.store.smsCodes.get(phone);
        info.findViewById(R.id.code_button).performClick();
        TestApp.waitFor(() -> !before.equals(LocalServerApplication.server.store.smsCodes.get(phone)));
        TestApp.type(info, R.id.secret_code_edit, LocalServerApplication.server.store.smsCodes.get(phone));
        ((CheckBox) info.findViewById(R.id.agree_checkbox)).setChecked(true);
        info.findViewById(R.id.bind_button).performClick();
        TestApp.waitFor(info::isFinishing);
        Store.User stored = LocalServerApplication.server.store.userByPhone(phone);
        assertNull(stored.payPassword);

        // Each screen hands RESULT_OK back; the change screen then opens the set screen.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        shadowOf(update).receiveResult(resetIntent, Activity.RESULT_OK, new Intent());
        SetPayPasswordActivity set = (SetPayPasswordActivity) TestApp.open(update);
        ((OEdit) set.findViewById(R.id.pwd)).setText("975310");
        set.findViewById(R.id.next).performClick();
        assertTrue(ResultDialogs.awaitShown(set).success);
        assertEquals("975310", stored.payPassword);
    }
}
