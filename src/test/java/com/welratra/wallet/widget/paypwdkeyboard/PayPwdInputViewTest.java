package com.welratra.wallet.widget.paypwdkeyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.welratra.wallet.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pay password panel as the payment confirmation shows it: digits typed on its keypad, the
 * delete key and a tap on the password row, and the confirm and close buttons reaching the
 * PayListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayPwdInputViewTest {

    @Test
    public void sixDigitPasswordReachesPayListenerOnceOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayPwdInputView view = new PayPwdInputView(activity);
        final List<String> events = new ArrayList<String>();
        view.setIPayListener(new PayListener() {
            @Override
            public void onComplete(String password, String authCode) {
                events.add(password + "/" + authCode);
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        view.hideAuthCode();
        activity.setContentView(view);
        ShadowLooper.idleMainLooper(); // the keypad builds its keys on its first layout

        // A seventh digit is ignored, delete drops the last one.
        for (int digit : new int[]{1, 2, 3, 4, 5, 6, 7}) {
            key(view, digit);
        }
        key(view, 11);
        key(view, 9);
        assertEquals("123459", view.pwdShowTab.getContent());
        assertEquals(0, events.size());

        view.findViewById(R.id.btnRight).performClick();
        assertEquals("[123459/]", events.toString());

        // Tapping the password row starts the entry again.
        view.pwdShowTab.performClick();
        key(view, 8);
        assertEquals("8", view.pwdShowTab.getContent());

        view.findViewById(R.id.btnLeft).performClick();
        assertEquals("[123459/, cancel]", events.toString());
    }

    private static void key(PayPwdInputView view, int tag) {
        view.keyboard.findViewWithTag(tag).performClick();
    }
}
