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
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My borrows (My tab): the loan a friend made the user shows with the lender and what is to repay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MyBorrowsTest {

    @Test
    public void aLoanFromAFriendShowsAmongMyBorrows() throws Exception {
        LoanUsers users = new LoanUsers();
        JSONObject loan = users.loan(200);

        TestApp.logIn(LoanUsers.BORROWER, LoanUsers.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.loan) != null);
        main.findViewById(R.id.loan).performClick();
        Activity borrows = TestApp.open(main);

        View root = borrows.getWindow().getDecorView();
        TestApp.waitFor(() -> LoanUsers.find(root, "王小明") != null);
        View row = LoanUsers.find(root, "王小明");
        while (row.findViewById(R.id.tv_loan_amount) == null) {
            row = (View) row.getParent();
        }
        assertEquals(NumberFormatter.formatShortDecimal(loan.getDoubleValue("should_pay")),
                ((TextView) row.findViewById(R.id.tv_loan_amount)).getText().toString());
    }
}
