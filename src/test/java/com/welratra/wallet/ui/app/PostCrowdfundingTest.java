package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.homepage.CrowdfundingUsers;
import com.welratra.wallet.ui.post.PostCrowdFundActivity;
import com.welratra.wallet.ui.post.feedform.CrowdfundPostFragment;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.view.PostFormView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Posting a crowdfunding project from the App tab's crowdfunding entry: a template picked, its title
 * and amount typed over, the range of a single contribution picked, the project posted; the success
 * page shows it, and a friend finds it among the projects, with the template's benefits and the
 * picked range, and in his 朋友圈.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostCrowdfundingTest {

    @Test
    public void projectPostedFromATemplateIsListedForOthers() throws Exception {
        ServerClient poster = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(poster, friend, "13800000002");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.crowd_funding).performClick();
        PostCrowdFundActivity post = (PostCrowdFundActivity) TestApp.open(main);

        PostFormView form = (PostFormView) post.findViewById(R.id.template_row).getParent().getParent();
        // The templates arrive after the form opens; until then the template row asks again.
        TestApp.waitFor(() -> {
            form.findViewById(R.id.template_row).performClick();
            ShadowLooper.idleMainLooper();
            return top(post, ListPickerFragment.class) != null;
        });
        ListView templates = (ListView) top(post, ListPickerFragment.class).getView().findViewById(R.id.list);
        templates.performItemClick(templates.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        form.getEdtTitle().setText("开一家咖啡馆");
        form.getEdtAmount().setText("5000");
        // 下一步 opens the page where the range of a single contribution is picked.
        post.findViewById(R.id.txt_subtitle).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) post.findViewById(R.id.amount_from)).setText("100");
        ((EditText) post.findViewById(R.id.amount_to)).setText("1000");
        post.onBackPressed();
        ShadowLooper.idleMainLooper();
        post.findViewById(R.id.btn_next).performClick();
        TestApp.waitFor(() -> top(post, CrowdfundPostFragment.class) != null);

        View done = top(post, CrowdfundPostFragment.class).getView();
        assertEquals("众筹“开一家咖啡馆”已发布：只要投资者点击退货，我们将在3个工作日内为ta退款，无理由，无障碍",
                ((TextView) done.findViewById(R.id.txt_share_hint)).getText().toString());
        JSONArray projects = (JSONArray) friend.call("cf_projects", Map.of("from", -1, "limit", 20));
        assertEquals(1, projects.size());
        JSONObject project = projects.getJSONObject(0);
        assertEquals("开一家咖啡馆", project.getString("feed_title"));
        assertEquals(5000, project.getIntValue("amount"));
        assertEquals("收到一份新品", project.getString("retribution"));
        assertEquals(100, project.getIntValue("min_contribution"));
        assertEquals(1000, project.getIntValue("max_contribution"));
        assertEquals(1, project.getIntValue("status"));
        assertEquals(LocalServerApplication.server.store.userByPhone("13800000001").id,
                project.getJSONObject("from").getLongValue("id"));
        JSONObject feed = ((JSONArray) friend.call("feeds_2", Map.of("limit", 10))).getJSONObject(0);
        assertEquals(project.getLongValue("feed_id"), feed.getLongValue("id"));
        assertEquals("开一家咖啡馆", feed.getJSONObject("content").getString("title"));
    }

    private static <T extends Fragment> T top(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
