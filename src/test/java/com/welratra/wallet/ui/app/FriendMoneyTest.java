package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.ILoanBody;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;
import com.welratra.wallet.ui.my.loan.adapter.BorrowOrderAdapter;
import com.welratra.wallet.ui.my.loan.adapter.LendOrderAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Friend money, from the App tab banner that links it (application/friendMoney): a friend's borrow among
 * the borrows, the user's own lend among the lends; a borrow's row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FriendMoneyTest {

    @Test
    public void theFriendsBorrowsAndLendsAreListed() throws Exception {
        LoanUsers users = new LoanUsers();
        long lend = users.post(users.lender, true, 500);
        long borrow = users.post(users.borrower, false, 300);

        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTab.banner(main, "application/friendMoney").performClick();
        Activity money = TestApp.open(main);

        ListView borrows = list(money, 0);
        TestApp.waitFor(() -> position(borrows, borrow) >= 0);
        ILoanBody friendsBorrow = ((BorrowOrderAdapter) ((HeaderViewListAdapter) borrows.getAdapter()).getWrappedAdapter())
                .orders.get(position(borrows, borrow) - borrows.getHeaderViewsCount());
        assertEquals(borrow + " " + users.borrowerId + " 装修", friendsBorrow.getId() + " "
                + friendsBorrow.getFrom().getId() + " " + friendsBorrow.getMessage());

        ((OTab) money.findViewById(R.id.top_tabs)).getChildAt(1).performClick();
        TestApp.waitFor(() -> list(money, 1) != null);
        ListView lends = list(money, 1);
        TestApp.waitFor(() -> position(lends, lend) >= 0);

        ((OTab) money.findViewById(R.id.top_tabs)).getChildAt(0).performClick();
        int row = position(borrows, borrow);
        borrows.performItemClick(borrows.getAdapter().getView(row, null, borrows), row, 0);
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(money).getNextStartedActivity().getComponent().getClassName());
    }

    /** Where the list shows the borrow or lend of that id, or -1. */
    private static int position(ListView list, long id) {
        ListAdapter adapter = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        List<? extends ILoanBody> orders = adapter instanceof BorrowOrderAdapter ? ((BorrowOrderAdapter) adapter).orders
                : ((LendOrderAdapter) adapter).orders;
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getId() == id) {
                return i + list.getHeaderViewsCount();
            }
        }
        return -1;
    }

    /** The list of the friend-money page at that index (0 borrows, 1 lends), once the page is made. */
    private static ListView list(Activity money, int page) {
        android.view.ViewGroup frame = (android.view.ViewGroup) money.findViewById(R.id.fragment_frame);
        ListViewRefreshWrap wrap = (ListViewRefreshWrap) frame.getChildAt(page).findViewById(R.id.common_refresh_listview);
        return wrap == null ? null : wrap.getRefreshableView();
    }
}
