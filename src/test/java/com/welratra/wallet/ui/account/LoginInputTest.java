package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login button takes a tap only for an 11-character phone and a password of 6 or more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoginInputTest {

    @Test
    public void loginButtonWaitsForFullPhoneAndLongEnoughPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.login_button_login);

        type(login, R.id.login_input_phone, "1380013800");
        type(login, R.id.login_input_password, "secret88");
        assertFalse(button.isEnabled());

        type(login, R.id.login_input_phone, "13800138000");
        type(login, R.id.login_input_password, "short");
        assertFalse(button.isEnabled());

        type(login, R.id.login_input_password, "secret");
        assertTrue(button.isEnabled());
    }

    /** Types into the text field inside the screen's input row. */
    static void type(Activity activity, int rowId, String text) {
        ViewGroup row = (ViewGroup) activity.findViewById(rowId);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                ((EditText) row.getChildAt(i)).setText(text);
            }
        }
    }
}
