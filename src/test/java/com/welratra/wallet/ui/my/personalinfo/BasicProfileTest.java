package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.my.personalinfo.verification.CompanyEditFragment;
import com.welratra.wallet.ui.my.personalinfo.verification.NickNameEditFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The basic profile, opened from personal info's nickname row: it shows the school and company the
 * server holds; a new nickname and company typed into their edit pages are saved on the server and
 * shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class BasicProfileTest {

    @Test
    public void nicknameAndCompanyAreSavedAndShown() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800138001", "secret88");
        me.call("update_school", Map.of("school", "清华大学"));
        TestApp.logIn("13800138001", "secret88");

        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_nickname).performClick();
        BasicProfileActivity basic = Robolectric.buildActivity(BasicProfileActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        TextView school = (TextView) basic.findViewById(R.id.txt_school_info);
        TestApp.waitFor(() -> "清华大学".equals(school.getText().toString()));

        basic.findViewById(R.id.ll_company_info).performClick();
        save(basic, CompanyEditFragment.class, "示例科技");
        basic.findViewById(R.id.ll_avatar_info).performClick();
        save(basic, NickNameEditFragment.class, "小明");

        TextView company = (TextView) basic.findViewById(R.id.txt_company_info);
        TextView nickname = (TextView) basic.findViewById(R.id.txt_page_account_name_info);
        TestApp.waitFor(() -> "小明".equals(nickname.getText().toString()) && nickname.isShown()
                && nickname.getHeight() > 0 && company.isShown() && school.isShown());
        assertEquals("示例科技", company.getText().toString());
        JSONObject profile = (JSONObject) me.call("profile", Map.of());
        assertEquals("示例科技", profile.getString("company"));
        assertEquals("清华大学", profile.getString("school"));
        JSONObject login = (JSONObject) new ServerClient(LocalServerApplication.server)
                .call("login", Map.of("phone", "13800138001", "password", "secret88"));
        assertEquals("小明", login.getString("nickname"));
    }

    /** Types the value into the edit page the click opened and saves it; waits for the page to close. */
    private static void save(BasicProfileActivity basic, Class<? extends Fragment> page, String value)
            throws InterruptedException {
        TestApp.waitFor(() -> basic.getSupportFragmentManager().findFragmentByTag(page.getName()) != null);
        Fragment edit = basic.getSupportFragmentManager().findFragmentByTag(page.getName());
        TestApp.type(basic, R.id.mao_s7_apply_mgr_info_edit, value);
        edit.getView().findViewById(R.id.next_account_info).performClick();
        TestApp.waitFor(() -> basic.getSupportFragmentManager().findFragmentByTag(page.getName()) == null);
    }
}
