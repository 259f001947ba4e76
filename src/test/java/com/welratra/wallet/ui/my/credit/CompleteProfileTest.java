package com.welratra.wallet.ui.my.credit;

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

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Completing the profile from My credit's profile row: nickname, school and company typed into the form and
 * saved; the profile then holds them, and once the tip is gone the form closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CompleteProfileTest {

    @Test
    public void theTypedNicknameSchoolAndCompanyAreSaved() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");
        MyCreditActivity credit = Robolectric.buildActivity(MyCreditActivity.class).setup().get();
        credit.findViewById(R.id.row_profile).performClick();
        FragmentActivity profile = (FragmentActivity) TestApp.open(credit);
        TestApp.waitFor(() -> profile.findViewById(R.id.complete_profile_form).isShown());

        TestApp.type(profile, R.id.complete_profile_nickname, "小明");
        TestApp.type(profile, R.id.complete_profile_id_card, "清华大学");
        TestApp.type(profile, R.id.complete_profile_name, "示例公司");
        profile.findViewById(R.id.complete_profile_submit).performClick();

        ResultDialogFragment tip = ResultDialogs.awaitShown(profile);
        assertTrue(tip.success);
        JSONObject saved = (JSONObject) me.call("profile", Map.of());
        assertEquals("清华大学 示例公司", saved.getString("school") + " " + saved.getString("company"));
        assertEquals("小明", LocalServerApplication.server.store.userByPhone("13800000001").nickname);
        ResultDialogs.awaitGone(tip);
        assertTrue(profile.isFinishing()); // TipsDismissFinishListener
    }
}
