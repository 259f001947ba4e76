package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.guide.FeedWebFragment;
import com.welratra.wallet.ui.guide.ShareRedPackageActivity;
import com.welratra.wallet.ui.guide.TeachActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The App tab's banners, from the server: a teach page's banner opens its H5 page with the share
 * button; the red packet's opens its page, whose share is sent, and the page's finish call
 * (hongbao_finish) closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AppBannersTest {

    @Test
    public void bannersOpenTheTeachPageAndTheRedPacketShare() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTab.banner(main, "/feed/lend").performClick();
        Intent teach = shadowOf(main).getNextStartedActivity();
        assertEquals(TeachActivity.class.getName(), teach.getComponent().getClassName());
        assertTrue(teach.getBooleanExtra("showShare", false));
        TeachActivity page = Robolectric.buildActivity(TeachActivity.class, teach).setup().get();
        FeedWebFragment web = (FeedWebFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals(MaoApiConstants.H5_URL + "/feed/lend?showHeader=false&fromAndroid=1",
                shadowOf(web.webView).getLastLoadedUrl());

        AppTab.banner(main, "/send").performClick();
        Intent send = shadowOf(main).getNextStartedActivity();
        ShareRedPackageActivity redPacket = Robolectric.buildActivity(ShareRedPackageActivity.class, send).setup().get();
        List<Fragment> pages = redPacket.getSupportFragmentManager().getFragments();
        FeedWebFragment.JavascriptObject bridge = (FeedWebFragment.JavascriptObject)
                shadowOf(((FeedWebFragment) pages.get(pages.size() - 1)).webView).getJavascriptInterface("androidApi");
        // what the red packet page sends when its share button is tapped
        bridge.share("{\"title\":\"领红包\",\"content\":\"好友送你红包\",\"targetUrl\":\"" + send.getStringExtra("url")
                + "\",\"platform\":\"weixin\",\"activeId\":\"7\"}");
        TestApp.waitFor(() -> redPacket.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        DialogFragment share = (DialogFragment) redPacket.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        GridView platforms = (GridView) share.getDialog().findViewById(R.id.grid_share_options);
        assertEquals(2, platforms.getAdapter().getCount());
        platforms.getAdapter().getView(0, null, platforms).performClick();
        TestApp.waitFor(redPacket::isFinishing);
    }
}
