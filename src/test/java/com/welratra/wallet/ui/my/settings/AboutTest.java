package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * About, from the settings: the app's version, and its agreement row, which opens the user
 * agreement from the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AboutTest {

    @Test
    public void showsTheVersionAndOpensTheUserAgreement() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.about_layout).performClick();
        Activity about = TestApp.open(settings);
        assertEquals("1.3.0", ((TextView) about.findViewById(R.id.version)).getText().toString());

        about.findViewById(R.id.agreement).performClick();
        Activity agreement = TestApp.open(about);
        assertEquals(agreement.getString(2131232314),
                ((TextView) agreement.findViewById(R.id.text_common_center)).getText().toString());
        String page = shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("file:///android_asset/user_agreement_cn.html", page);
        agreement.getAssets().open("user_agreement_cn.html").close();
    }
}
