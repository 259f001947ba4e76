/*
 * Shows a user's profile, found either by numeric id or by phone number, with actions to add,
 * delete, remark, and toggle two visibility flags. The static starters launch only when given a
 * non-zero id or a non-empty phone; startFromDetail needs an Activity context and waits for a
 * result. onStart searches by phone when no id was passed; otherwise refreshState sets the status
 * text and action button from getFriendStatus, then loads the user's details. Each network action
 * follows the same pattern: build an API object, set its parameter, wrap a result callback around
 * it, and send it through MaoAPIRequest.
 */
package com.welratra.wallet.ui.friend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.friend.DelFriendApi;
import com.welratra.wallet.net.friend.SearchFriendApi;
import com.welratra.wallet.net.friend.ToggleCanSeeItApi;
import com.welratra.wallet.net.friend.ToggleCanSeeMeApi;
import com.welratra.wallet.ui.friend.contacts.ToggleCanSeeItCallback;
import com.welratra.wallet.ui.friend.contacts.ToggleCanSeeMeCallback;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.view.FriendInfo;
import com.welratra.wallet.widget.TipsDialogFragment;

public class FriendInfoActivity extends LoginStatusActivity {
    protected ImageButton backButton;
    protected FriendInfo infoView;
    protected Button actionButton, canSeeItButton, canSeeMeButton;
    /**
     * These two flags are passed unchanged to the toggle requests and decide which labels the more
     * dialog shows; they start as false.
     */
    protected boolean canSeeIt, canSeeMe;
    protected LoadingRequest loadingHelper;

    protected FriendListController friendManager;
    protected long friendId;
    protected String phone;

    protected TextView statusText;

    protected AlertDialog confirmDialog, moreDialog;
    protected Button confirmButton, cancelButton, blockButton, remarkButton;

    com.welratra.wallet.ui.friend.contacts.FriendDetailListener loadCallback = new FriendProfileCallback(this);
    View.OnClickListener clickListener = new FriendInfoClickListener(this);

    private View.OnClickListener actionClickListener = new FriendInfoRemarkClickListener(this);

    /**
     * With userId 0 the intent is still built, but nothing is launched.
     */
    public static void startById(Context context, long userId) {
        Intent intent = new Intent(context, FriendInfoActivity.class);

        // 过滤
        if (userId != 0L) {
            intent.putExtra("friend_id", userId);
            context.startActivity(intent);
        }
    }

    public static void startByPhone(Context context, String phone) {
        Intent intent = new Intent(context, FriendInfoActivity.class);

        // 过滤
        if (phone != null && !phone.isEmpty()) {
            intent.putExtra("phone", phone);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到好友资料，等待返回结果
     */
    @Deprecated
    public static void startFromDetail(Context context, long id) {
        Intent intent = new Intent(context, FriendInfoActivity.class);
        intent.putExtra("friend_id", id);
        intent.putExtra("from_detail", true);

        ((Activity) context).startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact_info);

        // 获取原 id
        Intent oldIntent = getIntent();
        // A missing id reads as 0, and the phone is read only in that case, so if both extras are
        // present the id is used.
        friendId = oldIntent.getLongExtra("friend_id", 0L);
        if (friendId == 0L) {
            phone = oldIntent.getStringExtra("phone");
        }

        friendManager = new FriendListController(this);

        // 加载助手
        loadingHelper = new LoadingRequest(self, true);

        statusText = (TextView) findViewById(R.id.text_status);
        backButton = (ImageButton) findViewById(R.id.button_back);
        actionButton = (Button) findViewById(R.id.button_oprate_info);

        backButton.setOnClickListener(clickListener);

        infoView = (FriendInfo) findViewById(R.id.user_contact_info);

        actionButton.setOnClickListener(actionClickListener);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The phone path does not call refreshState directly; the search result goes to
        // FriendDetailCallback together with the request object.
        if (friendId == 0L) {
            SearchFriendApi request = new SearchFriendApi();
            request.setParameter(request.generatePara(phone));

            MaoAPIRequest apiExecuter = new MaoAPIRequest();
            apiExecuter.setResponseListener(new FriendDetailCallback(this, request));
            apiExecuter.addAPI(request);
            apiExecuter.send();
        } else {
            refreshState();
        }
    }

    final void refreshState() {
        // Only statuses 0 and 2 change the views; status 1 goes straight to the detail load below.
        switch (getFriendStatus()) {
            case 0:
                infoView.setIsFriend(false);
                statusText.setText(getString(R.string.text_no_friend_status));
                updateActionButton(0);
                break;

            case 2:
                backButton.setVisibility(View.GONE);

                statusText.setText(getString(R.string.text_is_you_status));

                // Viewing your own profile passes 1, so updateActionButton hides the action button
                // just as it does for an existing friend.
                updateActionButton(1);
                break;
        }

        // In every case the loading indicator is shown and the details are requested with
        // loadCallback as the receiver.
        loadingHelper.showDelayed();
        friendManager.loadUserDetails(friendId, loadCallback);
    }

    /**
     * @return 0 非好友 1 是好友 2 是自己
     */
    protected final int getFriendStatus() {
        try {
            // With no current account, getId throws NullPointerException, which is caught and
            // gives 0.
            if (friendId == AccountSet.getInstance().getCurrentAccount().getId()) {
                return 2;
            }

            if (FriendSet.getInstance().get(friendId) != null) {
                // 是好友
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    void updateActionButton(int status) {
        // 更新按钮
        switch (status) {
            case 1:
                actionButton.setVisibility(View.GONE);
                break;

            default:
                actionButton.setVisibility(View.VISIBLE);
                // Example: status 0 gives a visible, enabled button labelled with the add-friend
                // string; any other status except 1, such as 2, gives a visible, disabled button
                // with the fixed literal label.
                actionButton.setEnabled(status == 0);
                actionButton.setText(status == 0 ? getText(R.string.hint_add_friend) : "等待中");
        }
    }

    void deleteFriend(long id) {
        // The local DeleteFriendCallback is wrapped by the contacts package's callback, which also
        // receives the controller and the id.
        FriendListController controller = friendManager;
        DeleteFriendCallback callback = new DeleteFriendCallback(this, id);
        DelFriendApi api = new DelFriendApi();
        api.setParameter(api.generatePara(id));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new com.welratra.wallet.ui.friend.contacts.DeleteFriendCallback(controller, id, callback));
        request.addAPI(api);
        request.send();
        // Assumes showDeleteConfirmDialog ran first, since confirmDialog is dismissed here right
        // after the request is sent; the loading indicator is then shown without delay.
        confirmDialog.dismiss();
        loadingHelper.show();
    }

    void showServerErrorDialog() {
        TipsDialogFragment dialog = new TipsDialogFragment();
        // showCancel set to false leaves the dialog without a cancel option.
        dialog.showCancel = false;
        dialog.setMessage("\u670d\u52a1\u5668\u5f00\u5c0f\u5dee\u4e86");
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    void showMoreDialog() {
        // From Lollipop onward the dialog uses the custom alert theme; older versions use the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            moreDialog = new AlertDialog.Builder(self, R.style.CustomAlertDialog).create();
        } else {
            moreDialog = new AlertDialog.Builder(self).create();
        }
        // show() comes before setContentView for the same reason as in the confirm dialog: the
        // AlertDialog's own layout would replace content set earlier.
        moreDialog.show();

        Window window = moreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DlgBottom);
        window.setContentView(R.layout.dlg_friend_info);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        blockButton = (Button) moreDialog.findViewById(R.id.friend_del);
        remarkButton = (Button) moreDialog.findViewById(R.id.friend_cancel);
        canSeeMeButton = (Button) moreDialog.findViewById(R.id.friend_not_show);
        // When a flag is true, the button keeps the text from its layout; it is relabelled only
        // when the flag is false.
        if (!canSeeMe) {
            canSeeMeButton.setText(getResources().getText(2131231341));
        }
        canSeeItButton = (Button) moreDialog.findViewById(R.id.friend_not_show_him);
        if (!canSeeIt) {
            canSeeItButton.setText(getResources().getText(2131231340));
        }

        // All four buttons share clickListener, which is created with this activity.
        blockButton.setOnClickListener(clickListener);
        remarkButton.setOnClickListener(clickListener);
        canSeeMeButton.setOnClickListener(clickListener);
        canSeeItButton.setOnClickListener(clickListener);
    }

    void showDeleteConfirmDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            confirmDialog = new AlertDialog.Builder(self, R.style.CustomAlertDialog).create();
        } else {
            confirmDialog = new AlertDialog.Builder(self).create();
        }
        confirmDialog.show();

        Window window = confirmDialog.getWindow();
        // The dialog's window content is replaced after show(), and both buttons are stored in
        // fields and share clickListener.
        window.setContentView(R.layout.dlg_confirm);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirmButton = (Button) confirmDialog.findViewById(R.id.confirm_cancel);
        cancelButton = (Button) confirmDialog.findViewById(R.id.confirm_ok);
        confirmButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
    }

    void toggleCanSeeMe() {
        FriendListController controller = friendManager;
        ToggleFlagCallback callback = new ToggleFlagCallback(this);
        ToggleCanSeeMeApi api = new ToggleCanSeeMeApi();
        // The current canSeeMe value is sent as is, and the API object is also passed to the
        // response callback along with the controller.
        api.setParameter(api.generatePara(friendId, canSeeMe));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new ToggleCanSeeMeCallback(controller, callback, api));
        request.addAPI(api);
        request.send();
    }

    void toggleCanSeeIt() {
        FriendListController controller = friendManager;
        ToggleFeedCallback callback = new ToggleFeedCallback(this);
        ToggleCanSeeItApi api = new ToggleCanSeeItApi();
        // Mirrors toggleCanSeeMe, but sends canSeeIt with ToggleFeedCallback as the result
        // handler.
        api.setParameter(api.generatePara(friendId, canSeeIt));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new ToggleCanSeeItCallback(controller, callback, api));
        request.addAPI(api);
        request.send();
    }

    /**
     * Cancelable confirmation. Closing it is handled by TipsConfirmListener.
     */
    void showTipsDialog() {
        TipsDialogFragment dialog = new TipsDialogFragment();
        // showCancel set to true gives the dialog a cancel option, and the message comes from a
        // string resource.
        dialog.showCancel = true;
        dialog.setMessage(getResources().getText(2131231365).toString());
        dialog.listener = new TipsConfirmListener(this);
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

}
