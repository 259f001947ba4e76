package com.welratra.wallet.ui.my.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.BadgeView;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.homepage.CFUpdateDetailActivity;
import com.welratra.wallet.ui.homepage.CrowdfundingUsers;
import com.welratra.wallet.widget.ListViewRefreshWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A project's updates: a friend supports my project, the My tab shows a new message, the message
 * opens the project's updates, newest first: the support, then the posting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CrowdfundingUpdatesTest {

    @Test
    public void aSupportsMessageOpensTheProjectsUpdates() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(me, friend, "13800000002");
        CrowdfundingUsers.payer(friend, "13800000002", 1000);
        JSONObject project = CrowdfundingUsers.post(me, "开一家咖啡馆", 5000);
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long myId = LocalServerApplication.server.store.userByPhone("13800000001").id;
        TestApp.waitFor(() -> LocalServerApplication.server.notifyUser(myId, "notify"));
        CrowdfundingUsers.support(friend, project, 100);

        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        View messages = main.findViewById(R.id.tv_dashboard_borrow_msg);
        TestApp.waitFor(() -> badgeShown((ViewGroup) messages.getParent()));
        messages.performClick();
        Activity list = TestApp.open(main);
        ListView rows = (ListView) list.findViewById(R.id.notification_list);
        TestApp.waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        CFUpdateDetailActivity updates = (CFUpdateDetailActivity) TestApp.open(list);

        ListView timeline = (ListView) ((ListViewRefreshWrap) updates.findViewById(R.id.listview)).getRefreshableView();
        TestApp.waitFor(() -> timeline.getAdapter().getCount() == 2 + timeline.getHeaderViewsCount() + timeline.getFooterViewsCount());
        assertEquals("用户0002支持了100元", text(timeline, timeline.getHeaderViewsCount()));
        assertEquals("发起了众筹：开一家咖啡馆", text(timeline, timeline.getHeaderViewsCount() + 1));
    }

    private static boolean badgeShown(ViewGroup frame) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof BadgeView && frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static String text(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.update_content_text)).getText().toString();
    }
}
