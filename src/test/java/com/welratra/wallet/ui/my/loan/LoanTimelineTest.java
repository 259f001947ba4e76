package com.welratra.wallet.ui.my.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A loan's timeline, opened from My borrows: the lender in its header, and what comes next (the repayment
 * due, with its amount) above what happened (the loan made).
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: on Robolectric's default 320x470 the timeline shows only its first row.
@Config(application = LocalServerApplication.class, qualifiers = "w360dp-h640dp")
public class LoanTimelineTest {

    @Test
    public void theLoansTimelineShowsTheLenderTheRepaymentDueAndTheLoanMade() throws Exception {
        LoanUsers users = new LoanUsers();
        JSONObject loan = users.loan(200);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.loan) != null);
        main.findViewById(R.id.loan).performClick();
        Activity borrows = TestApp.open(main);
        LoanUsers.tapRow(borrows, "王小明");
        Activity timeline = TestApp.open(borrows);

        ListView list = (ListView) timeline.findViewById(R.id.listView);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 2);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.text_timeline_title);
            if (title != null) {
                lines.add(TestApp.shownText(title) + " "
                        + TestApp.shownText(list.getChildAt(i).findViewById(R.id.text_timeline_content)));
            }
        }
        assertEquals("待还款 应还" + loan.getBigDecimal("should_pay").setScale(2) + "元", lines.get(0));
        assertEquals("借款成功", lines.get(1).split(" ")[0]);
        assertNotNull(LoanUsers.find(timeline.getWindow().getDecorView(), "王小明"));
    }
}
