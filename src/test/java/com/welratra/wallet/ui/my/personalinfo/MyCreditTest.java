package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.my.credit.CreditDealActivity;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;
import com.welratra.wallet.ui.my.loan.LoanUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * My credit, from personal info's money-manager row: the score the stand-in reckons (60, 10 more once
 * real-name verified); the ranking of all users' scores; and, with no loans yet, the credit deal row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class MyCreditTest {

    @Test
    public void myCreditShowsTheScoreTheRankingAndTheCreditDeal() throws Exception {
        LoanUsers users = new LoanUsers();
        TestApp.logIn(LoanUsers.LENDER, LoanUsers.PASSWORD);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_qzg).performClick();
        Activity credit = TestApp.open(info);

        TextView score = (TextView) credit.findViewById(R.id.tv_credit_value);
        TestApp.waitFor(() -> score.isShown());
        assertEquals("当前信用值 70分\n公开借款额度 80000元", score.getText().toString());
        assertEquals("共2位好友，您的信用排名第1", ((TextView) credit.findViewById(R.id.tv_credit_amount)).getText().toString());

        credit.findViewById(R.id.tv_clickable_).performClick();
        Activity ranking = TestApp.open(credit);
        ListView list = (ListView) ranking.findViewById(R.id.credit_order_listview);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        CreditOrder first = (CreditOrder) list.getAdapter().getItem(1);
        CreditOrder second = (CreditOrder) list.getAdapter().getItem(2);
        assertEquals(users.lenderId + " 70", first.getId() + " " + first.getCredit());
        assertEquals(users.borrowerId + " 70", second.getId() + " " + second.getCredit());

        credit.findViewById(R.id.row_friend).performClick();
        assertEquals(CreditDealActivity.class.getName(),
                shadowOf(credit).getNextStartedActivity().getComponent().getClassName());
    }
}
