package com.welratra.wallet.ui.my.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.widget.TipsDialogFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Bank cards → add a card: the number typed and its bank picked (check_bank_card_v1 tells the bank
 * from the number), then the phone and the SMS code sent to it (bind_bank_card_v1); the card shows
 * in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CardAddTest {

    @Test
    public void aTypedCardIsBoundWithTheSmsCodeAndListed() throws Exception {
        String phone = "13800138003";
        ServerClient user = ServerClient.register(LocalServerApplication.server, phone, "secret88");
        user.call("change_payment_password", Map.of("new_password", Wallets.PAY_PASSWORD));
        Wallets.verifyRealName(user, "王小明");
        TestApp.logIn(phone, "secret88");

        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        TestApp.waitFor(() -> list.findViewById(R.id.empty_bg).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.empty_bg).performClick();
        Intent addNumberIntent = shadowOf(list).peekNextStartedActivity();
        CardAddNumberActivity number = (CardAddNumberActivity) TestApp.open(list);
        TestApp.waitFor(() -> number.realNameVerified && number.supportCardsFragment.loaded);
        number.cardNumberEdit.getEditText().setText("6228480000111122223");
        number.findViewById(R.id.bankcard_add_tips_layout).performClick();
        TestApp.waitFor(() -> number.supportCardsFragment.getView() != null);
        ListView banks = number.supportCardsFragment.getView().findViewById(R.id.list_view);
        banks.performItemClick(null, 3, 0); // 农业银行, the table's fourth
        number.findViewById(R.id.wallet_bindbankcard_next_button).performClick();
        TestApp.waitFor(() -> shadowOf(number).peekNextStartedActivity() != null);
        CardAddInfoActivity info = (CardAddInfoActivity) TestApp.open(number);

        assertEquals("王**", info.holderNameEdit.getText().toString());
        TestApp.type(info, R.id.phone_edit, phone);
        String registerCode = LocalServerApplication.server.store.smsCodes.get(phone);
        info.findViewById(R.id.code_button).performClick();
        TestApp.waitFor(() -> !registerCode.equals(LocalServerApplication.server.store.smsCodes.get(phone)));
        TestApp.type(info, R.id.secret_code_edit, LocalServerApplication.server.store.smsCodes.get(phone));
        ((CheckBox) info.findViewById(R.id.agree_checkbox)).setChecked(true);
        info.findViewById(R.id.bind_button).performClick();

        TestApp.waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment") != null);
        assertEquals("银行卡绑定成功", ((TextView) ((ViewGroup) info.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment").getView()).getChildAt(0)).getText().toString());
        ((TipsDialogFragment) info.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment")).dismiss();
        TestApp.waitFor(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        JSONArray cards = (JSONArray) user.call("bank_cards", Map.of());
        assertEquals("农业银行", cards.getJSONObject(0).getString("bank_name"));

        // The number screen hands the result on to the list, which loads the cards again.
        shadowOf(list).receiveResult(addNumberIntent, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        list.onResume();
        ListView rows = list.findViewById(R.id.list_view);
        TestApp.waitFor(() -> rows.getChildCount() == 1);
        assertEquals("农业银行", TestApp.shownText(rows.getChildAt(0).findViewById(R.id.bank_name)));
        assertTrue(TestApp.shownText(rows.getChildAt(0).findViewById(R.id.bank_detail)).contains("2223"));
    }
}
