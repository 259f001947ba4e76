package com.welratra.wallet.ui.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import walletserver.WalletServer;

/**
 * The phone's contacts, from the 好友 tab's footer: imported, they are uploaded; those who have an
 * account show with it and can be added, the others can be invited.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class PhoneContactsTest {

    /** The device's address book: two people, one of them with an account on the server. */
    public static final class DeviceContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor;
            if (uri.getPath().startsWith("/contacts")) {
                cursor = new MatrixCursor(new String[] {"_id", "display_name"});
                cursor.addRow(new Object[] {"1", "张三"});
                cursor.addRow(new Object[] {"2", "李四"});
            } else {
                cursor = new MatrixCursor(new String[] {"contact_id", "data1"});
                cursor.addRow(new Object[] {"1", "138-0000-0002"});
                cursor.addRow(new Object[] {"2", "+86 138 0000 0009"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importedContactsShowWhoIsRegisteredAndCanBeAdded() throws Exception {
        WalletServer server = LocalServerApplication.server;
        ServerClient.register(server, "13800000001", "secret88");
        ServerClient zhang = ServerClient.register(server, "13800000002", "secret88");
        Robolectric.buildContentProvider(DeviceContacts.class).create("com.android.contacts");
        TestApp.logIn("13800000001", "secret88");

        FriendContactActivity contacts = openContacts();
        assertEquals("读取通信录", TestApp.shownText(contacts.findViewById(R.id.button_action)));
        contacts.findViewById(R.id.button_action).performClick();
        ResultDialogFragment tip = ResultDialogs.awaitShown(contacts);
        assertEquals("已读取2位联系人", ResultDialogs.message(tip));
        ResultDialogs.awaitGone(tip);
        View registered = FriendScreens.rowShowing(contacts.friendList, R.id.acceptButton);
        assertEquals("用户0002", ((TextView) registered.findViewById(R.id.nameText)).getText().toString());
        View invited = FriendScreens.rowShowing(contacts.friendList, R.id.addButton);
        assertEquals("李四", ((TextView) invited.findViewById(R.id.nameText)).getText().toString());
        assertEquals("13800000009", ((TextView) invited.findViewById(R.id.phoneText)).getText().toString());

        registered.findViewById(R.id.acceptButton).performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        ((TextView) verify.findViewById(R.id.text_content)).setText("通讯录里的一号");
        verify.findViewById(R.id.button_ok).performClick();
        FriendScreens.awaitServer(() -> !((JSONArray) zhang.call("friend_requests", Map.of("limit", 50, "after", 0))).isEmpty());
        assertEquals("通讯录里的一号", ((JSONArray) zhang.call("friend_requests", Map.of("limit", 50, "after", 0)))
                .getJSONObject(0).getString("message"));
    }

    /** The footer of the 好友 tab's list, tapped: the contacts screen. */
    private static FriendContactActivity openContacts() throws Exception {
        ListView friends = FriendScreens.friendList();
        View footer = friends.getAdapter().getView(friends.getAdapter().getCount() - 1, null, friends);
        friends.performItemClick(footer, friends.getAdapter().getCount() - 1, 0);
        return (FriendContactActivity) TestApp.open((Activity) friends.getContext());
    }
}
