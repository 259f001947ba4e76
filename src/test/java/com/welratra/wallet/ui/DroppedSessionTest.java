package com.welratra.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.o.android.nnet.HttpCookieStore;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.ndata.model.FriendSet;

import java.net.HttpCookie;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * The server drops the app's session (as when it expires): the next request that needs the user is
 * refused (-129), the app logs in again by itself with the stored password and sends it again, so
 * the 好友 tab opened then lists a friend made meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class DroppedSessionTest {

    @Test
    public void theAppLogsInAgainByItselfAndTheRequestGoesThrough() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient me = ServerClient.register(server, "13800138000", "secret88");
        ServerClient friend = ServerClient.register(server, "13900139000", "secret99");
        TestApp.logIn("13800138000", "secret88");
        Store.User user = server.store.userByPhone("13800138000");
        String dropped = sessionCookie();
        server.store.sessions.remove(dropped);

        long friendId = server.store.userByPhone("13900139000").id;
        friend.call("add_friend", Map.of("user_id", user.id, "message", "hi"));
        JSONArray requests = (JSONArray) me.call("friend_requests", Map.of("limit", 50, "after", 0));
        me.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(1).performClick();

        TestApp.waitFor(() -> FriendSet.getInstance().get(friendId) != null);
        assertTrue(SessionController.getInstance().isSessionActive());
        assertNotEquals(dropped, sessionCookie());
        assertEquals(user.id, server.store.sessions.get(sessionCookie()).userId);
    }

    /** The session id the app holds. */
    private static String sessionCookie() {
        for (HttpCookie cookie : HttpCookieStore.getInstance().getCookies()) {
            if (WalletServer.SESSION_COOKIE.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }
}
