package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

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
 * Deferring a repayment: the borrower asks from the loan's timeline (its action button, 确认提交 in the dialog)
 * to repay a month later and is told it was sent; the lender opens the loan from My lends, sees the request
 * in its bar and agrees: the repayment falls due a month later, and the agreement is among the loan's
 * supplements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class DeferRepaymentTest {

    @Test
    public void theLenderAgreesToTheBorrowersDeferral() throws Exception {
        LoanUsers users = new LoanUsers();
        JSONObject loan = users.loan(200);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) home.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.loan) != null);
        home.findViewById(R.id.loan).performClick();
        FragmentActivity borrows = (FragmentActivity) TestApp.open(home);
        LoanUsers.tapRow(borrows, "王小明");
        FragmentActivity asked = (FragmentActivity) TestApp.open(borrows);
        TestApp.waitFor(() -> asked.findViewById(R.id.text_action_cancel) != null
                && asked.findViewById(R.id.text_action_cancel).isShown());
        asked.findViewById(R.id.text_action_cancel).performClick();
        TestApp.waitFor(() -> dialog(asked) != null);
        Button submit = (Button) dialog(asked).getView().findViewById(R.id.right_button);
        assertEquals("确认提交", submit.getText().toString());
        submit.performClick();
        ResultDialogFragment sent = ResultDialogs.awaitShown(asked);
        assertTrue(sent.success);
        assertEquals(asked.getString(R.string.apos_defer_success) + "成功", ResultDialogs.message(sent));

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.borrow) != null);
        main.findViewById(R.id.borrow).performClick();
        FragmentActivity lends = (FragmentActivity) TestApp.open(main);
        LoanUsers.tapRow(lends, "张三");
        FragmentActivity timeline = (FragmentActivity) TestApp.open(lends);
        TestApp.waitFor(() -> timeline.findViewById(R.id.action_bar_root).isShown());
        assertTrue(((android.widget.TextView) timeline.findViewById(R.id.action_bar_root).findViewById(2131428174)).getText().toString().startsWith("张三申请延期还款1个月，至"));
        timeline.findViewById(R.id.loan_agree).performClick();
        TestApp.waitFor(() -> dialog(timeline) != null);
        dialog(timeline).getView().findViewById(R.id.right_button).performClick();

        assertTrue(ResultDialogs.awaitShown(timeline).success);
        JSONObject note = (JSONObject) users.borrower.call("hyq_loan_note", Map.of("loan_id", loan.getLongValue("id")));
        assertEquals(1, note.getJSONArray("deferred_repayment_ids").size());
        JSONObject deferred = (JSONObject) users.borrower.call("hyq_loan", Map.of("loan_id", loan.getLongValue("id")));
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.setTimeInMillis(loan.getLongValue("repay_date"));
        due.add(java.util.Calendar.MONTH, 1);
        assertEquals(due.getTimeInMillis(), deferred.getLongValue("repay_date"));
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
