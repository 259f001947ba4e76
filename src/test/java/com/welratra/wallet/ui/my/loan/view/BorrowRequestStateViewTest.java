package com.welratra.wallet.ui.my.loan.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgLender;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.common.MaoAPIBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The action bar of a loan order: which buttons the borrower and the lender see at each status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BorrowRequestStateViewTest {
    private static final long BORROWER = 11;
    private static final long LENDER = 22;

    private FragmentActivity activity;

    private static User user(long id) {
        MaoAPIBeans.UserFriend bean = new MaoAPIBeans.UserFriend();
        bean.id = id;
        return User.valueOf(bean);
    }

    private void signIn(long id) {
        AccountSet accounts = AccountSet.initInstance(activity.getApplicationContext());
        MaoAPIBeans.UserLogin login = new MaoAPIBeans.UserLogin();
        login.id = id;
        accounts.setCurrentAccount(accounts.getAndUpdate(login));
    }

    private BorrowRequestStateView show(long viewer, int status) {
        signIn(viewer);
        QzgOrder order = new QzgOrder();
        order.setId(5);
        order.setType(QzgOrder.REQUEST_TYPE_LEND_TO);
        order.setStatus(status);
        QzgBorrower borrower = new QzgBorrower();
        borrower.setUser(user(BORROWER));
        order.setBorrower(borrower);
        QzgLender lender = new QzgLender();
        lender.setUser(user(LENDER));
        order.setLender(lender);
        BorrowRequestStateView view = new BorrowRequestStateView(activity);
        view.bind(activity, order, null);
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsFollowTheOrderStatusAndTheViewersRole() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemConfig.initInstance(activity.getApplicationContext());

        // the lender has confirmed: the borrower refuses or accepts
        BorrowRequestStateView view = show(BORROWER, QzgOrder.REQUEST_STATUS_WAITING_BE_PROCESS);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.l_layout_operation).getVisibility());
        assertEquals(activity.getString(R.string.btn_one_job_refuse_loan), text(view, R.id.hqb_common_list_item_fragment_title));
        assertEquals(activity.getString(R.string.btn_sub_job_accept_loan), text(view, R.id.l_hint));

        // in progress: the lender gets the proof buttons
        view = show(LENDER, QzgOrder.REQUEST_STATUS_IN_PROGRESS);
        assertEquals(View.VISIBLE, view.findViewById(R.id.lo_status_panel).getVisibility());
        assertEquals(activity.getString(R.string.proof_title), text(view, R.id.l_button_left));
        assertEquals(activity.getString(R.string.proof_hint), text(view, R.id.l_button_right));
        assertEquals(View.VISIBLE, view.findViewById(R.id.l_button_right).getVisibility());

        // waiting for signature: only the lender is told, the borrower sees nothing
        view = show(BORROWER, QzgOrder.REQUEST_STATUS_ACCEPTED);
        assertEquals(View.GONE, view.getVisibility());

        // an expired order offers no action
        view = show(LENDER, QzgOrder.REQUEST_STATUS_EXPIRED);
        assertEquals(View.GONE, view.getVisibility());

        // a rejected order: the borrower sends the request again
        view = show(BORROWER, QzgOrder.REQUEST_STATUS_REJECTED);
        assertEquals(activity.getString(R.string.btn_send_loan_request), text(view, R.id.hqb_common_list_item_fragment_title));
    }
}
