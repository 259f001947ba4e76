package com.welratra.wallet.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An amount field filtered as the recharge and withdrawal amount step sets it (7 integer digits,
 * 2 decimals), typed into key by key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    private static String type(String keys) {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        for (char key : keys.toCharArray()) {
            amount.getText().insert(amount.getText().length(), String.valueOf(key));
        }
        return amount.getText().toString();
    }

    @Test
    public void amountKeepsTwoDecimalsOneDotAndNoLetters() {
        assertEquals("12.34", type("12.345"));
        assertEquals("12.3", type("12..3"));
        assertEquals("12", type(".1a2"));
        assertEquals("1234567", type("12345678"));
    }

    @Test
    public void digitsBeforeTheDotKeepTheIntegerLimit() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalInputFilter(7, 2)});
        amount.setText("1234567.8");
        amount.getText().insert(0, "9");
        assertEquals("1234567.8", amount.getText().toString());
    }
}
