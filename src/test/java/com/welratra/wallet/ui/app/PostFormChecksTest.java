package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.post.PostBorrowPrivateActivity;
import com.welratra.wallet.ui.post.feedform.LoanPostStepFragment;
import com.welratra.wallet.ui.post.view.InputMsgView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The borrow form's own checks: with the agreement ticked, its next step stays off while the amount
 * is missing or under one yuan, or the purpose is empty; nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PostFormChecksTest {

    @Test
    public void missingAmountOrPurposeKeepsTheNextStepOff() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.item_area).findViewById(R.id.first).performClick();
        PostBorrowPrivateActivity post = Robolectric.buildActivity(PostBorrowPrivateActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        post.findViewById(R.id.option_3).performClick();
        ShadowLooper.idleMainLooper();
        View form = null;
        for (Fragment fragment : post.getSupportFragmentManager().getFragments()) {
            form = fragment instanceof LoanPostStepFragment ? fragment.getView() : form;
        }
        View next = form.findViewById(R.id.btn_next);
        EditText amount = (EditText) form.findViewById(R.id.edt_amount);
        EditText purpose = ((InputMsgView) form.findViewById(R.id.view_input_msg)).getEdtMsg();
        form.findViewById(R.id.checkBoxEx).performClick();

        purpose.setText("装修房子");
        assertFalse(next.isEnabled());
        amount.setText("0");
        assertFalse(next.isEnabled());
        amount.setText("500");
        assertTrue(next.isEnabled());
        purpose.setText("");
        assertFalse(next.isEnabled());

        assertEquals(0, ((JSONArray) me.call("hyq_my_borrows", Map.of("limit", 100))).size());
    }
}
