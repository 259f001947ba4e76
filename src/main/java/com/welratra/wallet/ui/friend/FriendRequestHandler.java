/*
 * Acts on a row of the friend-add screen's request list. Accept sends an accept request for the
 * request id and routes the reply to AcceptFriendCallback, together with the list controller, the
 * request and an AcceptCallback that redraws the list. Reject opens an input dialog prefilled with
 * a default invite prefix plus the signed-in user's nickname, and the confirmed text is sent as a
 * friend invite. Ignore builds an SMS intent to the sender's phone and waits for the share text.
 */
package com.welratra.wallet.ui.friend;

import android.content.Intent;
import android.net.Uri;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.friend.AcceptFriendApi;
import com.welratra.wallet.ui.friend.adapter.RequestActionListener;
import com.welratra.wallet.ui.friend.contacts.AcceptFriendCallback;
import com.welratra.wallet.ui.friend.contacts.DialogHelper;
import com.welratra.wallet.ui.friend.contacts.FriendListController;

final class FriendRequestHandler implements RequestActionListener {
    final FriendAddActivity activity;

    FriendRequestHandler(FriendAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccept(FriendRequest request) {
        FriendListController friendManager = activity.friendManager;
        AcceptCallback callback = new AcceptCallback(this);
        AcceptFriendApi api = new AcceptFriendApi();
        api.setParameter(api.generatePara(request.id));
        MaoAPIRequest mapiRequest = new MaoAPIRequest();
        // The listener is set before send so that the reply has a handler when it arrives.
        mapiRequest.setResponseListener(new AcceptFriendCallback(friendManager, request, callback));
        mapiRequest.addAPI(api);
        mapiRequest.send();
    }

    @Override
    public final void onReject(FriendRequest request) {
        // The id and phone come from the sender of the request, request.from, not from the request
        // itself.
        long contactId = request.from.id;
        String phone = request.from.phone;
        Account account = AccountSet.getInstance().getCurrentAccount();
        String tip = activity.getResources().getText(R.string.invite_friend_message_default_prefix) + account.getNickname();
        DialogHelper dialogHelper = new DialogHelper(activity.self);
        dialogHelper.showInputDialog(tip, new InviteMessageCallback(activity, contactId, phone));
    }

    @Override
    public final void onIgnore(FriendRequest request) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:" + request.from.phone));
        // The SMS app opens only once SmsSendCallback receives the text to put in the message.
        activity.friendManager.shareApp(new SmsSendCallback(this, intent));
    }
}
