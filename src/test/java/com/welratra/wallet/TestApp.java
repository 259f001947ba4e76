package com.welratra.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.welratra.wallet.ui.account.LoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What the job tests do as a user of the app: wait for it, type, log in through its login screen. */
public final class TestApp {

    private TestApp() {
    }

    /** Idles the main looper until condition holds, for at most 30 s (the full suite loads the machine). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** That view, checked to be shown with a size, as a user can see and tap it. */
    public static View shown(View view) {
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /** The text of that view as a user reads it: the view is shown and has a size. */
    public static String shownText(View view) {
        return ((TextView) shown(view)).getText().toString();
    }

    /** Builds the screen that activity started last (the intent the app's own code made), as Android would. */
    public static Activity open(Activity activity) throws Exception {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    /** Types text into the view of that id, or into the text field inside it (an input row). */
    public static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return;
        }
        ViewGroup row = (ViewGroup) view;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) {
                ((EditText) row.getChildAt(i)).setText(text);
            }
        }
    }

    /** Logs the app in as a user does: phone and password typed into the login screen, login tapped. */
    public static void logIn(String phone, String password) throws InterruptedException {
        waitFor(() -> NetworkManager.getInstance().state == ManagerState.ACTIVATED);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_input_phone, phone);
        type(login, R.id.login_input_password, password);
        login.findViewById(R.id.login_button_login).performClick();
        waitFor(login::isFinishing);
    }
}
