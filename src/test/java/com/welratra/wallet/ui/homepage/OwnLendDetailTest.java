package com.welratra.wallet.ui.homepage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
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
import org.robolectric.shadows.ShadowLooper;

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
        ((OTab) main.findViewById(R.id.find_page_tabs)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        FriendCircleFragment circle = (FriendCircleFragment)
                ((OFragmentFrame) main.findViewById(R.id.find_page_frames)).getChildAt(1);
        ListView list = (ListView) circle.listWrap.getRefreshableView();
        TestApp.waitFor(() -> row(list, "闲钱出借") != null);
        row(list, "闲钱出借").findViewById(R.id.base_card_image).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        String wanting = detail.getString(R.string.friend_money_who_want_title, 1);
        String repaying = detail.getString(R.string.friend_money_repaying_title, "1");
        View root = detail.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, wanting) != null);
        assertNotNull(LoanUsers.find(root, repaying));
    }

    /** The list's row whose title is that message, or null. */
    private static View row(ListView list, String message) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView title = row == null ? null : (TextView) row.findViewById(R.id.maomoment_title);
            if (title != null && message.contentEquals(title.getText())) {
                return row;
            }
        }
        return null;
    }
}
