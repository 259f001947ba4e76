package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.qzg.ShopUsers;
import com.welratra.wallet.widget.ListViewRefreshWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The borrower's orders on shops (qzg_orders) list under My → borrows, the submitted one among those
 * being checked; its row opens the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShopOrdersTest {

    private static int rowOf(ListView list, long orderId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TaggedValue && ((TaggedValue) item).value instanceof QzgOrder
                    && ((QzgOrder) ((TaggedValue) item).value).getId() == orderId) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theSubmittedOrderListsUnderMyBorrows() throws Exception {
        ServerClient shopkeeper = ShopUsers.shopkeeper(ShopUsers.verified("13900000051", "王店主", "11010519491231002X"));
        long product = ShopUsers.addProduct(shopkeeper, ShopUsers.openShop(shopkeeper, "工薪族小额信用贷款"),
                "工薪贷", 50000, List.of(15L));
        ServerClient borrower = ShopUsers.verified("13900000052", "李借款", "110101199003075437");
        long order = ShopUsers.submitOrder(borrower, product, 20000);
        TestApp.logIn("13900000052", "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.loan).performClick();
        Activity borrows = TestApp.open(main);
        ListView list = ((ListViewRefreshWrap) ((OFragmentFrame) borrows.findViewById(R.id.dfr_content)).getChildAt(0)
                .findViewById(R.id.pull_listview_framelayout)).getRefreshableView();
        TestApp.waitFor(() -> rowOf(list, order) >= 0);
        list.performItemClick(null, rowOf(list, order), 0);
        BorrowRequestBanker screen = (BorrowRequestBanker) TestApp.open(borrows);
        TextView action = (TextView) screen.findViewById(R.id.l_button_left);
        TestApp.waitFor(() -> screen.getString(R.string.btn_req_loan_to_hyq).equals(action.getText().toString()));
        assertEquals("3个月", ((TextView) screen.findViewById(R.id.rli_lifetime)).getText().toString());
    }
}
