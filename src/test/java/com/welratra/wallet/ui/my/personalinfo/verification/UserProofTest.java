package com.welratra.wallet.ui.my.personalinfo.verification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.ImagesViewPager.PhotosViewActivity;
import com.welratra.wallet.ui.common.UserProofActivity;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItem;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A user's proof, from personal info's certificates row: the facts the user submitted open as the
 * proof screen, and the picture submitted opens in the photo viewer, loaded from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class UserProofTest {

    @Test
    public void submittedFactsShowAsProofAndThePictureInThePhotoViewer() throws Exception {
        ServerClient me = ServerClient.register(LocalServerApplication.server, "13800138011", "secret88");
        me.call("qzg_submit_info", Map.of("version", 1, "type", 15, "items", List.of(
                Map.of("name", "company", "value", List.of("示例科技")),
                Map.of("name", "income", "value", List.of("8000")))));
        JSONArray files = (JSONArray) me.call("qzg_submit_info", Map.of("version", 1, "type", 16, "items",
                List.of(Map.of("name", "work_photo", "value", List.of("/sdcard/work.jpg")))));
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        me.upload("upload_file", Map.of("file_id", files.getJSONObject(0).getString("file_id")), photo.toByteArray());
        TestApp.logIn("13800138011", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_certificates).performClick();
        Activity senior = TestApp.open(info);
        ListView list = (ListView) senior.findViewById(R.id.lv_auth_detail);
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        list.performItemClick(null, 0, 0);
        Activity proof = TestApp.open(senior);
        assertEquals(UserProofActivity.class, proof.getClass());
        ListView items = (ListView) proof.findViewById(R.id.user_proof_view);
        TestApp.waitFor(() -> items.getAdapter() != null);
        assertEquals("基本资料", ((TextView) proof.findViewById(R.id.text_common_center)).getText().toString());
        assertEquals("示例科技", ((ProofItem) items.getAdapter().getItem(0)).joinValues());
        assertEquals("8000", ((ProofItem) items.getAdapter().getItem(1)).joinValues());

        list.performItemClick(null, 1, 1);
        Activity viewer = TestApp.open(senior);
        assertEquals(PhotosViewActivity.class, viewer.getClass());
        TestApp.waitFor(() -> viewer.findViewById(R.id.btn_photo_download) != null
                && viewer.findViewById(R.id.btn_photo_download).getVisibility() == View.VISIBLE);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) viewer.findViewById(R.id.img_photo)).getDrawable();
        assertEquals(120, shown.getBitmap().getWidth());
    }
}
