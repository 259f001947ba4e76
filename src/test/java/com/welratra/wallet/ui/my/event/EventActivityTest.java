package com.welratra.wallet.ui.my.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Events, from the My tab: a friend asked to borrow on the user's lend; the event shows with the friend's
 * message, and its refuse action (confirmed in its dialog) refuses the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class EventActivityTest {

    @Test
    public void aFriendsBorrowRequestShowsAsAnEventAndItsRefuseActionRefusesIt() throws Exception {
        LoanUsers users = new LoanUsers();
        long lend = users.post(users.lender, true, 500);
        JSONObject request = (JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 200, "message", "", "is_anonymous", false));

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.tv_dashboard_loan_msg) != null);
        main.findViewById(R.id.tv_dashboard_loan_msg).performClick();
        FragmentActivity events = (FragmentActivity) TestApp.open(main);

        View root = events.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, "张三向您申请借款200.00元") != null);
        View row = LoanUsers.find(root, "张三向您申请借款200.00元");
        while (row.findViewById(R.id.left_icon) == null) {
            row = (View) row.getParent();
        }
        TestApp.shown(row.findViewById(R.id.left_icon));
        row.findViewById(R.id.left_icon).performClick();
        TestApp.waitFor(() -> dialog(events) != null);
        dialog(events).getView().findViewById(R.id.right_button).performClick();

        assertTrue(ResultDialogs.awaitShown(events).success);
        assertEquals(2, ((JSONObject) users.borrower.call("hyq_borrow_request", Map.of("request_id",
                request.getLongValue("id")))).getIntValue("status"));
    }

    private static MessageDialogFragment dialog(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments == null ? List.<Fragment>of() : fragments) {
            if (fragment instanceof MessageDialogFragment && fragment.getView() != null) {
                return (MessageDialogFragment) fragment;
            }
        }
        return null;
    }
}
