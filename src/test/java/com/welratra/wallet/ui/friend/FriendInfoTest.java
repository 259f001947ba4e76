package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.LocalServerApplication;
import com.welratra.wallet.R;
import com.welratra.wallet.ServerClient;
import com.welratra.wallet.TestApp;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ResultDialogs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import walletserver.WalletServer;

/**
 * A friend's info, opened from the 好友 tab's list: the friend's profile; the two can-see toggles of
 * its menu, stored and read back when it opens again; deleting the friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class FriendInfoTest {

    @Test
    public void profileTogglesAndDelete() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient me = ServerClient.register(server, "13800000001", "secret88");
        ServerClient friend = ServerClient.register(server, "13800000002", "secret88");
        long friendId = FriendScreens.makeFriends(me, friend, "13800000002");
        friend.call("update_school", Map.of("school", "北京大学"));
        TestApp.logIn("13800000001", "secret88");

        ActivityController<FriendInfoActivity> opened = openInfo();
        FriendInfoActivity info = opened.get();
        View name = info.findViewById(R.id.friend_name);
        View school = info.findViewById(R.id.friend_school);
        TestApp.waitFor(() -> name.isShown() && name.getHeight() > 0 && school.isShown() && school.getHeight() > 0);
        assertEquals("用户0002", ((TextView) name).getText().toString());
        TestApp.shown(info.findViewById(R.id.button_back));
        info.findViewById(R.id.button_back).performClick();
        info.moreDialog.findViewById(R.id.friend_not_show).performClick();
        TestApp.waitFor(() -> !info.canSeeMe);
        info.findViewById(R.id.button_back).performClick();
        info.moreDialog.findViewById(R.id.friend_not_show_him).performClick();
        TestApp.waitFor(() -> !info.canSeeIt);
        opened.pause().stop().destroy();

        opened = openInfo();
        FriendInfoActivity again = opened.get();
        again.findViewById(R.id.button_back).performClick();
        assertEquals(again.getText(R.string.str_2131231341), ((Button) again.moreDialog.findViewById(R.id.friend_not_show)).getText());
        assertEquals(again.getText(R.string.str_2131231340), ((Button) again.moreDialog.findViewById(R.id.friend_not_show_him)).getText());
        JSONObject seen = (JSONObject) me.call("friend", Map.of("user_id", friendId));
        assertFalse(seen.getBooleanValue("can_see_me") || seen.getBooleanValue("can_see_it"));

        again.moreDialog.findViewById(R.id.friend_del).performClick();
        again.confirmDialog.findViewById(R.id.confirm_ok).performClick();
        ResultDialogFragment tip = ResultDialogs.awaitShown(again);
        assertEquals("删除成功", ResultDialogs.message(tip));
        assertEquals(0, ((JSONArray) friend.call("friends", Map.of("link_updated_time", 0,
                "user_updated_time", 0))).getJSONObject(0).getIntValue("link"));
        ResultDialogs.awaitGone(tip); // its dismissCallback reloads the info: no friend now, to add again
        TestApp.waitFor(() -> again.findViewById(R.id.button_oprate_info).isShown());
        assertEquals("加好友", TestApp.shownText(again.findViewById(R.id.button_oprate_info)));
        ListView friends = FriendScreens.friendList();
        TestApp.waitFor(() -> friends.getAdapter().getCount() == 2);
    }

    /** The friend's row of the 好友 tab's list, tapped, once the friend shows there and in its info. */
    private static ActivityController<FriendInfoActivity> openInfo() throws Exception {
        ListView friends = FriendScreens.friendList();
        TestApp.waitFor(() -> friends.getAdapter().getCount() > 2);
        friends.performItemClick(friends.getAdapter().getView(2, null, friends), 2, 0);
        ActivityController<FriendInfoActivity> info = Robolectric.buildActivity(FriendInfoActivity.class,
                shadowOf((Activity) friends.getContext()).getNextStartedActivity()).setup();
        TestApp.waitFor(() -> "北京大学".equals(((TextView) info.get().findViewById(R.id.friend_school)).getText().toString()));
        return info;
    }
}
