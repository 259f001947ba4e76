package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Request history, from My borrows' menu: a request the lender refused shows with the lender, the amount and
 * its state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RequestHistoryTest {

    @Test
    public void aRefusedRequestShowsInTheBorrowersRequestHistory() throws Exception {
        LoanUsers users = new LoanUsers();
        long lend = users.post(users.lender, true, 500);
        JSONObject request = (JSONObject) users.borrower.call("hyq_send_borrow_request", Map.of("lend_id", lend,
                "amount", 300, "message", "", "is_anonymous", false));
        users.lender.call("hyq_ignore_borrow_request", Map.of("request_id", request.getLongValue("id")));

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.loan) != null);
        main.findViewById(R.id.loan).performClick();
        Activity borrows = TestApp.open(main);
        borrows.findViewById(R.id.tv_right_title).performClick();
        org.robolectric.Shadows.shadowOf(borrows.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.cont_borrow_history).performClick();
        Activity history = TestApp.open(borrows);

        View root = history.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, "王小明") != null);
        View row = LoanUsers.find(root, "王小明");
        while (row.findViewById(R.id.tv_request_status) == null) {
            row = (View) row.getParent();
        }
        assertEquals("已忽略", ((TextView) row.findViewById(R.id.tv_request_status)).getText().toString());
        assertEquals("300", ((TextView) row.findViewById(R.id.tv_apply_amount)).getText().toString());
    }
}
