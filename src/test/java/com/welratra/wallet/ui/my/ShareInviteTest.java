package com.welratra.wallet.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;

import com.o.android.ui.OTab;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.friend.FriendAddActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inviting friends by SMS from the My tab's share row: the invite page's address is shortened by the
 * server, and the SMS sent carries the short link, which leads to the invite page. The friend-add screen's
 * invite button shares the same invite, here by WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class ShareInviteTest {

    @Test
    public void smsInviteCarriesAShortLinkToTheInvitePage() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800138009", "secret88");
        TestApp.logIn("13800138009", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(3).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.my_share_recommend_layout) != null);
        main.findViewById(R.id.my_share_recommend_layout).performClick();
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MyFragment") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MyFragment");
        dialog.getView().findViewById(R.id.share_click_phone).performClick();

        Map<String, String> links = LocalServerApplication.server.profiles.shortUrls;
        TestApp.waitFor(() -> links.size() == 1);
        String code = links.keySet().iterator().next();
        String invite = MaoApiConstants.SHARE_SERVER + main.getString(R.string.invite_url);
        assertEquals(invite, links.get(code));
        TestApp.waitFor(() -> ShareAction.lastSent != null);
        assertEquals(SHARE_MEDIA.SMS, ShareAction.lastSent.platform);
        assertTrue(ShareAction.lastSent.text.endsWith(LocalServerApplication.server.address() + "/s/" + code));
        HttpResponse<Void> link = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create(LocalServerApplication.server.address() + "/s/" + code)).build(),
                HttpResponse.BodyHandlers.discarding());
        assertEquals(302, link.statusCode());
        assertEquals(invite, link.headers().firstValue("Location").get());

        FriendAddActivity add = Robolectric.buildActivity(FriendAddActivity.class).setup().get();
        add.findViewById(R.id.button_invite).performClick();
        TestApp.waitFor(() -> add.getSupportFragmentManager().findFragmentByTag("FriendAddActivity") != null);
        ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("FriendAddActivity")).getView()
                .findViewById(R.id.share_click_wechat).performClick();
        TestApp.waitFor(() -> ShareAction.lastSent.platform == SHARE_MEDIA.WEIXIN);
        assertEquals(add.getString(R.string.share_content_invite), ShareAction.lastSent.text);
    }
}
