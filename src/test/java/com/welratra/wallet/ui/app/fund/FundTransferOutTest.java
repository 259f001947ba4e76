package com.welratra.wallet.ui.app.fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogs;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * The fund: its orders (xjb_orders) list what went in; transfer out to the balance (xjb_withdraw),
 * confirmed with the pay password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FundTransferOutTest {

    @Test
    public void theOrdersListAndMoneyComesBackToTheBalance() throws Exception {
        ServerClient user = Wallets.userWithMoney("13800138020", "secret88", 300);
        user.call("xjb_enable_it", Map.of());
        long in = ((JSONObject) user.call("xjb_deposit", Map.of("amount", 100))).getLongValue("encodeId");
        user.call("confirm_payment", Map.of("target_id", in, "source", 1, "payment_password", Wallets.PAY_PASSWORD));
        TestApp.logIn("13800138020", "secret88");
        Store.User stored = LocalServerApplication.server.store.userByPhone("13800138020");

        FundActivity fund = Robolectric.buildActivity(FundActivity.class).setup().get();
        TestApp.waitFor(() -> fund.totalAmount == 100);
        fund.findViewById(R.id.btn_left).performClick();
        FragmentActivity orders = (FragmentActivity) TestApp.open(fund);
        TestApp.waitFor(() -> list(orders) != null && list(orders).getAdapter() != null
                && list(orders).getAdapter().getCount() == 1);

        fund.findViewById(R.id.btn_withdraw).performClick();
        TestApp.waitFor(() -> fund.findViewById(R.id.fund_input) != null);
        ((EditText) fund.findViewById(R.id.fund_input)).setText("40");
        fund.findViewById(R.id.submit_button).performClick();
        confirm(fund);
        Wallets.pay(fund, Wallets.PAY_PASSWORD);
        assertTrue(ResultDialogs.awaitShown(fund).success);
        assertEquals(new BigDecimal("240.00"), stored.balance);
        assertEquals(60.0, ((JSONObject) user.call("my_xjb", Map.of())).getDoubleValue("principal"), 0);
    }

    /** Presses the right button of the confirm dialog the activity shows. */
    static void confirm(FragmentActivity activity) throws InterruptedException {
        TestApp.waitFor(() -> dialog(activity) != null && dialog(activity).getView() != null);
        dialog(activity).getView().findViewById(R.id.right_button).performClick();
    }

    private static MessageDialogFragment dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageDialogFragment && fragment.isAdded()) {
                return (MessageDialogFragment) fragment;
            }
        }
        return null;
    }

    private static ListView list(FragmentActivity activity) {
        return find(activity.findViewById(R.id.order_list_view));
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
