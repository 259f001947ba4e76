package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.payconfirm.Wallets;
import com.welratra.wallet.ui.my.record.MyDealRecordActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My → records: the user's transactions, newest first, and one record's detail (transactions, transaction). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class DealRecordsTest {

    @Test
    public void theRecordsListAndOneOpensItsDetail() throws Exception {
        String phone = "13800138011";
        ServerClient user = Wallets.userWithMoney(phone, "secret88", 300);
        long card = ((JSONArray) user.call("bank_cards", Map.of())).getJSONObject(0).getLongValue("id");
        long withdrawal = ((Number) user.call("withdraw", Map.of("amount", 120, "bank_card_id", card))).longValue();
        user.call("confirm_payment", Map.of("target_id", withdrawal, "source", 1, "source_id", card,
                "payment_password", Wallets.PAY_PASSWORD));
        TestApp.logIn(phone, "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_deal_record_layout) != null);
        main.findViewById(R.id.my_deal_record_layout).performClick();
        MyDealRecordActivity records = (MyDealRecordActivity) TestApp.open(main);
        ListView list = find(records.findViewById(R.id.list_view), ListView.class);
        TestApp.waitFor(() -> rows(list).contains("提现"));
        List<String> listed = rows(list);
        assertTrue(listed.indexOf("提现") < listed.indexOf("充值"));

        int row = 0;
        while (list.getAdapter().getItemId(row) == 0) {
            row++; // the month's header
        }
        list.performItemClick(null, row, list.getAdapter().getItemId(row));
        Activity detail = TestApp.open(records);
        RecyclerView lines = find(detail.findViewById(R.id.recycler_view), RecyclerView.class);
        TestApp.waitFor(() -> rows(lines).contains("交易类型"));
        assertTrue(rows(lines).contains("提现"));
        JSONObject record = (JSONObject) user.call("transaction", Map.of("transaction_id", list.getAdapter().getItemId(row)));
        assertEquals("提现", record.getJSONObject("misc").getString("title"));
    }

    /** The texts of the list's rows, as its adapter makes them. */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    /** The texts of the recycler's rows, as its adapter makes them. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    /** The texts of the view and the views inside it. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
