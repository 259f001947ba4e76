package com.welratra.wallet.ui.my.personalinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.CropImageFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * A new picture, from the My tab through personal info's picture row: picked from the gallery,
 * cropped and uploaded; it becomes the account's picture, which the stand-in serves back at the
 * address the header loads, and personal info and, back there, the My tab show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ChangePictureTest {

    @Test
    public void pickedPictureIsUploadedAndShown() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138002", "secret88");
        Store.User user = LocalServerApplication.server.store.userByPhone("13800138002");
        TestApp.logIn("13800138002", "secret88");
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = opened.get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_info_logged_in_content) != null);
        View myPicture = main.findViewById(R.id.my_info_avatar);
        assertFalse(showsPicture(myPicture));
        main.findViewById(R.id.my_info_logged_in_content).performClick();
        opened.pause();
        FragmentActivity info = (FragmentActivity) TestApp.open(main);

        info.findViewById(R.id.row_real_name).performClick();
        TestApp.waitFor(() -> info.findViewById(R.id.pickfromalbums) != null);
        info.findViewById(R.id.pickfromalbums).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestApp.waitFor(() -> info.getSupportFragmentManager().findFragmentByTag(CropImageFragment.class.getName()) != null);
        info.findViewById(R.id.btn_submit).performClick();

        TestApp.waitFor(() -> user.picture != null);
        TestApp.waitFor(() -> AccountSet.getInstance().getCurrentAccount().getPicture().equals(user.picture));
        String shown = AccountSet.getInstance().getCurrentAccount().getPictureUrl();
        assertTrue(shown, shown.startsWith(LocalServerApplication.server.fileUrl(user.picture)));
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(shown)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, served.statusCode());
        assertTrue(served.body().length > 0);
        View infoPicture = info.findViewById(R.id.iv_head_portrait);
        TestApp.waitFor(() -> showsPicture(infoPicture));

        info.finish();
        opened.resume();
        TestApp.waitFor(() -> showsPicture(myPicture));
    }

    /**
     * Whether the picture view shows a loaded picture: shown, with a size, and holding the round cut
     * the app makes at the view's size from a picture it loaded (not the placeholder, nor nothing).
     */
    private static boolean showsPicture(View picture) {
        ImageView image = picture.findViewById(R.id.ups_avatar);
        if (!picture.isShown() || picture.getHeight() == 0 || !(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return shown.getWidth() == picture.getWidth() && shown.getHeight() == picture.getHeight();
    }
}
