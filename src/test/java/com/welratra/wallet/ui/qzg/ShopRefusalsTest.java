package com.welratra.wallet.ui.qzg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The shop's refusals: a shop only for a shopkeeper, an amount above the product's, another's order
 * (no one but its borrower and the shop may see or move it), and a step out of order (lending before
 * the order is dealt; dealing an order its borrower has cancelled, from a screen that still offers it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShopRefusalsTest {

    private static int refusal(ServerClient client, String api, Map<String, ?> params) throws Exception {
        JSONObject answer = client.send(Map.of(api, params));
        assertEquals(api, answer.getString("api_name"));
        return answer.getJSONObject("error").getIntValue("code");
    }

    @Test
    public void stepsOutOfOrderAndOthersOrdersAreRefused() throws Exception {
        ServerClient shopkeeper = ShopUsers.shopkeeper(ShopUsers.verified("13900000031", "王店主", "11010519491231002X"));
        long product = ShopUsers.addProduct(shopkeeper, ShopUsers.openShop(shopkeeper, "工薪族小额信用贷款"),
                "工薪贷", 50000, List.of(15L));
        ServerClient borrower = ShopUsers.verified("13900000032", "李借款", "110101199003075437");
        ServerClient stranger = ShopUsers.verified("13900000033", "赵旁人", "440304198511121235");

        assertEquals(-2053, refusal(stranger, "edit_mshop", Map.of("phone", "13900000033", "description", "小店")));
        assertEquals(-5, refusal(borrower, "qzg_create_order", Map.of("product_id", product, "amount", 60000,
                "months", 3, "interest_rate", 0.08, "repayment_type", 0, "reason", "装修房子")));
        long order = ShopUsers.submitOrder(borrower, product, 20000);
        assertEquals(-2051, refusal(stranger, "qzg_order", Map.of("order_id", order)));
        assertEquals(-2051, refusal(stranger, "qzg_deal_order", Map.of("order_id", order)));
        assertEquals(-2051, refusal(stranger, "qzg_cancel_order", Map.of("_id", order)));
        assertEquals(-2051, refusal(stranger, "qzg_finish_order", Map.of("order_id", order)));
        assertEquals(-2052, refusal(shopkeeper, "qzg_finish_order", Map.of("order_id", order)));

        TestApp.logIn("13900000031", "secret88");
        BorrowRequestBanker screen = Robolectric.buildActivity(BorrowRequestBanker.class,
                new Intent(RuntimeEnvironment.getApplication(), BorrowRequestBanker.class).putExtra("id", order)).setup().get();
        TextView deal = (TextView) screen.findViewById(R.id.l_button_left);
        TestApp.waitFor(() -> screen.getString(R.string.loan_status_waiting_fee).equals(deal.getText().toString()));
        borrower.call("qzg_cancel_order", Map.of("_id", order));
        deal.performClick();
        TestApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend").getView()
                .findViewById(R.id.right_button).performClick();
        assertEquals("订单状态已变化，请刷新后再试", ResultDialogs.message(ResultDialogs.awaitShown(screen)));
    }
}
