package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.android.ui.pattern.PatternView;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.account.pattern.PatternSetupActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pattern lock, after a login: set up from the settings' screen-password entry (login password,
 * then the pattern drawn twice), asked for when the app comes back after a while and unlocked by
 * drawing it, and turned off on the same entry, after which coming back asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PatternLockTest {

    private static final int[] PATTERN = {0, 1, 2, 5};

    @Test
    public void patternSetUpLocksTheReturningAppUntilDrawnAndTurnsOff() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138000", "secret88");
        TestApp.logIn("13800138000", "secret88");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_settings) != null);
        main.findViewById(R.id.my_settings).performClick();
        Activity settings = TestApp.open(main);

        Activity manager = openScreenPasswordManager(settings);
        manager.findViewById(R.id.pattern_enable).performClick();
        Activity setup = TestApp.open(manager);
        assertEquals(PatternSetupActivity.class, setup.getClass());
        draw(setup, PATTERN);
        draw(setup, PATTERN);
        TestApp.waitFor(setup::isFinishing);
        assertTrue(OApplication.getApplication().patternSettings.isEnabled());

        comeBackAfterAWhile(controller);
        View lock = main.getWindow().getDecorView().findViewById(R.id.pattern_view);
        assertTrue(lock.isShown());
        draw(main, PATTERN);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.pattern_view));

        openScreenPasswordManager(settings).findViewById(R.id.pattern_disable).performClick();
        assertFalse(OApplication.getApplication().patternSettings.isEnabled());
        comeBackAfterAWhile(controller);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.pattern_view));
    }

    /** The settings' screen-password entry, opened with the login password. */
    private static Activity openScreenPasswordManager(Activity settings) throws Exception {
        settings.findViewById(R.id.password_manage_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.verify_code)).setText("secret88");
        dialog.findViewById(R.id.dialog_ok).performClick();
        return TestApp.open(settings);
    }

    private static void comeBackAfterAWhile(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.restart().start().resume();
        ShadowLooper.idleMainLooper();
    }

    /** Draws the cells (numbered column by column) across the screen's pattern pad. */
    private static void draw(Activity activity, int... cells) {
        PatternView pad = (PatternView) activity.getWindow().getDecorView().findViewById(R.id.pattern_view);
        int side = Math.min(pad.getWidth(), pad.getHeight()) / 3;
        int left = (pad.getWidth() - 3 * side) / 2;
        int top = (pad.getHeight() - 3 * side) / 2;
        touch(pad, MotionEvent.ACTION_DOWN, left, top);
        for (int cell : cells) {
            touch(pad, MotionEvent.ACTION_MOVE, left + side * (cell / 3) + side / 2, top + side * (cell % 3) + side / 2);
        }
        touch(pad, MotionEvent.ACTION_UP, left, top);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(PatternView pad, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        pad.onTouchEvent(event);
        event.recycle();
    }
}
