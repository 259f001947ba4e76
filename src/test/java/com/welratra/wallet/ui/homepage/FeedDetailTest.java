package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/**
 * A friend's lend and borrow opened from 朋友圈: the lend's detail shows its amount, rate and term;
 * the borrow's shows the friend both know, takes a comment and a like (a like sent with the
 * connection lost is told as failed), and the poster then reads both from the server, and is told
 * of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FeedDetailTest {

    @Test
    public void lendAndBorrowDetailsShowTermsMutualFriendsCommentsAndLikes() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        ServerClient both = ServerClient.register(LocalServerApplication.server, "13800000003", "secret88");
        befriend(me, friend, "13800000002");
        befriend(both, me, "13800000001");
        befriend(both, friend, "13800000002");
        JSONObject borrow = (JSONObject) friend.call("hyq_post_borrow", post("装修房子", 500, 3, 0.08));
        friend.call("hyq_post_lend", post("闲钱出借", 800, 6, 0.1));
        long feedId = borrow.getJSONObject("feed").getLongValue("id");

        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = FriendCircle.show(main);
        OrderDetailActivity lend = (OrderDetailActivity) FriendCircle.openDetail(main, list, "闲钱出借");
        TestApp.waitFor(() -> "800".equals(text(lend, R.id.txt_remain_amount)));
        TestApp.waitFor(() -> text(lend, R.id.txt_interest_rate) != null);
        assertEquals("10%", text(lend, R.id.txt_interest_rate));

        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, list, "装修房子");
        TestApp.waitFor(() -> "500".equals(text(detail, R.id.txt_remain_amount)));
        TestApp.waitFor(() -> text(detail, R.id.txt_interest_rate) != null);
        assertEquals("8%", text(detail, R.id.txt_interest_rate));
        assertEquals("分享", TestApp.shownText(detail.findViewById(R.id.btnAction)));
        TestApp.waitFor(() -> text(detail, R.id.swipe_friend_title) != null);
        assertTrue(text(detail, R.id.swipe_friend_title).contains("用户0003"));

        detail.findViewById(R.id.imgOperationComment).performClick();
        ((EditText) detail.findViewById(R.id.edtComment)).setText("什么时候还？");
        detail.findViewById(R.id.txtCommentSend).performClick();
        TestApp.waitFor(() -> text(detail, R.id.update_content_text) != null);
        assertTrue(text(detail, R.id.update_content_text).endsWith("什么时候还？"));
        // Nothing listens on port 1: the connection is lost while the like is sent.
        String api = MaoApiConstants.API_SERVER;
        MaoApiConstants.API_SERVER = "http://127.0.0.1:1" + WalletServer.API_PATH;
        detail.findViewById(R.id.imgOperationLike).performClick();
        ResultDialogFragment lost = ResultDialogs.awaitShown(detail);
        assertEquals(detail.getString(R.string.error_unknown), ResultDialogs.message(lost));
        ResultDialogs.awaitGone(lost);
        MaoApiConstants.API_SERVER = api;
        detail.findViewById(R.id.imgOperationLike).performClick();
        FriendMoneyDetailView shown = (FriendMoneyDetailView) ((ListView) detail.findViewById(R.id.listView))
                .getAdapter().getView(1, null, null);
        TestApp.waitFor(() -> shown.commentView.likesUsers.size() == 1);

        long myId = LocalServerApplication.server.store.userByPhone("13800000001").id;
        JSONArray likes = (JSONArray) friend.call("likes", Map.of("feed_id", feedId));
        assertEquals(1, likes.size());
        assertEquals(myId, likes.getJSONObject(0).getLongValue("id"));
        JSONArray comments = (JSONArray) friend.call("comments", Map.of("feed_id", feedId));
        assertEquals("什么时候还？", comments.getJSONObject(0).getString("message"));
        JSONArray told = (JSONArray) friend.call("notifications", Map.of("after", 0, "limit", 50));
        assertEquals(List.of(133, 132), told.stream().map(n -> ((JSONObject) n).getIntValue("type"))
                .filter(type -> type == 132 || type == 133).toList());
    }

    private static void befriend(ServerClient asker, ServerClient other, String otherPhone) throws Exception {
        long otherId = ((JSONObject) asker.call("find_people", Map.of("phone", otherPhone))).getLongValue("id");
        asker.call("add_friend", Map.of("user_id", otherId, "message", "hi"));
        JSONArray requests = (JSONArray) other.call("friend_requests", Map.of("limit", 50, "after", 0));
        long newest = 0;
        for (int i = 0; i < requests.size(); i++) {
            newest = Math.max(newest, requests.getJSONObject(i).getLongValue("id"));
        }
        other.call("accept_friend_request", Map.of("request_id", newest));
    }

    private static Map<String, Object> post(String message, int amount, int months, double rate) {
        return Map.of("amount", amount, "lifetime", months, "interest_rate", rate, "repayment_type", 0,
                "message", message, "loan_type", 1, "to_type", 3, "visibility", 0, "valid_time", 7);
    }

    private static String text(OrderDetailActivity detail, int id) {
        ShadowLooper.idleMainLooper();
        TextView view = (TextView) detail.findViewById(id);
        return view == null || !view.isShown() || view.getHeight() == 0 || view.getText().length() == 0
                ? null : view.getText().toString();
    }
}
