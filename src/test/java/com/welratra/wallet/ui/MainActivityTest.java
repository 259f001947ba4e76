package com.welratra.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's tab bar switches its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchTheMainScreensPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OTab tabs = (OTab) main.findViewById(R.id.global_tab_bar);
        OFragmentFrame pages = (OFragmentFrame) main.findViewById(R.id.global_fragment_frame);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertTrue(tabs.getChildCount() > 1);
        assertEquals(0, pages.getSelectedIndex());

        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, tabs.getSelectedIndex());
        assertEquals(1, pages.getSelectedIndex());
    }

}
