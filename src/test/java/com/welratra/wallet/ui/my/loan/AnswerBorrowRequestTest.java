package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A friend asks to borrow on the user's lend; the user finds the request among his lends (My tab), opens it
 * and accepts, paying on the pay-confirm panel: the loan is made, the money moves to the borrower, and once
 * the tip is gone the loan's timeline opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AnswerBorrowRequestTest {

    @Test
    public void theLenderAcceptsAFriendsRequestAndPaysTheLoan() throws Exception {
        LoanUsers users = new LoanUsers();
        users.payPasswordAndBalance(users.lender, LoanUsers.LENDER, 500);
        long lend = users.post(users.lender, true, 500);
        users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend, "amount", 200, "message", "",
                "is_anonymous", false));

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.borrow) != null);
        main.findViewById(R.id.borrow).performClick();
        Activity lends = TestApp.open(main);
        LoanUsers.tapRow(lends, "张三");
        FragmentActivity request = (FragmentActivity) TestApp.open(lends);
        TestApp.waitFor(() -> request.findViewById(R.id.lend_action).isShown());
        request.findViewById(R.id.lend_action).performClick();
        LoanUsers.pay(request);

        ResultDialogFragment tip = ResultDialogs.awaitShown(request);
        assertTrue(tip.success);
        assertEquals(200, users.server.store.users.get(users.borrowerId).balance.intValue());
        assertEquals(300, users.server.store.users.get(users.lenderId).balance.intValue());
        JSONArray loans = (JSONArray) users.borrower.call("hyq_loans_1", Map.of("io", 1, "limit", 100));
        JSONObject loan = loans.getJSONObject(0);
        assertEquals(200, loan.getIntValue("amount"));
        assertEquals(users.lenderId, loan.getJSONObject("from").getLongValue("id"));
        ResultDialogs.awaitGone(tip); // the loan's timeline opens, showing the borrower
        Activity timeline = TestApp.open(request);
        TestApp.waitFor(() -> timeline instanceof LoanManagerTimeActivity
                && LoanUsers.find(timeline.getWindow().getDecorView(), "张三") != null);
    }
}
