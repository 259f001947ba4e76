package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.loan.LoanUsers;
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
 * The detail of the user's own borrow, from 朋友圈, once a friend lent on it: the friends who lent, and who
 * is repaying (the borrower himself). Cancelling it while the connection is lost tells so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class OwnBorrowDetailTest {

    @Test
    public void theBorrowsDetailShowsWhoLentAndWhoIsRepaying() throws Exception {
        LoanUsers users = new LoanUsers();
        users.payPasswordAndBalance(users.lender, LoanUsers.LENDER, 500);
        long borrow = users.post(users.borrower, false, 500);
        long payment = Long.parseLong((String) users.lender.call("hyq_lend_it", Map.of("borrow_id", borrow, "amount", 300,
                "message", "", "is_anonymous", false)));
        users.lender.call("confirm_payment", Map.of("target_id", payment, "source", 1, "payment_password", LoanUsers.PAY_PASSWORD));

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = (OrderDetailActivity) FriendCircle.openDetail(main, FriendCircle.show(main), "装修");

        String lent = detail.getString(R.string.wallet_text_text_lend_to_friend_signed_amount, 1);
        String repaying = detail.getString(R.string.wallet_text_text_has_finish_counter_lend_number, "1");
        View root = detail.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, lent) != null);
        assertNotNull(LoanUsers.find(root, repaying));
        assertNotNull(LoanUsers.find(root, "我的借款"));

        // Nothing listens on port 1: the connection is lost while the borrow is cancelled.
        MaoApiConstants.API_SERVER = "http://127.0.0.1:1" + WalletServer.API_PATH;
        detail.findViewById(R.id.nextTerminate).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment shown : detail.getSupportFragmentManager().getFragments()) {
            if (shown instanceof MessageDialogFragment) {
                shown.getView().findViewById(R.id.right_button).performClick();
            }
        }
        assertEquals(detail.getString(R.string.network_error), ResultDialogs.message(ResultDialogs.awaitShown(detail)));
    }
}
