package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.o.android.ui.OEdit;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.phonerecharge.PhoneRechargeFragment;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Phone recharge, from the App tab banner that links it (application/phoneRecharge): the number's carrier (mobile_service_provider),
 * the first of the amounts (recharge_phone_amounts: 10 yuan for 9.98) and the payment from the balance
 * (recharge_phone, confirmed with the pay password); once the tip is gone the recharge screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PhoneRechargeTest {

    @Test
    public void aNumberIsRechargedFromTheBalance() throws Exception {
        ServerClient user = Wallets.userWithMoney("13800138017", "secret88", 100);
        TestApp.logIn("13800138017", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTab.banner(main, "application/phoneRecharge").performClick();
        FragmentActivity recharge = (FragmentActivity) TestApp.open(main);
        TextView price = recharge.findViewById(R.id.tv_price);
        TestApp.waitFor(() -> price.getText().toString().contains("9.98"));
        View form = recharge.getSupportFragmentManager().findFragmentByTag(PhoneRechargeFragment.class.getName()).getView();
        TextView carrier = form.findViewById(R.id.tv_title);
        // A digit deleted before the carrier is known: its late answer names no carrier and enables no recharge.
        ((OEdit) recharge.findViewById(R.id.et_phone)).setText("13012345678");
        ((OEdit) recharge.findViewById(R.id.et_phone)).setText("1301234567");
        TestApp.waitFor(() -> !waiting());
        assertFalse(recharge.findViewById(R.id.bt_recharge).isEnabled());
        assertNotEquals("中国联通", carrier.getText().toString());
        ((OEdit) recharge.findViewById(R.id.et_phone)).setText("13012345678");
        TestApp.waitFor(() -> "中国联通".equals(carrier.getText().toString()));
        recharge.findViewById(R.id.bt_recharge).performClick();
        Wallets.pay(recharge, Wallets.PAY_PASSWORD);

        ResultDialogFragment tip = ResultDialogs.awaitShown(recharge);
        assertTrue(tip.success);
        assertEquals(new BigDecimal("90.02"), LocalServerApplication.server.store.userByPhone("13800138017").balance);
        JSONArray records = (JSONArray) user.call("transactions", Map.of("limit", 20));
        assertEquals("话费充值", records.getJSONObject(0).getString("type_name"));
        ResultDialogs.awaitGone(tip);
        assertTrue(recharge.isFinishing()); // RechargeSuccessListener
    }

    /** Whether the app's waiting sign (LoadingManager's overlay) is on the screen. */
    private static boolean waiting() {
        Object windows = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (view.getClass() == FrameLayout.class) {
                return true;
            }
        }
        return false;
    }
}
