package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A company's shopkeeper application, from personal info's banker row: the company's registration
 * typed in and its business licence photo uploaded from the apply screen's rows, then the
 * application sent; the account is then a shopkeeper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CompanyApplyTest {

    @Test
    public void registrationAndLicenceThenTheApplicationMakeAShopkeeper() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800138007", "secret88");
        byte[] photo = png();
        me.upload("upload_id_card_1", Map.of("myself", "self.jpg", "front", "front.jpg", "back", "back.jpg",
                "real_name", "张三", "id_number", "11010519491231002X"), photo, photo, photo);
        TestApp.logIn("13800138007", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestApp.waitFor(() -> AuthStateHolder.getInstance().accountStatus == ApplyStatus.NOT_APPLIED);
        info.findViewById(R.id.row_mnymgr_status).performClick();
        Activity banker = TestApp.open(info);
        banker.findViewById(R.id.get_header_password).performClick();
        ActivityController<CompanyApplyActivity> controller = Robolectric.buildActivity(CompanyApplyActivity.class,
                shadowOf(banker).getNextStartedActivity()).setup();
        CompanyApplyActivity apply = controller.get();
        ViewGroup company = (ViewGroup) apply.findViewById(R.id.ll_company_info);
        TestApp.waitFor(() -> company.getChildCount() == 2);

        company.getChildAt(0).performClick();
        Activity registration = TestApp.open(apply);
        TestApp.type(registration, R.id.company_name, "示例科技有限公司");
        TestApp.type(registration, R.id.organization_number, "MA1234567");
        TestApp.type(registration, R.id.registration_number, "110105000000001");
        registration.findViewById(R.id.submit).performClick();
        TestApp.waitFor(() -> AuthStateHolder.getInstance().businessRegistration.status == ApplyStatus.APPROVED);

        company.getChildAt(1).performClick();
        FragmentActivity licence = (FragmentActivity) TestApp.open(apply);
        TestApp.shown(licence.findViewById(R.id.button_pick)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_select).performClick();
        File file = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        shadowOf(licence).receiveResult(shadowOf(licence).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        licence.findViewById(R.id.button_main_submit).performClick();
        TestApp.waitFor(() -> AuthStateHolder.getInstance().businessLicenseStatus == ApplyStatus.AUDITING);

        controller.pause().stop().restart().start().resume();
        TestApp.waitFor(() -> "已认证".equals(status(company, 1)));
        assertEquals("已认证", status(company, 0));
        TextView code = apply.findViewById(R.id.et_authentication_code);
        TestApp.shownText(code);
        assertEquals("请输入认证码", code.getHint().toString());
        TestApp.type(apply, R.id.et_authentication_code, "A1B2C3");
        apply.findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        JSONObject state = (JSONObject) me.call("qzg_license", Map.of());
        assertEquals(3, state.getIntValue("status"));
        assertTrue(state.getBooleanValue("is_shopkeeper"));
    }

    /** The row's status as shown (with a size), or null while it is not. */
    private static String status(ViewGroup rows, int index) {
        TextView status = rows.getChildAt(index).findViewById(R.id.id_certification_status);
        return status.isShown() && status.getHeight() > 0 ? status.getText().toString() : null;
    }

    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
