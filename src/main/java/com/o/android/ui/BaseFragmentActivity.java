package com.o.android.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;

import com.android.ui.pattern.Callback;
import com.android.ui.pattern.PatternGuard;
import com.android.ui.pattern.Reloadable;

/**
 * Base of the app's activities. Back goes to handleBack first; the OFragmentFrame pages in the
 * content follow the activity's lifecycle; and with the pattern lock on, coming back to the app
 * after the application's PatternGuard lock period shows the lock panel, which reloadSettings
 * takes away once it is done.
 */
public class BaseFragmentActivity extends FragmentActivity implements Reloadable {

    /**
     * When an activity of the app last paused, 0 before any. A pause followed by a resume within
     * the lock period is a move between screens, not a return to the app.
     */
    private static long pausedAt;

    /**
     * Set before the app hands the screen to another one for a moment (a share, a picker), so the
     * return from it does not lock.
     */
    private static boolean skipLockOnce;

    private Callback patternCallback;

    /**
     * Returns true when it consumed the back key; by default nothing is consumed and the activity
     * goes back as usual.
     */
    public boolean handleBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (patternCallback instanceof AutoHideHandler && ((AutoHideHandler) patternCallback).isShowing()) {
            moveTaskToBack(true);
        } else if (!handleBack()) {
            super.onBackPressed();
        }
    }

    /**
     * Asks an activity that is a LoginRequiredListener for a login.
     */
    public void checkLogin() {
        if (this instanceof LoginRequiredListener) {
            ((LoginRequiredListener) this).onLoginRequired();
        }
    }

    public void beforeStartActivity() {
        skipLockOnce = true;
    }

    public void beforeShare() {
        beforeStartActivity();
    }

    public boolean isPatternLockEnabled() {
        return false;
    }

    /**
     * The lock panel; it is told onFinished each time before it shows.
     */
    public Callback createPatternCallback() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        OFragmentFrame.dispatch(getWindow().getDecorView(), OFragmentFrame.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        long pausedFor = SystemClock.elapsedRealtime() - pausedAt;
        boolean skipLock = skipLockOnce;
        skipLockOnce = false;
        if (pausedAt > 0 && !skipLock && isPatternLockEnabled() && getApplicationContext() instanceof PatternGuard) {
            PatternGuard guard = (PatternGuard) getApplicationContext();
            if (guard.isEnabled() && guard.isLocked() && guard.canRetry() && pausedFor >= guard.getLockedUntil()) {
                showPatternLock();
            }
        }
        OFragmentFrame.dispatch(getWindow().getDecorView(), OFragmentFrame.RESUME);
    }

    @Override
    protected void onPause() {
        OFragmentFrame.dispatch(getWindow().getDecorView(), OFragmentFrame.PAUSE);
        pausedAt = SystemClock.elapsedRealtime();
        super.onPause();
    }

    @Override
    protected void onStop() {
        OFragmentFrame.dispatch(getWindow().getDecorView(), OFragmentFrame.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        OFragmentFrame.dispatch(getWindow().getDecorView(), OFragmentFrame.DESTROY);
        super.onDestroy();
    }

    private void showPatternLock() {
        if (patternCallback == null) {
            patternCallback = createPatternCallback();
        }
        if (patternCallback != null) {
            patternCallback.onFinished();
            if (patternCallback instanceof AutoHideHandler) {
                ((AutoHideHandler) patternCallback).show();
            }
        }
    }

    /**
     * Called by the lock panel when it is done, unlocked or given up: the panel goes away.
     */
    @Override
    public void reloadSettings() {
        if (patternCallback instanceof AutoHideHandler) {
            ((AutoHideHandler) patternCallback).hide();
        }
    }
}
