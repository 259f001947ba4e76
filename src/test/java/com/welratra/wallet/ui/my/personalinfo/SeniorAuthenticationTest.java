package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.app.qzg.SeniorAuthenticationActivity;
import com.welratra.wallet.ui.app.qzg.SubmitInfoDetailActivity;
import com.welratra.wallet.ui.common.UserProofActivity;
import com.welratra.wallet.ui.qzg.ShopUsers;
import com.welratra.wallet.widget.form.TextInputItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Senior authentication (My tab → personal info → certificates): the info types a shop may ask for,
 * not yet given; the basic facts filled in and submitted come back valid, and open as the proof.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class SeniorAuthenticationTest {

    private static void fill(View view, String... values) {
        if (view instanceof TextInputItem) {
            TextInputItem field = (TextInputItem) view;
            field.getHintView().setText(values[field.getName().equals("company") ? 0 : 1]);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i), values);
            }
        }
    }

    @Test
    public void theBasicFactsSubmittedShowValid() throws Exception {
        ShopUsers.verified("13900000041", "李借款", "110101199003075437");
        TestApp.logIn("13900000041", "secret88");
        TestApp.waitFor(() -> QzgSettings.getInstance() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_info_logged_in_content) != null);
        main.findViewById(R.id.my_info_logged_in_content).performClick();
        android.app.Activity info = TestApp.open(main);
        info.findViewById(R.id.row_certificates).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(SeniorAuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SeniorAuthenticationActivity> senior = Robolectric.buildActivity(SeniorAuthenticationActivity.class, intent).setup();
        ListView types = (ListView) senior.get().findViewById(R.id.lv_auth_detail);
        TestApp.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        assertEquals(TypeNameStatusData.STATUS.NOT_CERTIFY, ((TypeNameStatusData) types.getAdapter().getItem(0)).status);

        types.performItemClick(null, 0, 0);
        SubmitInfoDetailActivity submit = (SubmitInfoDetailActivity) TestApp.open(senior.get());
        fill(submit.findViewById(R.id.field_container), "北京建工集团", "12000");
        submit.findViewById(R.id.submit_button).performClick();
        TestApp.waitFor(submit::isFinishing);

        senior.pause().stop().restart().start().resume();
        TestApp.waitFor(() -> ((TypeNameStatusData) types.getAdapter().getItem(0)).status == TypeNameStatusData.STATUS.SUCCESS);
        types.performItemClick(null, 0, 0);
        assertEquals(UserProofActivity.class.getName(), shadowOf(senior.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
