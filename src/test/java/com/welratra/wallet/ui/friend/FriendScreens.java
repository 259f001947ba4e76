package com.welratra.wallet.ui.friend;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.o.android.ui.OTab;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.ui.MainActivity;

import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What the friend tests do on the 好友 tab's screens, and on the server as the other user. */
public final class FriendScreens {

    private FriendScreens() {
    }

    /** The 好友 tab's list, on a new main screen. */
    static ListView friendList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((OTab) main.findViewById(R.id.global_tab_bar)).getChildAt(1).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.container) != null);
        return (ListView) main.findViewById(R.id.container);
    }

    /** The 好友 tab's header of friend requests, tapped: the requests screen. */
    static Activity openRequests() throws Exception {
        ListView list = friendList();
        list.performItemClick(list.getChildAt(0), 0, 0);
        return TestApp.open((Activity) list.getContext());
    }

    /** Waits for a row of the list that shows the view, and answers the row. */
    static View rowShowing(ListView list, int viewId) throws Exception {
        View[] row = new View[1];
        TestApp.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            for (int i = 0; i < list.getChildCount(); i++) {
                View view = list.getChildAt(i).findViewById(viewId);
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The text the app's toast (ToastManager) shows now, or null. */
    public static String toast() {
        Object windows = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            TextView message = (TextView) view.findViewById(R.id.toast_manager_message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /** Makes the two users friends as their apps do (the recipe of notes/wt-friends.md); answers b's id. */
    static long makeFriends(ServerClient a, ServerClient b, String bPhone) throws Exception {
        long bId = ((JSONObject) a.call("find_people", Map.of("phone", bPhone))).getLongValue("id");
        a.call("add_friend", Map.of("user_id", bId, "message", "你好"));
        JSONArray requests = (JSONArray) b.call("friend_requests", Map.of("limit", 50, "after", 0));
        b.call("accept_friend_request", Map.of("request_id", requests.getJSONObject(0).getLongValue("id")));
        return bId;
    }

    /** Sleeps, without running the app's main looper, until the server holds what condition asks. */
    static void awaitServer(ServerCondition condition) throws Exception {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            Thread.sleep(50);
        }
        if (!condition.holds()) {
            throw new AssertionError("the server never got it");
        }
    }

    interface ServerCondition {
        boolean holds() throws Exception;
    }
}
