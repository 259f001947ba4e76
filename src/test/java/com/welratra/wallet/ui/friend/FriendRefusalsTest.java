package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.widget.OPhoneEdit;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import walletserver.WalletServer;

/**
 * The friend requests the app and the server refuse: a phone of the wrong length, a request to
 * oneself, a phone nobody registered, a second request to the same user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FriendRefusalsTest {

    @Test
    public void refusedRequests() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient me = ServerClient.register(server, "13800000001", "secret88");
        ServerClient.register(server, "13800000002", "secret88");
        TestApp.logIn("13800000001", "secret88");
        Activity requests = FriendScreens.openRequests();
        requests.findViewById(R.id.button_phone).performClick();
        FriendSearchActivity search = (FriendSearchActivity) TestApp.open(requests);

        search("1380000000", search);
        TestApp.waitFor(() -> "请输入11位电话号码".equals(FriendScreens.toast()));

        // Oneself: the search offers no request, only the own row.
        search("13800000001", search);
        FriendScreens.rowShowing(search.resultList, R.id.deleteButton);

        search("13800000009", search);
        View unknown = FriendScreens.rowShowing(search.resultList, R.id.addButton);
        assertEquals("未注册用户", ((TextView) unknown.findViewById(R.id.nameText)).getText().toString());

        me.call("add_friend", Map.of("user_id", server.store.userByPhone("13800000002").id, "message", "第一次"));
        search("13800000002", search);
        FriendScreens.rowShowing(search.resultList, R.id.acceptButton).findViewById(R.id.acceptButton).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.add_friend_ok).performClick();
        TestApp.waitFor(() -> "已发送过好友请求，请等待对方验证".equals(FriendScreens.toast()));
    }

    /** Types the phone into the search field and taps the header that searches it. */
    private static void search(String phone, FriendSearchActivity search) {
        ((OPhoneEdit) search.findViewById(R.id.search_input)).getEditText().setText(phone);
        search.headerView.performClick();
    }
}
