package com.welratra.wallet.ui.account;

import static org.junit.Assert.assertEquals;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * Push after a login: the app's WebSocket connects to the stand-in and logs in with its session
 * cookies, so the stand-in's data messages reach it; another user's friend request is pushed that
 * way, and the app syncs its notifications at once and counts the request on the 好友 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PushTest {

    @Test
    public void aPushedDataMessageMakesTheAppSyncItsNotifications() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient.register(server, "13800138000", "secret88");
        ServerClient other = ServerClient.register(server, "13900139000", "secret99");
        TestApp.logIn("13800138000", "secret88");
        Store.User user = server.store.userByPhone("13800138000");
        TestApp.waitFor(() -> server.notifyUser(user.id, "notify"));

        other.call("add_friend", Map.of("user_id", user.id, "message", "hi"));
        // No time passes, so no timed sync of the app's runs: only the push starts one.
        for (int i = 0; i < 200 && FriendBadgeManager.getInstance().unreadCount == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, FriendBadgeManager.getInstance().unreadCount);
    }
}
