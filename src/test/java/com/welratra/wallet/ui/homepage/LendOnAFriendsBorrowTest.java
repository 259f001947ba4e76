package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Lending on a friend's borrow, from its detail in 朋友圈: the lend button, the amount typed in, the
 * agreement ticked, the payment made on the pay-confirm panel: the borrower gets the money and the loan, and
 * once the tip is gone the lender's screen shows the amount lent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class LendOnAFriendsBorrowTest {

    @Test
    public void theLenderLendsOnTheBorrowAndTheBorrowerGetsTheMoney() throws Exception {
        LoanUsers users = new LoanUsers();
        users.payPasswordAndBalance(users.lender, LoanUsers.LENDER, 500);
        long borrow = users.post(users.borrower, false, 300);

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "装修");
        TestApp.waitFor(() -> detail.findViewById(R.id.nextTerminate) != null && detail.findViewById(R.id.nextTerminate).isShown());
        detail.findViewById(R.id.nextTerminate).performClick();
        TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        FragmentActivity respond = (FragmentActivity) TestApp.open(detail);
        assertEquals(LoanResponseActivity.class, respond.getClass());

        // The form has loaded the account once it shows the repayment type.
        TestApp.waitFor(() -> respond.findViewById(R.id.tv_friend_money_order_repayment_type) != null
                && ((TextView) respond.findViewById(R.id.tv_friend_money_order_repayment_type)).length() > 0);
        TestApp.type(respond, R.id.et_friend_money_order_amount, "300");
        respond.findViewById(R.id.cb_friend_money_agree).performClick();
        respond.findViewById(R.id.tv_common_next_step).performClick();
        LoanUsers.pay(respond);

        ResultDialogFragment tip = ResultDialogs.awaitShown(respond);
        assertTrue(tip.success);
        assertEquals(300, users.server.store.users.get(users.borrowerId).balance.intValue());
        JSONArray loans = (JSONArray) users.borrower.call("hyq_loans_1", Map.of("io", 1, "limit", 100));
        assertEquals(borrow, loans.getJSONObject(0).getLongValue("lend_id"));
        JSONObject posted = (JSONObject) users.borrower.call("hyq_borrow", Map.of("id", borrow));
        assertEquals(300, posted.getIntValue("filled"));
        ResultDialogs.awaitGone(tip); // the loan's share sheet shows what was lent
        assertEquals("借款金额300元", TestApp.shownText(respond.findViewById(R.id.txt_result_title)));
    }
}
