package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A friend's P2P borrow (loan type 0), opened from 朋友圈: its detail shows the most and the least one lend on
 * it may be (单笔最高, 单笔最低), as the friend posted them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class BorrowDetailLimitsTest {

    @Test
    public void aFriendsBorrowShowsTheMostAndLeastOneMayLend() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(LocalServerApplication.server, "13800000002", "secret88");
        CrowdfundingUsers.makeFriends(me, friend, "13800000002");
        Map<String, Object> terms = new HashMap<>(Map.of("amount", 500, "lifetime", 3, "interest_rate", 0.08,
                "repayment_type", 0, "message", "装修房子", "loan_type", 0, "to_type", 3, "visibility", 0, "valid_time", 7));
        terms.putAll(Map.of("min_can_lend", 50, "max_can_lend", 400));
        friend.call("hyq_post_borrow", terms);

        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "装修房子");
        TestApp.waitFor(() -> shown(detail, R.id.txt_need_sign_video_value) != null);
        assertEquals("400元", shown(detail, R.id.txt_need_sign_video_value)); // 单笔最高
        assertEquals("50元", shown(detail, R.id.txt_create_value)); // 单笔最低
    }

    private static String shown(OrderDetailActivity detail, int id) {
        TextView view = (TextView) detail.findViewById(id);
        return view == null || !view.isShown() || view.getText().length() == 0 ? null : view.getText().toString();
    }
}
