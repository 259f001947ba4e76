package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.receiptpay.ReceiptPayActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Pay a friend and ask a friend to pay, from the App tab banners that link them (application/pay,
 * application/receipt): the payment moves from the payer's balance to the friend's (pay_it); the
 * friend, now a recent contact, is asked (request_payment), told so, and pays: the money comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ReceivePayTest {

    @Test
    public void moneyMovesBetweenTheTwoBalances() throws Exception {
        Wallets.userWithMoney("13800138015", "secret88", 200);
        ServerClient friend = Wallets.userWithMoney("13800138016", "secret88", 100);
        long me = LocalServerApplication.server.store.userByPhone("13800138015").id;
        long friendId = LocalServerApplication.server.store.userByPhone("13800138016").id;
        friend.call("add_friend", Map.of("user_id", me, "message", "hi"));
        ServerClient mine = Wallets.as("13800138015", "secret88");
        JSONArray requests = (JSONArray) mine.call("friend_requests", Map.of("limit", 50, "after", 0));
        mine.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        TestApp.logIn("13800138015", "secret88");
        new FriendSet.UpdateTask().executeByTaskManager();
        TestApp.waitFor(() -> FriendSet.getInstance().get(friendId) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTab.banner(main, "application/pay").performClick();
        FragmentActivity pay = (FragmentActivity) TestApp.open(main);
        pay.findViewById(R.id.app_receiptpay_target_manualAdd).performClick();
        TestApp.waitFor(() -> pay.findViewById(R.id.app_receiptpay_detail_amount) != null);
        ((EditText) pay.findViewById(R.id.app_receiptpay_detail_phone_edit)).setText("13800138016");
        ((EditText) pay.findViewById(R.id.app_receiptpay_detail_amount)).setText("50");
        pay.findViewById(R.id.app_receiptpay_detail_submit).performClick();
        Wallets.pay(pay, Wallets.PAY_PASSWORD);
        TestApp.waitFor(() -> pay.findViewById(R.id.text1) != null);
        assertEquals(pay.getString(R.string.receiptpay_tips9), ((TextView) pay.findViewById(R.id.text1)).getText().toString());
        Store.User stored = LocalServerApplication.server.store.userByPhone("13800138015");
        assertEquals(new BigDecimal("150.00"), stored.balance);
        assertEquals(new BigDecimal("150.00"), LocalServerApplication.server.store.userByPhone("13800138016").balance);

        AppTab.banner(main, "application/receipt").performClick();
        FragmentActivity receipt = (FragmentActivity) TestApp.open(main);
        RecyclerView recent = receipt.findViewById(R.id.app_receiptpay_contact_list);
        TestApp.waitFor(() -> recent.getAdapter().getItemCount() == 1);
        recent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recent.layout(0, 0, 480, 800);
        assertEquals("13800138016", ((TextView) recent.getChildAt(0).findViewById(R.id.phone)).getText().toString());
        recent.getChildAt(0).performClick();
        TestApp.waitFor(() -> receipt.findViewById(R.id.app_receiptpay_detail_amount) != null);
        ((EditText) receipt.findViewById(R.id.app_receiptpay_detail_amount)).setText("30");
        receipt.findViewById(R.id.app_receiptpay_detail_submit).performClick();
        TestApp.waitFor(() -> receipt.findViewById(R.id.text1) != null);
        assertEquals(receipt.getString(R.string.receiptpay_tips7), ((TextView) receipt.findViewById(R.id.text1)).getText().toString());

        JSONArray told = (JSONArray) friend.call("notifications", Map.of("limit", 20));
        assertTrue(told.toJSONString(), told.toJSONString().contains("向你收款30.00元"));
        long payment = ((Number) friend.call("pay_it", Map.of("phone", "13800138015", "amount", 30, "country_code", "86",
                "message", ""))).longValue();
        friend.call("confirm_payment", Map.of("target_id", payment, "source", 1, "payment_password", Wallets.PAY_PASSWORD));
        assertEquals(new BigDecimal("180.00"), stored.balance);

        // A stranger paid by phone is a recent contact too, listed beside the friend.
        ServerClient.register(LocalServerApplication.server, "13800138017", "secret88");
        mine.call("pay_it", Map.of("phone", "13800138017", "amount", 1, "country_code", "86", "message", ""));
        AppTab.banner(main, "application/receipt").performClick();
        ActivityController<ReceiptPayActivity> again = Robolectric.buildActivity(ReceiptPayActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView rows = again.get().findViewById(R.id.app_receiptpay_contact_list);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        // Made anew (turned) with the friend picked, the form still asks the friend.
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals("13800138016", ((TextView) rows.getChildAt(0).findViewById(R.id.phone)).getText().toString());
        rows.getChildAt(0).performClick();
        TestApp.waitFor(() -> again.get().findViewById(R.id.app_receiptpay_detail_amount) != null);
        FragmentActivity turned = again.recreate().get();
        ((EditText) turned.findViewById(R.id.app_receiptpay_detail_amount)).setText("20");
        turned.findViewById(R.id.app_receiptpay_detail_submit).performClick();
        TestApp.waitFor(() -> turned.findViewById(R.id.text1) != null);
        assertEquals(turned.getString(R.string.receiptpay_tips7), ((TextView) turned.findViewById(R.id.text1)).getText().toString());
        assertTrue(friend.call("notifications", Map.of("limit", 20)).toString().contains("向你收款20.00元"));
    }
}
