package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.homepage.CrowdfundingUsers;
import com.welratra.wallet.widget.ListViewRefreshWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * My crowdfunding from the My tab: my raising project with what a friend gave, the friend's project I
 * supported with my amount and my totals, and in the history the project I ended without support.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MyCrowdfundingTest {

    @Test
    public void myProjectsWhatIFundedAndMyHistory() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(me, friend, "13800000002");
        CrowdfundingUsers.payer(me, "13800000001", 1000);
        CrowdfundingUsers.payer(friend, "13800000002", 1000);
        JSONObject ended = CrowdfundingUsers.post(me, "旧项目", 800);
        me.call("delete_feed", Map.of("feed_id", ended.getLongValue("feed_id"), "type", 0));
        CrowdfundingUsers.support(friend, CrowdfundingUsers.post(me, "开一家咖啡馆", 5000), 100);
        CrowdfundingUsers.support(me, CrowdfundingUsers.post(friend, "种一片果园", 2000), 30);
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.my_crowdfunding).performClick();
        Activity mine = TestApp.open(main);

        ListView projects = list(mine, R.id.pull_listview_framelayout);
        TestApp.waitFor(() -> texts(projects, R.id.tv_cf_title).contains("开一家咖啡馆"));
        assertEquals(List.of("开一家咖啡馆"), texts(projects, R.id.tv_cf_title));
        assertEquals(List.of("100"), texts(projects, R.id.amount_filled));

        ((OTab) mine.findViewById(R.id.fragment_tab)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ListView funded = list(mine, R.id.listView);
        TestApp.waitFor(() -> texts(funded, R.id.title_my_cf).size() == 1);
        assertEquals(List.of("种一片果园"), texts(funded, R.id.title_my_cf));
        assertEquals(List.of("30"), texts(funded, R.id.amount_my_cf));
        TextView totals = (TextView) funded.getAdapter().getView(0, null, funded);
        TestApp.waitFor(() -> totals.getText().toString().equals(mine.getString(R.string.text_loan_count, 1, 30.0)));

        TestApp.shown(mine.findViewById(R.id.button_history));
        mine.findViewById(R.id.button_history).performClick();
        Activity history = TestApp.open(mine);
        ListView past = list(history, R.id.pull_listview_framelayout);
        TestApp.waitFor(() -> texts(past, R.id.cf_title).size() == 1);
        assertEquals(List.of("旧项目"), texts(past, R.id.cf_title));
        assertTrue(texts(past, R.id.project_status).contains(mine.getString(R.string.text_cf_ended)));
    }

    private static ListView list(Activity activity, int wrapId) {
        return (ListView) ((ListViewRefreshWrap) activity.findViewById(wrapId)).getRefreshableView();
    }

    /** The texts the list's rows show in the view of that id. */
    private static List<String> texts(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (row != null && row.findViewById(id) instanceof TextView) {
                texts.add(((TextView) row.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }
}
