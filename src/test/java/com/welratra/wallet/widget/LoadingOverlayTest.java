package com.welratra.wallet.widget;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The upload overlay as the upload screens use it: when the upload is done, complete() leaves the
 * screen free to carry on and takes the overlay away after its pause.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingOverlayTest {

    @Test
    public void completeFreesTheScreenAtOnceAndRemovesTheOverlayAfterItsPause() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingOverlay overlay = new LoadingOverlay(activity);
        overlay.show();
        ShadowLooper.idleMainLooper();
        assertNotNull(overlay.overlayView.getParent());

        long start = System.nanoTime();
        overlay.complete();
        ShadowLooper.idleMainLooper();
        assertTrue(System.nanoTime() - start < TimeUnit.MILLISECONDS.toNanos(500)); // the main thread is not held
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(overlay.overlayView.getParent());
    }
}
