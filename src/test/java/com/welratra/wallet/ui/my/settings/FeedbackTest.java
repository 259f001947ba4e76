package com.welratra.wallet.ui.my.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Feedback from the settings: the typed opinion and contact are sent and kept by the server, the
 * screen shows its success tip, and once the tip is gone the feedback screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FeedbackTest {

    @Test
    public void typedOpinionIsKeptByTheServer() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138004", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138004");
        TestApp.logIn("13800138004", "secret88");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.feedback_layout).performClick();
        FragmentActivity feedback = (FragmentActivity) TestApp.open(settings);

        TestApp.type(feedback, R.id.opinion, "转账页面希望能显示手续费");
        TestApp.type(feedback, R.id.contact, "13800138004");
        feedback.findViewById(R.id.submit).performClick();

        ResultDialogFragment done = ResultDialogs.awaitShown(feedback);
        assertTrue(done.success);
        assertEquals("反馈成功", ResultDialogs.message(done));
        JSONObject kept = LocalServerApplication.server.profiles.feedbacks.get(0);
        assertEquals(user.id, kept.getLongValue("user_id"));
        assertEquals("转账页面希望能显示手续费", kept.getString("opinion"));
        assertEquals("13800138004", kept.getString("contact"));
        ResultDialogs.awaitGone(done);
        assertTrue(feedback.isFinishing());
    }
}
