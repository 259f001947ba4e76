package com.welratra.wallet.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.GridView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.my.credit.FriendAuthActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;

/**
 * Friend auth, from its banner on the App tab: the screen shows the account and takes the user's
 * share id from the server (ident_get_userinfor); its button offers the share sheet, and the share
 * sent to the chosen platform carries that id as its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FriendAuthTest {

    @Test
    public void friendAuthSharesTheUsersLink() throws Exception {
        ServerClient.register(LocalServerApplication.server, "13800000001", "secret88");
        Store.User me = LocalServerApplication.server.store.userByPhone("13800000001");
        TestApp.logIn("13800000001", "secret88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppTab.banner(main, "user/credit/friendAuthen").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FriendAuthActivity.class.getName(), next.getComponent().getClassName());
        FriendAuthActivity auth = Robolectric.buildActivity(FriendAuthActivity.class, next).setup().get();
        assertEquals(me.nickname, ((TextView) auth.findViewById(R.id.mine_nav_nickname)).getText().toString());
        Field shareTitle = FriendAuthActivity.class.getDeclaredField("shareTitle");
        shareTitle.setAccessible(true);
        TestApp.waitFor(() -> {
            try {
                return me.sessionUserId().equals(shareTitle.get(auth));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        auth.findViewById(R.id.my_friend_auth_id).performClick();
        TestApp.waitFor(() -> auth.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment") != null);
        DialogFragment share = (DialogFragment) auth.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        GridView platforms = (GridView) share.getDialog().findViewById(R.id.grid_share_options);
        platforms.getAdapter().getView(0, null, platforms).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastSent.platform);
        assertEquals(me.sessionUserId(), ShareAction.lastSent.title);
    }
}
