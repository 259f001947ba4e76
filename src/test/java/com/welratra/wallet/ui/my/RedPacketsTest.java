package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My → red packets: the user's coupons (hongbao_list). They come from campaigns outside the app, so a
 * user has none here and the screen says there is nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class RedPacketsTest {

    @Test
    public void aUserWithoutRedPacketsSeesTheNoDataMessage() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138012", "secret88");
        TestApp.logIn("13800138012", "secret88");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_packet) != null);
        main.findViewById(R.id.my_packet).performClick();
        Activity packets = TestApp.open(main);

        View message = packets.findViewById(R.id.failed_message);
        TestApp.waitFor(() -> message != null && message.getVisibility() == View.VISIBLE);
        assertTrue(DealRecordsTest.texts(message).contains(packets.getString(R.string.errormessage_nodata)));
    }
}
