package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.qzg.ShopHomeGuiderActivity;
import com.welratra.wallet.ui.qzg.ShopUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The App tab follows the account's shopkeeper state: a user's entries are a borrower's until the user
 * is a shopkeeper; then the first entry opens the shop home, the guider while the user has no shop.
 * The shop settings (qzg_settings) the app loads at start name the products a shop may offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShopkeeperEntriesTest {

    @Test
    public void theAppTabsEntriesSwitchWithTheShopkeeperState() throws Exception {
        ServerClient user = ShopUsers.verified("13900000001", "王店主", "11010519491231002X");
        TestApp.logIn("13900000001", "secret88");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((OTab) main.get().findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        TextView first = (TextView) main.get().findViewById(R.id.first_label);
        assertEquals(main.get().getString(R.string.consume), TestApp.shownText(first));

        ShopUsers.shopkeeper(user);
        TestApp.logIn("13900000001", "secret88");
        main.pause().resume();
        TestApp.waitFor(() -> QzgSettings.getInstance() != null);
        assertEquals(main.get().getString(R.string.a_crowd_raising), TestApp.shownText(first));
        assertEquals("工薪贷", QzgSettings.getInstance().getProductNames().get(1));

        // the app has asked for the user's shop (my_mshop) after the login
        TestApp.waitFor(() -> QzgShopStateSet.getInstance().getQzgShopStatus() != QzgShopStateSet.NOT_HAS_STATUS);
        main.get().findViewById(R.id.first).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ShopHomeGuiderActivity.class.getName(), started.getComponent().getClassName());
    }
}
