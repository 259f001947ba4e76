package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The order detail of the user's own lend, from 朋友圈: who asks to borrow on it and waits for an answer,
 * and who is repaying a loan made from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class OwnLendDetailTest {

    @Test
    public void theLendsDetailShowsWhoWantsToBorrowAndWhoIsRepaying() throws Exception {
        LoanUsers users = new LoanUsers();
        users.payPasswordAndBalance(users.lender, LoanUsers.LENDER, 500);
        long lend = users.post(users.lender, true, 500);
        users.borrowOn(lend, 200);
        users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend, "amount", 100, "message", "",
                "is_anonymous", false));

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "闲钱出借");

        String wanting = detail.getString(R.string.friend_money_who_want_title, 1);
        String repaying = detail.getString(R.string.friend_money_repaying_title, "1");
        View root = detail.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, wanting) != null);
        assertNotNull(LoanUsers.find(root, repaying));
        assertNotNull(LoanUsers.find(root, "我的出借"));
        assertNotNull(LoanUsers.find(root, "撤回出借"));
    }
}
