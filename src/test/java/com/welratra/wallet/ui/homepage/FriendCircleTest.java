package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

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
 * 朋友圈 on the home tab: a friend's borrows show, newest first, a page at a time; scrolling to the end
 * loads the rest (the last ones from the server's next page); a pull refresh brings a new one to the
 * top. A stranger's borrow never shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FriendCircleTest {

    @Test
    public void friendsBorrowsShowPageByPageAndRefresh() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        ServerClient stranger = ServerClient.register(LocalServerApplication.server, "13800000003", "secret88");
        long friendId = ((JSONObject) me.call("find_people", Map.of("phone", "13800000002"))).getLongValue("id");
        me.call("add_friend", Map.of("user_id", friendId, "message", "hi"));
        JSONArray requests = (JSONArray) friend.call("friend_requests", Map.of("limit", 50, "after", 0));
        friend.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        stranger.call("hyq_post_borrow", borrow("陌生人的借款"));
        for (int i = 1; i <= 23; i++) {
            friend.call("hyq_post_borrow", borrow("第" + i + "笔"));
        }

        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        FriendCircleFragment circle = (FriendCircleFragment)
                ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1);
        ListView list = (ListView) circle.listWrap.getRefreshableView();
        // A page is ten rows; the system's two notices take two of the first page's.
        TestApp.waitFor(() -> shown(list).size() == 8);
        assertEquals("第23笔", shown(list).get(0));
        assertEquals("第16笔", shown(list).get(7));

        scrollToEnd(circle);
        TestApp.waitFor(() -> shown(list).size() == 18);
        scrollToEnd(circle);
        TestApp.waitFor(() -> shown(list).size() == 23);
        assertEquals("第1笔", shown(list).get(22));
        assertFalse(shown(list).contains("陌生人的借款"));

        friend.call("hyq_post_borrow", borrow("新的一笔"));
        circle.listWrap.setRefreshing(true);
        TestApp.waitFor(() -> "新的一笔".equals(shown(list).get(0)));
    }

    private static Map<String, Object> borrow(String message) {
        return Map.of("amount", 500, "lifetime", 3, "interest_rate", 0.08, "repayment_type", 0,
                "message", message, "loan_type", 1, "to_type", 3, "visibility", 0, "valid_time", 7);
    }

    /** The list scrolled to its last row and left there, as a fling to the end does. */
    private static void scrollToEnd(FriendCircleFragment circle) {
        ListView list = (ListView) circle.listWrap.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        ShadowLooper.idleMainLooper();
        circle.listWrap.onScroll(list, list.getCount() - 1, 1, list.getCount());
        circle.listWrap.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** The borrows' messages, row by row, as the list's rows show them. */
    private static List<String> shown(ListView list) {
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row == null ? null : (TextView) row.findViewById(R.id.maomoment_title);
            if (title != null && title.getText().length() > 0) {
                messages.add(title.getText().toString());
            }
        }
        return messages;
    }
}
