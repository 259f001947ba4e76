package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import walletserver.Store;

/**
 * Real-name verification, from personal info's real-name row: the ID card way, with name, an ID
 * number the server's identity check accepts, and the card's three photos, cropped with the phone
 * held sideways, the front taken again with the camera, which writes it inside the app's own
 * folder; the account is then verified under that name, the upload screen closes once the tip is
 * gone, and personal info and the real-name screen show it so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RealNameVerificationTest {

    @Test
    public void checkedNameAndIdNumberVerifyTheAccount() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138006", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138006");
        TestApp.logIn("13800138006", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_realname).performClick();
        FragmentActivity realName = (FragmentActivity) TestApp.open(info);
        TestApp.waitFor(() -> realName.findViewById(R.id.verify_option_facial_row) != null);
        assertTrue(realName.findViewById(R.id.identity_id_field).isEnabled());

        RuntimeEnvironment.setQualifiers("+land"); // the phone held sideways: the crop screen is wider than high
        realName.findViewById(R.id.identity_id_field).performClick();
        FragmentActivity upload = (FragmentActivity) TestApp.open(realName);
        TestApp.type(upload, R.id.real_name_input, "张三");
        TestApp.type(upload, R.id.id_number_input, "11010519491231002X");
        upload.findViewById(R.id.confirm_button).performClick();
        for (int photo : new int[] {R.id.img_self_photo, R.id.img_id_front, R.id.img_id_back}) {
            pick(upload, photo);
        }
        takePhoto(upload, R.id.img_id_front); // the card's front taken again, with the camera
        upload.findViewById(R.id.submit_button).performClick();

        ResultDialogFragment tip = ResultDialogs.awaitShown(upload);
        assertTrue(tip.success);
        assertTrue(user.realNameAuthed);
        assertEquals("张三", user.realName);
        ResultDialogs.awaitGone(tip);
        assertTrue(upload.isFinishing() && shadowOf(upload).getResultCode() == Activity.RESULT_OK); // UploadResultCallback
        PersonalInfoActivity reopened = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestApp.waitFor(() -> !reopened.findViewById(R.id.row_real_name_auth).isEnabled());
        reopened.findViewById(R.id.row_realname).performClick();
        FragmentActivity again = (FragmentActivity) TestApp.open(reopened);
        TestApp.waitFor(() -> again.findViewById(R.id.verify_option_facial_row) != null);
        assertFalse(again.findViewById(R.id.identity_id_field).isEnabled());
    }

    /** Picks a photo from the gallery for the slot, and keeps it as the crop screen shows it. */
    private static void pick(FragmentActivity upload, int slot) throws Exception {
        TestApp.shown(upload.findViewById(slot)).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.pick_photo_button).performClick();
        File photo = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        String crop = CropImageFragment.class.getName();
        TestApp.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag(crop) != null);
        upload.getSupportFragmentManager().findFragmentByTag(crop).getView().findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag(crop) == null);
    }

    /** Takes the slot's photo with the camera, which writes it where the screen asks, and keeps it. */
    private static void takePhoto(FragmentActivity upload, int slot) throws Exception {
        TestApp.shown(upload.findViewById(slot)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_button).performClick();
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertTrue(photo.getPath().startsWith(upload.getExternalFilesDir(null).getPath()));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, new Intent());
        String crop = CropImageFragment.class.getName();
        TestApp.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag(crop) != null);
        upload.getSupportFragmentManager().findFragmentByTag(crop).getView().findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag(crop) == null);
    }
}
