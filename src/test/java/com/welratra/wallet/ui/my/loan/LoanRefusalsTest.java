package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.friend.FriendScreens;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the loan screens hold back: a loan repaid in full (from the borrower's other phone) shows as paid off,
 * with nothing more to repay; a request its borrower has cancelled meanwhile can't be accepted from the
 * lender's screen that still offers it: the server's message shows. (A user's screens show only his own
 * loans and requests.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LoanRefusalsTest {

    @Test
    public void aPaidOffLoanAndACancelledRequestOfferNothingMore() throws Exception {
        LoanUsers users = new LoanUsers();
        long loanId = users.loan(200).getLongValue("id");
        users.payPasswordAndBalance(users.borrower, LoanUsers.BORROWER, 300);
        JSONObject repay = (JSONObject) users.borrower.call("hyq_repay_it", Map.of("loan_id", loanId, "type", 0, "maxId", 1));
        users.borrower.call("confirm_payment", Map.of("target_id", repay.getLongValue("object_id"), "source", 1,
                "payment_password", LoanUsers.PAY_PASSWORD));

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        FragmentActivity borrows = (FragmentActivity) open(R.id.loan);
        borrows.findViewById(R.id.tv_right_title).performClick();
        shadowOf(borrows.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cont_pay_history).performClick();
        Activity history = TestApp.open(borrows);
        TestApp.waitFor(() -> LoanUsers.find(history.getWindow().getDecorView(), "王小明") != null);
        View row = LoanUsers.find(history.getWindow().getDecorView(), "王小明");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity timeline = TestApp.open(history);
        TestApp.waitFor(() -> LoanUsers.find(timeline.getWindow().getDecorView(), "借款成功") != null);
        assertNotNull(LoanUsers.find(timeline.getWindow().getDecorView(), "已还清"));
        assertFalse(timeline.findViewById(R.id.pay_bar).isShown());
        assertFalse(timeline.findViewById(R.id.text_action_repay).isShown());
        assertFalse(timeline.findViewById(R.id.text_action_cancel).isShown());

        long lend = users.post(users.lender, true, 500);
        long request = ((JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 100, "message", "", "is_anonymous", false))).getLongValue("id");
        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        Activity lends = open(R.id.borrow);
        LoanUsers.tapRow(lends, "张三");
        FragmentActivity answer = (FragmentActivity) TestApp.open(lends);
        TestApp.waitFor(() -> LoanUsers.find(answer.getWindow().getDecorView(), "张三") != null);
        users.borrower.call("hyq_cancel_borrow_request", Map.of("request_id", request));
        answer.findViewById(R.id.lend_action).performClick();
        TestApp.waitFor(() -> "该借款申请已处理".equals(FriendScreens.toast()));
    }

    /** The My tab's entry of that id (借款 or 出借) opened: the list it starts. */
    private static Activity open(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return TestApp.open(main);
    }
}
