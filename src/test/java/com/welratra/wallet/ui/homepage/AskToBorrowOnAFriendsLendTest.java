package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import walletserver.WalletServer;

/**
 * Asking to borrow on a friend's lend, from its detail in 朋友圈: the borrow button, the amount typed in, the
 * agreement ticked, the request sent: the app tells it is sent, and the lender has a request to answer; once
 * the tip is gone the request's page opens in place of the form, and shows the request even when the borrower
 * leaves the app while it loads. Cancelling the request there while the connection is lost tells it failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AskToBorrowOnAFriendsLendTest {

    @Test
    public void theBorrowerAsksAndTheLenderHasTheRequest() throws Exception {
        LoanUsers users = new LoanUsers();
        long lend = users.post(users.lender, true, 500);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "闲钱出借");
        TestApp.waitFor(() -> detail.findViewById(R.id.nextTerminate) != null && detail.findViewById(R.id.nextTerminate).isShown());
        detail.findViewById(R.id.nextTerminate).performClick();
        TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        FragmentActivity respond = (FragmentActivity) TestApp.open(detail);
        assertEquals(LoanResponseActivity.class, respond.getClass());

        // The form has loaded the account once it shows the repayment type.
        TestApp.waitFor(() -> respond.findViewById(R.id.tv_friend_money_order_repayment_type) != null
                && ((TextView) respond.findViewById(R.id.tv_friend_money_order_repayment_type)).length() > 0);
        TestApp.type(respond, R.id.et_friend_money_order_amount, "200");
        respond.findViewById(R.id.cb_friend_money_agree).performClick();
        respond.findViewById(R.id.tv_common_next_step).performClick();

        ResultDialogFragment tip = ResultDialogs.awaitShown(respond);
        assertTrue(tip.success);
        JSONArray requests = (JSONArray) users.lender.call("hyq_borrow_requests_1", Map.of("io", 1, "limit", 100));
        JSONObject request = requests.getJSONObject(0);
        assertEquals(lend, request.getLongValue("lend_id"));
        assertEquals(200, request.getIntValue("amount"));
        assertEquals(users.borrowerId, request.getJSONObject("from").getLongValue("id"));
        ResultDialogs.awaitGone(tip); // the request's page opens in place of the form
        assertTrue(respond.isFinishing());
        // the borrower leaves the app while the page loads and comes back (the server answers after): the request shows
        Intent next = shadowOf(respond).getNextStartedActivity();
        assertEquals(BorrowRequestActivity.class.getName(), next.getComponent().getClassName());
        BorrowRequestActivity page;
        synchronized (LocalServerApplication.server) {
            page = Robolectric.buildActivity(BorrowRequestActivity.class, next).setup().pause().resume().get();
        }
        TestApp.waitFor(() -> page.getString(R.string.policy_borrow, "200")
                .equals(((TextView) page.findViewById(R.id.status)).getText().toString()));

        // Nothing listens on port 1: the connection is lost while the request is cancelled.
        MaoApiConstants.API_SERVER = "http://127.0.0.1:1" + WalletServer.API_PATH;
        page.findViewById(R.id.borrow_cancel).performClick();
        ShadowLooper.idleMainLooper();
        LoanUsers.find(page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog").getView(),
                page.getString(R.string.confirm)).performClick();
        ResultDialogFragment failed = ResultDialogs.awaitShown(page);
        assertFalse(failed.success);
        assertEquals(page.getString(R.string.cancel_borrow_failed), ResultDialogs.message(failed));
    }
}
