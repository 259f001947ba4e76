package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The security system's H5 page, from the settings: loaded from the server's H5 address (the stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SecuritySystemTest {

    @Test
    public void loadsTheSecurityPageFromTheServer() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.security_layout).performClick();
        Activity page = TestApp.open(settings);
        assertEquals(LocalServerApplication.server.address() + "/mobile.do#securitySystem",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
