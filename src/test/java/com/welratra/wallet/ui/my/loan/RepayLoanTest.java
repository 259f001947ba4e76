package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Repaying a loan from its timeline: the bill (principal and interest) confirmed, paid on the pay-confirm
 * panel: the lender gets the money, the loan is paid off (once the tip is gone its timeline offers no more to
 * pay) and shows in the payoff history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RepayLoanTest {

    @Test
    public void theBorrowerRepaysTheBillAndTheLoanIsPaidOff() throws Exception {
        LoanUsers users = new LoanUsers();
        JSONObject loan = users.loan(200);
        users.payPasswordAndBalance(users.borrower, LoanUsers.BORROWER, 100);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.loan) != null);
        main.findViewById(R.id.loan).performClick();
        FragmentActivity borrows = (FragmentActivity) TestApp.open(main);
        LoanUsers.tapRow(borrows, "王小明");
        FragmentActivity timeline = (FragmentActivity) TestApp.open(borrows);
        TestApp.waitFor(() -> timeline.findViewById(R.id.pay_bar).isShown());
        timeline.findViewById(R.id.pay_button).performClick();
        TestApp.waitFor(() -> dialog(timeline) != null);
        dialog(timeline).getView().findViewById(R.id.right_button).performClick();
        LoanUsers.pay(timeline);

        ResultDialogFragment tip = ResultDialogs.awaitShown(timeline);
        assertTrue(tip.success);
        JSONObject repaid = (JSONObject) users.borrower.call("hyq_loan", Map.of("loan_id", loan.getLongValue("id")));
        assertEquals(3, repaid.getIntValue("status"));
        assertEquals(loan.getBigDecimal("should_pay"), users.server.store.users.get(users.lenderId).balance);
        ResultDialogs.awaitGone(tip); // the timeline reloads: nothing more to pay
        TestApp.waitFor(() -> !timeline.findViewById(R.id.pay_bar).isShown());

        borrows.findViewById(R.id.tv_right_title).performClick();
        shadowOf(borrows.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cont_pay_history).performClick();
        Activity history = TestApp.open(borrows);
        TestApp.waitFor(() -> LoanUsers.find(history.getWindow().getDecorView(), "王小明") != null);
        assertNotNull(LoanUsers.find(history.getWindow().getDecorView(), "王小明"));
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
