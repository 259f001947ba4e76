package com.welratra.wallet.ui.my;

import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.notification.NotificationActivity;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.ui.qzg.ShopUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import walletserver.Store;

/**
 * The shopkeeper's side of an order on the shop's product: the borrower's submitted order comes as a
 * message; from it the shopkeeper deals the order, then lends (finishes it): the borrower's order is
 * completed and the loan made, the money moved from the shopkeeper's balance to the borrower's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShopkeeperDealsAnOrderTest {

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the order from the shopkeeper's messages (My tab). */
    private static BorrowRequestBanker openFromMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_dashboard_borrow_msg).performClick();
        NotificationActivity messages = next(main, NotificationActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.notification_list);
        TestApp.waitFor(() -> list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        return next(messages, BorrowRequestBanker.class);
    }

    private static TextView action(BorrowRequestBanker order, int text) throws Exception {
        TextView button = (TextView) order.findViewById(R.id.l_button_left);
        TestApp.waitFor(() -> order.getString(text).equals(button.getText().toString()));
        return button;
    }

    @Test
    public void theShopkeeperDealsTheOrderAndLends() throws Exception {
        ServerClient shopkeeper = ShopUsers.shopkeeper(ShopUsers.verified("13900000021", "王店主", "11010519491231002X"));
        ShopUsers.recharge(shopkeeper, "13900000021", "王店主", "11010519491231002X", 30000);
        long product = ShopUsers.addProduct(shopkeeper, ShopUsers.openShop(shopkeeper, "工薪族小额信用贷款"),
                "工薪贷", 50000, List.of(15L));
        ServerClient borrower = ShopUsers.verified("13900000022", "李借款", "110101199003075437");
        Store store = LocalServerApplication.server.store;
        Store.User me = store.userByPhone("13900000021");
        TestApp.logIn("13900000021", "secret88");
        TestApp.waitFor(() -> LocalServerApplication.server.notifyUser(me.id, "notify"));
        long id = ShopUsers.submitOrder(borrower, product, 20000);
        TestApp.waitFor(() -> UnreadNotifyManager.getInstance().badgeNumberCount > 0);

        BorrowRequestBanker order = openFromMessages();
        action(order, R.string.loan_status_waiting_fee).performClick();
        TestApp.waitFor(() -> order.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend") != null);
        order.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend").getView()
                .findViewById(R.id.right_button).performClick();
        TestApp.waitFor(() -> ((JSONObject) call(borrower, "qzg_order", Map.of("order_id", id))).getIntValue("status")
                == QzgOrder.REQUEST_STATUS_IN_PROGRESS);

        BorrowRequestBanker again = openFromMessages();
        action(again, R.string.proof_title).performClick();
        TestApp.waitFor(() -> ((JSONObject) call(borrower, "qzg_order", Map.of("order_id", id))).getIntValue("status")
                == QzgOrder.REQUEST_STATUS_COMPLETED);
        ShadowLooper.idleMainLooper();
        assertFalse("lending is not giving the order up", again.isFinishing());
        assertEquals(new BigDecimal("10000.00"), me.balance);
        assertEquals(new BigDecimal("20000.00"), store.userByPhone("13900000022").balance);
        JSONArray loans = (JSONArray) borrower.call("hyq_loans_1", Map.of("io", 1));
        assertEquals(20000, loans.getJSONObject(0).getDoubleValue("amount"), 0);
    }

    private static Object call(ServerClient client, String api, Object params) {
        try {
            return client.call(api, params);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
