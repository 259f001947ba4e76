package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.widget.OperateFeedView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A friend's crowdfunding feed in 朋友圈 opens the project's detail: its title, raised amount and goal,
 * supporters and my contribution, description and benefits; I like it and comment on it, and both show
 * there and on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CrowdfundingFeedDetailTest {

    @Test
    public void detailShowsTheProjectAndTakesALikeAndAComment() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(me, friend, "13800000002");
        CrowdfundingUsers.payer(me, "13800000001", 1000);
        JSONObject project = CrowdfundingUsers.post(friend, "开一家咖啡馆", 5000);
        CrowdfundingUsers.support(me, project, 100);
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CrowdFundingDetailActivity detail = (CrowdFundingDetailActivity)
                FriendCircle.openDetail(main, FriendCircle.show(main), "开一家咖啡馆");
        TestApp.waitFor(() -> detail.findViewById(R.id.support_button).getTag() != null);

        assertEquals("开一家咖啡馆", text(detail.findViewById(R.id.project_title)));
        assertEquals(detail.getString(R.string.crowdfunding_raised_amount_text, "100"), text(detail.findViewById(R.id.raised_text)));
        assertEquals(detail.getString(R.string.crowdfunding_project_goal, "5000"), text(detail.findViewById(R.id.goal_text)));
        assertEquals("1人支持", text(detail.findViewById(R.id.supporter_count_text)));
        assertEquals("和朋友们一起开一家小店", text(detail.findViewById(R.id.desc_text)));
        assertEquals("开业后送一张年卡", text(detail.findViewById(R.id.benefits_text)));
        TestApp.waitFor(() -> detail.findViewById(R.id.contributor_name) != null);
        assertEquals("用户0001", text(detail.findViewById(R.id.contributor_name)));

        OperateFeedView feedView = (OperateFeedView) detail.findViewById(R.id.feed_operator_view);
        TestApp.shown(detail.findViewById(R.id.like_icon));
        detail.findViewById(R.id.like_icon).performClick();
        TestApp.waitFor(() -> feedView.getLikeView().isLikedByCurrentUser());
        detail.findViewById(R.id.comment_icon).performClick();
        TestApp.type(detail, R.id.comment_input, "加油");
        detail.findViewById(R.id.comment_button).performClick();
        TestApp.waitFor(() -> feedView.findViewById(R.id.update_content_text) != null);
        assertEquals("用户0001：加油", text(feedView.findViewById(R.id.update_content_text)));
        Map<String, Object> feed = Map.of("feed_id", project.getLongValue("feed_id"));
        assertEquals(1, ((JSONArray) friend.call("likes", feed)).size());
        assertEquals(1, ((JSONArray) friend.call("comments", feed)).size());
    }

    private static String text(View view) {
        return TestApp.shownText(view);
    }
}
