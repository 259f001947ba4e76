package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * A personal shopkeeper application, from personal info's banker row: with the real name and the ID
 * card verified, the code typed in and the application sent; the account is then a shopkeeper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PersonalApplyTest {

    @Test
    public void verifiedUserBecomesAShopkeeper() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800138008", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138008");
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        me.upload("upload_id_card_1", Map.of("myself", "self.jpg", "front", "front.jpg", "back", "back.jpg",
                "real_name", "张三", "id_number", "11010519491231002X"),
                photo.toByteArray(), photo.toByteArray(), photo.toByteArray());
        TestApp.logIn("13800138008", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestApp.waitFor(() -> AuthStateHolder.getInstance().accountStatus == ApplyStatus.NOT_APPLIED);
        info.findViewById(R.id.row_mnymgr_status).performClick();
        Activity banker = TestApp.open(info);
        banker.findViewById(R.id.return_web).performClick();
        PersonalApplyActivity apply = (PersonalApplyActivity) TestApp.open(banker);
        ViewGroup items = (ViewGroup) apply.findViewById(R.id.container_personal);
        TestApp.waitFor(() -> items.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("已认证", TestApp.shownText(items.getChildAt(i).findViewById(R.id.id_certification_status)));
        }

        TextView code = apply.findViewById(R.id.et_authentication_code);
        TestApp.shownText(code);
        assertEquals("请输入认证码", code.getHint().toString());
        TestApp.type(apply, R.id.et_authentication_code, "A1B2C3");
        apply.findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());
        assertEquals(ApplyStatus.APPROVED, AuthStateHolder.getInstance().accountStatus);
        assertTrue(user.shopkeeper);
    }
}
