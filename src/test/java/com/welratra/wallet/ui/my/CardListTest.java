package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.ui.my.bankcard.CardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My → bank cards: the list shows the cards the user bound (bank_cards), with bank and tail number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CardListTest {

    @Test
    public void theBoundCardsShowWithBankAndTailNumber() throws Exception {
        ServerClient user = ServerClient.register(LocalServerApplication.server, "13800138002", "secret88");
        Wallets.bindCard(user, "13800138002", "6222020200000001234", "王小明");
        Wallets.bindCard(user, "13800138002", "6217000000000005678", "王小明");
        TestApp.logIn("13800138002", "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_bank_card_layout) != null);
        main.findViewById(R.id.my_bank_card_layout).performClick();
        CardListActivity list = (CardListActivity) TestApp.open(main);

        ListView rows = list.findViewById(R.id.list_view);
        TestApp.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("工商银行", text(rows, 0, R.id.bank_name));
        assertEquals("建设银行", text(rows, 1, R.id.bank_name));
        assertTrue(text(rows, 1, R.id.bank_detail).contains("5678"));
    }

    /** The text of the row's view, which the list shows with a size. */
    private static String text(ListView rows, int position, int id) {
        TextView view = rows.getChildAt(position).findViewById(id);
        assertTrue(view.isShown() && view.getHeight() > 0);
        return view.getText().toString();
    }
}
