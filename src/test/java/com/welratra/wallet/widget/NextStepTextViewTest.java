package com.welratra.wallet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.welratra.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A step button that its layout declares disabled shows the disabled look, not the enabled one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NextStepTextViewTest {

    @Test
    public void buttonDisabledInItsLayoutLooksDisabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NextStepTextView button = new NextStepTextView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.enabled, "false").build());
        assertFalse(button.isEnabled());
        assertEquals(activity.getResources().getColor(R.color.btn_dis_text), button.getCurrentTextColor());
    }
}
