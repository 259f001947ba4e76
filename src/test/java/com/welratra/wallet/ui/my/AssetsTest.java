package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.ui.my.assets.AssetsActivity;
import com.welratra.wallet.ui.my.loan.LoanUsers;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * My → assets: the balance and the total of the user's assets from the server's state (my_account,
 * my_hyq): a lender with 50 left and 100 lent out has 150.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AssetsTest {

    @Test
    public void theBalanceAndWhatIsLentMakeTheTotal() throws Exception {
        LoanUsers users = new LoanUsers();
        users.loan(100);
        long card = ((JSONArray) users.lender.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        Wallets.recharge(users.lender, LoanUsers.LENDER, card, 50);
        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.guest_login_prompt) != null);
        main.findViewById(R.id.guest_login_prompt).performClick();
        ActivityController<AssetsActivity> opened = Robolectric.buildActivity(AssetsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Activity assets = opened.get();

        TextView total = assets.findViewById(R.id.total_assets);
        TestApp.waitFor(() -> "150.00".equals(total.getText().toString()));
        assertEquals("50.00", ((TextView) assets.findViewById(R.id.balance_number)).getText().toString());

        // Back on the screen after a recharge elsewhere: it reloads, and the lent panel holds its five rows once.
        Wallets.recharge(users.lender, LoanUsers.LENDER, card, 50);
        opened.pause().stop().restart().start().resume();
        TestApp.waitFor(() -> "200.00".equals(total.getText().toString()));
        ViewGroup lent = assets.findViewById(R.id.assetsview_lending);
        assertEquals(1 + 5, lent.getChildCount());
        assertEquals("100.00", ((TextView) lent.getChildAt(1).findViewById(R.id.value)).getText().toString());
    }
}
