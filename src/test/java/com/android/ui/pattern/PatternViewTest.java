package com.android.ui.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A pattern drawn with the finger on a PatternView reaches its OnPasswordDrawnListener, and the
 * settings that the lock keeps per account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatternViewTest {

    private PatternView view;
    private final List<String> drawn = new ArrayList<String>();

    @Before
    public void setUp() {
        view = new PatternView(RuntimeEnvironment.getApplication());
        // 300 x 300: cells of 100 px, column by column, so cell i is centred at
        // (50 + 100 * (i / 3), 50 + 100 * (i % 3)).
        view.layout(0, 0, 300, 300);
        view.setOnPasswordDrawnListener(new OnPasswordDrawnListener() {
            @Override
            public void onPasswordDrawn(PatternView v, String password) {
                drawn.add(password);
            }
        });
    }

    private void touch(int action, int cell) {
        float x = 50 + 100 * (cell / 3);
        float y = 50 + 100 * (cell % 3);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    private void draw(int... cells) {
        touch(MotionEvent.ACTION_DOWN, cells[0]);
        for (int cell : cells) {
            touch(MotionEvent.ACTION_MOVE, cell);
        }
        touch(MotionEvent.ACTION_UP, cells[cells.length - 1]);
    }

    @Test
    public void drawnCellsReachTheListenerInOrder() {
        draw(3, 4, 5, 8);
        assertEquals(1, drawn.size());
        assertEquals("3458", drawn.get(0));
    }

    @Test
    public void aCellPassedOverJoinsThePatternOnceAndClearingStartsAfresh() {
        // 0 to 2 passes over 1 and 2 to 6 over the centre 4.
        draw(0, 2, 6);
        assertEquals("01246", drawn.get(0));
        view.clearPattern();
        // 3 to 5 passes over 4, which is already in.
        draw(4, 3, 5);
        assertEquals("435", drawn.get(1));
    }

    @Test
    public void settingsAreKeptPerAccount() {
        Application app = RuntimeEnvironment.getApplication();
        PatternSettings settings = new PatternSettings();
        assertTrue(settings.isEnabled());
        assertFalse("nothing saved yet", settings.load(app, "7"));
        settings.setPassword("hash");
        settings.setTryTimes(3);
        assertTrue(settings.save(app));

        PatternSettings other = new PatternSettings();
        assertFalse(other.load(app, "8"));
        assertEquals("", other.getPassword());
        assertTrue(other.load(app, "7"));
        assertEquals("hash", other.getPassword());
        assertEquals(3, other.getTryTimes());

        other.reset();
        assertFalse("no account after reset", other.save(app));
    }
}
