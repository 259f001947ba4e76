package com.o.android.ui.pulltorefresh.library;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pulling a list down past its header starts a refresh, a short pull does not, and completing the
 * refresh brings the list back to rest; each step reaches the pull event listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullToRefreshListViewTest {

    private PullToRefreshListView view;
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        view = new PullToRefreshListView(app, Mode.BOTH);
        view.setAdapter(new ArrayAdapter<String>(app, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        view.measure(600, 800);
        view.layout(0, 0, 600, 800);
        view.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh() {
                calls.add("start");
            }

            @Override
            public void onPullUpToRefresh() {
                calls.add("end");
            }
        });
        view.setOnPullEventListener(new OnPullEventListener<ListView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView, State state, Mode direction) {
                calls.add(state + "/" + direction);
            }
        });
    }

    /** A drag from y 100 down by dy pixels, then release. */
    private void drag(float dy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 100 + dy, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 100 + dy, 0);
        view.onInterceptTouchEvent(down);
        if (view.onInterceptTouchEvent(move)) {
            view.onTouchEvent(move);
            view.onTouchEvent(up);
        }
    }

    @Test
    public void pullPastTheHeaderRefreshesAndCompletingComesBackToRest() {
        float header = 60 * view.getResources().getDisplayMetrics().density;
        drag(2 * header + 40);
        assertEquals("[RELEASE_TO_REFRESH/PULL_FROM_START, REFRESHING/PULL_FROM_START, start]", calls.toString());
        assertEquals(State.REFRESHING, view.getState());

        calls.clear();
        view.onRefreshComplete();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("[VIEW_BACK_HOME/PULL_FROM_START, RESET/PULL_FROM_START]", calls.toString());
        assertEquals(0, view.getScrollY());
    }

    @Test
    public void shortPullOnlySlidesBack() {
        float header = 60 * view.getResources().getDisplayMetrics().density;
        drag(header);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("[PULL_TO_REFRESH/PULL_FROM_START, RESET/PULL_FROM_START]", calls.toString());
        assertEquals(State.RESET, view.getState());
    }
}
