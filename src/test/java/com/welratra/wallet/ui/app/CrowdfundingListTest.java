package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.crowdfunding.CrowdfundingActivity;
import com.welratra.wallet.ui.homepage.CrowdFundingDetailActivity;
import com.welratra.wallet.ui.homepage.CrowdfundingUsers;
import com.welratra.wallet.widget.ListViewRefreshWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crowdfunding list, opened by the App tab banner that links it (application/crowdfunding, as a message
 * may link it too): my friends' projects, newest first, with what they raised; a stranger's never shows; a
 * row opens the project's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CrowdfundingListTest {

    @Test
    public void friendsProjectsListedNewestFirstAndOpenTheirDetail() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        ServerClient stranger = ServerClient.register(LocalServerApplication.server, "13800000003", "secret88");
        CrowdfundingUsers.makeFriends(me, friend, "13800000002");
        CrowdfundingUsers.payer(me, "13800000001", 1000);
        CrowdfundingUsers.post(stranger, "陌生人的项目", 3000);
        CrowdfundingUsers.support(me, CrowdfundingUsers.post(friend, "种一片果园", 2000), 300);
        JSONObject newest = CrowdfundingUsers.post(friend, "开一家咖啡馆", 5000);
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTab.banner(main, "application/crowdfunding").performClick();
        CrowdfundingActivity projects = (CrowdfundingActivity) TestApp.open(main);

        ListView list = (ListView) ((ListViewRefreshWrap) projects.findViewById(R.id.common_refresh_listview)).getRefreshableView();
        TestApp.waitFor(() -> rows(list) == 2);
        int first = list.getHeaderViewsCount();
        assertEquals("开一家咖啡馆", text(list, first, R.id.text_title6));
        assertEquals("种一片果园", text(list, first + 1, R.id.text_title6));
        assertEquals("300", text(list, first + 1, R.id.text_amount_funded));
        assertEquals("1名支持者", text(list, first + 1, R.id.text_supporters));

        list.performItemClick(list.getAdapter().getView(first, null, list), first, list.getAdapter().getItemId(first));
        Intent detail = shadowOf(projects).getNextStartedActivity();
        assertEquals(CrowdFundingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(newest.getString("encrypted_id"), detail.getStringExtra("encrypted_id"));
        assertEquals(newest.getLongValue("feed_id"), detail.getLongExtra("feed_id", 0));
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String text(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
