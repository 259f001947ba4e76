package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.LoanResponseActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Asking to borrow on a friend's lend, and turning the phone while the tip that the request is sent shows:
 * the form is made again and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AskToBorrowTipTurnTest {

    @Test
    public void thePhoneTurnsWhileTheTipShows() throws Exception {
        LoanUsers users = new LoanUsers();
        users.post(users.lender, true, 500);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "闲钱出借");
        TestApp.waitFor(() -> detail.findViewById(R.id.nextTerminate) != null && detail.findViewById(R.id.nextTerminate).isShown());
        detail.findViewById(R.id.nextTerminate).performClick();
        TestApp.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<LoanResponseActivity> form = Robolectric.buildActivity(LoanResponseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        LoanResponseActivity respond = form.get();
        TestApp.waitFor(() -> respond.findViewById(R.id.tv_friend_money_order_repayment_type) != null
                && ((TextView) respond.findViewById(R.id.tv_friend_money_order_repayment_type)).length() > 0);
        TestApp.type(respond, R.id.et_friend_money_order_amount, "200");
        respond.findViewById(R.id.cb_friend_money_agree).performClick();
        respond.findViewById(R.id.tv_common_next_step).performClick();
        ResultDialogs.awaitShown(respond);

        form.recreate(); // the phone turns: the form and its tip are made again
        assertTrue(form.get() != respond && !form.get().isFinishing());
    }
}
