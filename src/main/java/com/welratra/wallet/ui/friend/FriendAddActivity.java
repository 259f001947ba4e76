/*
 * Runs the add-friend screen: a list of pending friend requests with an inflated header above it,
 * plus a row of buttons that all share one click listener built with this activity. onCreate wires
 * the views, the adapter and its action listener. onStart loads requests only when an account is
 * logged in, and only after attaching the load listener to the controller. onStop detaches that
 * listener, pairing with onStart. share and showTipsDialog are helpers kept package-private so the
 * listener classes built with this activity can call them.
 */
package com.welratra.wallet.ui.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.friend.adapter.FriendRequestAdapter;
import com.welratra.wallet.ui.friend.adapter.RequestActionListener;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.contacts.FriendRequestListener;
import com.welratra.wallet.widget.TipsDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class FriendAddActivity extends LoginStatusActivity {
    protected FriendListController friendManager;
    protected FriendRequestAdapter adapter;
    protected ListView friendList;
    protected View headerView;
    protected Button searchButton;
    protected Button scanButton;
    protected Button inviteButton;
    protected Button contactsButton;
    protected Button shareButton;
    protected Button qrButton;
    protected Button nearbyButton;
    protected Button phoneButton;
    protected LinearLayout emptyLayout;
    protected ImageButton backButton;
    protected TextView titleText;
    private View.OnClickListener clickListener = new FriendAddClickListener(this);

    private FriendRequestListener loadListener = new FriendRequestCallback(this);
    private RequestActionListener adapterListener = new FriendRequestHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friends_add);

        // 好友管理器
        friendManager = new FriendListController(this);

        // adapter
        adapter = new FriendRequestAdapter(this);
        // The action listener is given to the adapter before the adapter reaches the list, so rows
        // built from the first bind already have it.
        adapter.requestListener = adapterListener;
        friendList = (ListView) findViewById(R.id.friend_list);

        // Inflating with a null parent means the header's root layout parameters are not taken
        // from any container; the ListView applies its own when the header is added.
        headerView = getLayoutInflater().inflate(R.layout.header_friend_add, null);

        // The header is added before setAdapter because older Android versions throw
        // IllegalStateException when addHeaderView follows setAdapter.
        friendList.addHeaderView(headerView);

        friendList.setAdapter(adapter);

        //normal views
        titleText = (TextView) findViewById(R.id.text_title);
        backButton = (ImageButton) findViewById(R.id.button_back);
        searchButton = (Button) findViewById(R.id.button_search);
        scanButton = (Button) findViewById(R.id.button_scan);
        inviteButton = (Button) findViewById(R.id.button_invite);
        contactsButton = (Button) findViewById(R.id.button_contacts);
        shareButton = (Button) findViewById(R.id.button_share);
        qrButton = (Button) findViewById(R.id.button_qr);
        nearbyButton = (Button) findViewById(R.id.button_nearby);
        phoneButton = (Button) findViewById(R.id.button_phone);
        // The title text shares the same click listener as the buttons, so tapping it goes through
        // the same dispatch.
        titleText.setOnClickListener(clickListener);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_empty_notice);

        // 监听
        backButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        scanButton.setOnClickListener(clickListener);
        qrButton.setOnClickListener(clickListener);
        inviteButton.setOnClickListener(clickListener);
        contactsButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        nearbyButton.setOnClickListener(clickListener);
        phoneButton.setOnClickListener(clickListener);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // With no current account, nothing is loaded and the controller's callback is left as it
        // was.
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            // The callback is set before the load starts so that results delivered during
            // loadFriendRequestsFromDb reach this screen's listener.
            friendManager.callback = loadListener;
            friendManager.loadFriendRequestsFromDb(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs even when onStart skipped registration; it only resets the field to null.
        friendManager.callback = null;
    }

    void share(SHARE_MEDIA media) {
        // self is the inherited reference used as the context passed to the share helper.
        ShareHelper.shareInviteFriend(media, self);
    }

    /**
     * Confirmation dialog with a cancel button. Closing it is handled by AccountRefreshListener.
     */
    void showTipsDialog() {
        // showCancel set to true gives the dialog a cancel option next to its confirm action.
        TipsDialogFragment dialog = new TipsDialogFragment();
        dialog.showCancel = true;
        dialog.setMessage(getResources().getText(2131231365).toString());
        dialog.listener = new AccountRefreshListener(this);
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }
}
