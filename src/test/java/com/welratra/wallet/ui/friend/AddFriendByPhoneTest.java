package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.o.android.ui.OTab;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.widget.OPhoneEdit;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        ServerClient other = ServerClient.register(server, "13800000002", "secret88");
        Store.User me = server.store.userByPhone("13800000001");
        TestApp.logIn("13800000001", "secret88");

        Activity requests = openRequests();
        requests.findViewById(R.id.button_phone).performClick();
        ActivityController<FriendSearchActivity> searching = Robolectric.buildActivity(FriendSearchActivity.class,
                shadowOf(requests).getNextStartedActivity()).setup();
        FriendSearchActivity search = searching.get();
        ((OPhoneEdit) search.findViewById(R.id.search_input)).getEditText()
                .setText("13800000002");
        search.headerView.performClick();
        ListView results = (ListView) search.findViewById(R.id.contact_result_list);
        rowShowing(results, R.id.acceptButton).findViewById(R.id.acceptButton).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.add_friend_msg)).setText("我是一号");
        input.findViewById(R.id.add_friend_ok).performClick();
        // On success the app shows a GIF tip (ResultDialogFragment), which needs android-gif-drawable's
        // native library: the user leaves the screen once the server has the request, before its answer.
        for (int i = 0; i < 100 && ((JSONArray) other.call("friend_requests", Map.of("limit", 50, "after", 0))).isEmpty(); i++) {
            Thread.sleep(50);
        }
        searching.pause().stop().destroy();

        TestApp.logIn("13800000002", "secret88");
        ListView received = ((FriendAddActivity) openRequests()).friendList;
        View row = rowShowing(received, R.id.agreeButton);
        assertEquals("我是一号", ((TextView) row.findViewById(R.id.phoneText)).getText().toString());
        row.findViewById(R.id.agreeButton).performClick();
        rowShowing(received, R.id.tagButton);
        ListView friends = friendList();
        TestApp.waitFor(() -> friends.getAdapter().getCount() > 2);
        assertEquals("Y", ((SparseArray) friends.getAdapter().getItem(1)).get(2));
        assertEquals(me.id, ((Friend) ((SparseArray) friends.getAdapter().getItem(2)).get(2)).getId());
        JSONArray firstsFriends = (JSONArray) first.call("friends", Map.of("link_updated_time", 0, "user_updated_time", 0));
        assertEquals(3, firstsFriends.getJSONObject(0).getIntValue("link"));
        assertEquals("13800000002", firstsFriends.getJSONObject(0).getString("phone"));
    }

    /** The 好友 tab's header of friend requests, tapped: the requests screen. */
    private static Activity openRequests() throws Exception {
        ListView list = friendList();
        list.performItemClick(list.getChildAt(0), 0, 0);
        return TestApp.open((Activity) list.getContext());
    }

    /** The 好友 tab's list, on a new main screen. */
    private static ListView friendList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(1).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.container) != null);
        return (ListView) main.findViewById(R.id.container);
    }

    /** Waits for a row of the list that shows the button, and answers it. */
    static View rowShowing(ListView list, int buttonId) throws Exception {
        View[] row = new View[1];
        TestApp.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            for (int i = 0; i < list.getChildCount(); i++) {
                View button = list.getChildAt(i).findViewById(buttonId);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }
}
