package com.welratra.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.guide.GuideActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start: on the first run the launcher opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void pointServerAtThisMachine() {
        // Nothing listens there: the startup requests fail at once, as they do offline.
        MaoApiConstants.API_SERVER = "http://127.0.0.1:1/api/mao/v1/index";
        MaoApiConstants.API_SECURE_SERVER = MaoApiConstants.API_SERVER;
    }

    @Test
    public void firstRunOpensGuide() throws Exception {
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Starts the launcher and waits (its delay, its startup tasks) for the screen it starts. */
    private static Intent launch() throws InterruptedException {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 30 && (next = shadowOf(welcome).getNextStartedActivity()) == null; i++) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertNotNull("the launcher started nothing", next);
        return next;
    }
}
