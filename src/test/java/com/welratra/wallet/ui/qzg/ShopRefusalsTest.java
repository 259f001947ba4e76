package com.welratra.wallet.ui.qzg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.qzg.CreateOrderFragment;
import com.welratra.wallet.ui.app.qzg.ProductDetailFragment;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;
import com.welratra.wallet.ui.friend.FriendScreens;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.ui.post.view.InputMsgView;
import com.welratra.wallet.ui.post.view.PostSettingsView;
import com.welratra.wallet.widget.ResultDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The shop's refusals as the app meets them: an amount above the product's, sent from the product's order
 * form, which shows the server's message; dealing an order its borrower has cancelled, from a screen that
 * still offers it. (The App tab offers a shop only to a shopkeeper, ShopkeeperEntriesTest; a user sees only
 * his own orders and his shop's; the order screen offers lending only once the order is dealt,
 * ShopkeeperDealsAnOrderTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShopRefusalsTest {

    @Test
    public void anAmountAboveTheProductsAndDealingACancelledOrderAreRefused() throws Exception {
        ServerClient shopkeeper = ShopUsers.shopkeeper(ShopUsers.verified("13900000031", "王店主", "11010519491231002X"));
        long shop = ShopUsers.openShop(shopkeeper, "工薪族小额信用贷款");
        long product = ShopUsers.addProduct(shopkeeper, shop, "工薪贷", 50000, List.of(15L));
        ServerClient borrower = ShopUsers.verified("13900000032", "李借款", "110101199003075437");

        TestApp.logIn("13900000032", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UrlJumpHelper.jump(main, "shop?id=" + shop, false);
        Activity home = TestApp.open(main);
        ListView products = (ListView) home.findViewById(R.id.id_qzg_product_listview);
        TestApp.waitFor(() -> {
            products.layout(0, 0, 480, 800);
            return products.getChildCount() == 1;
        });
        products.getChildAt(0).performClick();
        FragmentActivity productScreen = (FragmentActivity) TestApp.open(home);
        shown(productScreen, ProductDetailFragment.class).findViewById(R.id.btn_apply).performClick();
        View form = shown(productScreen, CreateOrderFragment.class);
        ((PostSettingsView) form.findViewById(R.id.layout_amount)).getEdtAmount().setText("60000");
        ((InputMsgView) form.findViewById(R.id.layout_reason)).getEdtMsg().setText("装修房子");
        form.findViewById(R.id.check_agreement).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> "借款金额超过了产品的最高额度".equals(FriendScreens.toast()));
        assertEquals(0, ((JSONArray) borrower.call("qzg_orders", Map.of())).size());

        long order = ShopUsers.submitOrder(borrower, product, 20000);
        TestApp.logIn("13900000031", "secret88");
        MainActivity shopkeepers = Robolectric.buildActivity(MainActivity.class).setup().get();
        UrlJumpHelper.jump(shopkeepers, "order/request?id=" + order, false);
        BorrowRequestBanker screen = (BorrowRequestBanker) TestApp.open(shopkeepers);
        TextView deal = (TextView) screen.findViewById(R.id.l_button_left);
        TestApp.waitFor(() -> screen.getString(R.string.loan_status_waiting_fee).equals(deal.getText().toString()));
        borrower.call("qzg_cancel_order", Map.of("_id", order));
        deal.performClick();
        TestApp.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirm_refresh_lend").getView()
                .findViewById(R.id.right_button).performClick();
        assertEquals("订单状态已变化，请刷新后再试", ResultDialogs.message(ResultDialogs.awaitShown(screen)));
    }

    /** The view of the activity's visible fragment of that type, once it shows. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        TestApp.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(
                f -> type.isInstance(f) && f.getView() != null && f.isVisible()));
        return activity.getSupportFragmentManager().getFragments().stream().filter(
                f -> type.isInstance(f) && f.isVisible()).findFirst().get().getView();
    }
}
