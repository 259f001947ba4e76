package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.o.android.qrcode.CaptureView;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.app.qrcode.QrcodeScanActivity;
import com.welratra.wallet.ui.my.personalinfo.PersonalInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The QR code: a user's address screen (personal info → account) shows the code of the user's find
 * link; another user scans it from Add friend → scan (its text fed to the scanner's decoder, as the
 * camera would) and the app routes it to that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class QrcodeTest {

    @Test
    public void aScannedAddressCodeOpensItsUsersProfile() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138013", "secret88");
        ServerClient.register(LocalServerApplication.server, "13800138014", "secret88");
        TestApp.logIn("13800138013", "secret88");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.row_real_name_auth).performClick();
        Activity address = TestApp.open(info);
        String code = read(address.findViewById(2131427619));
        assertEquals("hyq://localhost/finduser?phone=13800138013", code);

        TestApp.logIn("13800138014", "secret88");
        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class).setup().get();
        add.findViewById(R.id.button_qr).performClick();
        assertEquals(QrcodeScanActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        add.findViewById(R.id.button_scan).performClick();
        QrcodeScanActivity scan = (QrcodeScanActivity) TestApp.open(add);
        ((CaptureView) scan.findViewById(2131427620)).handleDecode(new Result(code, null, null, BarcodeFormat.QR_CODE));
        Intent profile = shadowOf(scan).getNextStartedActivity();
        assertEquals(FriendInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("13800138013", profile.getStringExtra("phone"));
    }

    /** What a camera reads in the code the view draws: its squares, drawn 200 px wide, decoded. */
    private static String read(View view) throws Exception {
        int size = 200;
        view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, size, size);
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, 0xffffffff);
        view.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                for (int y = Math.round(top); y < Math.round(bottom); y++) {
                    Arrays.fill(pixels, y * size + Math.round(left), y * size + Math.round(right), 0xff000000);
                }
            }
        });
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(size, size, pixels)))).getText();
    }
}
