package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.widget.OPhoneEdit;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import walletserver.Store;
import walletserver.WalletServer;

/**
 * Adding a friend by phone: from the 好友 tab's request header, the phone search finds the other
 * user and sends a request with a message; logged in as the other user, the request shows among
 * the friend requests and is accepted; each then lists the other, under its index letter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class AddFriendByPhoneTest {

    @Test
    public void searchedUserGetsTheRequestAndAcceptsIt() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient first = ServerClient.register(server, "13800000001", "secret88");
        ServerClient.register(server, "13800000002", "secret88");
        Store.User me = server.store.userByPhone("13800000001");
        TestApp.logIn("13800000001", "secret88");

        Activity requests = FriendScreens.openRequests();
        requests.findViewById(R.id.button_search).performClick();
        assertEquals(FriendSearchActivity.class.getName(), shadowOf(requests).getNextStartedActivity().getComponent().getClassName());
        requests.findViewById(R.id.button_phone).performClick();
        FriendSearchActivity search = (FriendSearchActivity) TestApp.open(requests);
        ((OPhoneEdit) search.findViewById(R.id.search_input)).getEditText()
                .setText("13800000002");
        search.headerView.performClick();
        ListView results = (ListView) search.findViewById(R.id.contact_result_list);
        FriendScreens.rowShowing(results, R.id.acceptButton).findViewById(R.id.acceptButton).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.add_friend_msg)).setText("我是一号");
        input.findViewById(R.id.add_friend_ok).performClick();
        ResultDialogFragment tip = ResultDialogs.awaitShown(search);
        assertTrue(tip.success);
        assertEquals("好友请求已发送，等待对方验证", ResultDialogs.message(tip));
        ResultDialogs.awaitGone(tip);
        assertTrue(search.isFinishing()); // the tip's dismissCallback closes the search
        requests.findViewById(R.id.button_back).performClick();
        assertTrue(requests.isFinishing());

        TestApp.logIn("13800000002", "secret88");
        ListView received = ((FriendAddActivity) FriendScreens.openRequests()).friendList;
        View row = FriendScreens.rowShowing(received, R.id.agreeButton);
        assertEquals("我是一号", ((TextView) row.findViewById(R.id.phoneText)).getText().toString());
        row.findViewById(R.id.agreeButton).performClick();
        FriendScreens.rowShowing(received, R.id.tagButton);
        ListView friends = FriendScreens.friendList();
        TestApp.waitFor(() -> friends.getAdapter().getCount() > 2);
        assertEquals("Y", ((SparseArray) friends.getAdapter().getItem(1)).get(2));
        assertEquals(me.id, ((Friend) ((SparseArray) friends.getAdapter().getItem(2)).get(2)).getId());
        JSONArray firstsFriends = (JSONArray) first.call("friends", Map.of("link_updated_time", 0, "user_updated_time", 0));
        assertEquals(3, firstsFriends.getJSONObject(0).getIntValue("link"));
        assertEquals("13800000002", firstsFriends.getJSONObject(0).getString("phone"));
    }
}
