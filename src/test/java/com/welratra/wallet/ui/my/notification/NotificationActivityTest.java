package com.welratra.wallet.ui.my.notification;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.CountBadge;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Notifications: while the user's app runs, the lender refuses his request; the stand-in's push makes the
 * app sync, the My tab's badge counts the message, and the notifications screen (My tab) lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class NotificationActivityTest {

    @Test
    public void aRefusalPushedWhileTheAppRunsIsCountedAndListed() throws Exception {
        LoanUsers users = new LoanUsers();
        long lend = users.post(users.lender, true, 500);
        JSONObject request = (JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 300, "message", "", "is_anonymous", false));
        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> users.server.notifyUser(users.borrowerId, "notify"));

        users.lender.call("hyq_ignore_borrow_request", Map.of("request_id", request.getLongValue("id")));

        ViewGroup badges = (ViewGroup) main.findViewById(R.id.noticeBadgeTextView).getParent();
        TestApp.waitFor(() -> count(badges).equals("1"));
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.tv_dashboard_borrow_msg) != null);
        main.findViewById(R.id.tv_dashboard_borrow_msg).performClick();
        Activity notifications = TestApp.open(main);
        View root = notifications.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, "王小明拒绝了您300.00元的借款申请") != null);
        assertNotNull(LoanUsers.find(root, "王小明拒绝了您300.00元的借款申请"));
    }

    /** The count the My tab's badge shows ("" when none shows). */
    private static String count(ViewGroup badges) {
        for (int i = 0; i < badges.getChildCount(); i++) {
            View badge = badges.getChildAt(i);
            if (badge instanceof CountBadge && badge.getVisibility() == View.VISIBLE) {
                return ((CountBadge) badge).getText().toString();
            }
        }
        return "";
    }
}
