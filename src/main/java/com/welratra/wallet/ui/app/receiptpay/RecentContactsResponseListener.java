/*
 * On a successful recent-contacts response, replaces each contact's tag with the tag from the
 * cached friend set whenever the contact's id is found there. It then hands the list to the
 * fragment's adapter and refreshes it. A failed response, an exception or a cancellation leaves
 * the list unchanged.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.net.app.receiptpay.RecentContactsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserContact;
import com.o.android.nnet.ResponseCallback;

import java.util.List;

/**
 * 最近联系人响应监听器
 */
final class RecentContactsResponseListener implements ResponseCallback {
    final ReceiptPayTargetFragment fragment;
    final RecentContactsApi api;

    RecentContactsResponseListener(ReceiptPayTargetFragment fragment, RecentContactsApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(final Object aResult) {
        final MaoAPIResponse response = (MaoAPIResponse) aResult;
        if (response.isSuccess()) {
            // 获取到最近联系人，用好友列表中的头衔填写联系人的tag
            for (UserContact contact : (List<UserContact>) (List) api.getSuccessResult()) {
                Friend friend = FriendSet.getInstance().get(contact.id);
                if (friend != null) {
                    contact.tag = friend.getTag();
                }
            }

            // The whole list is swapped, so every row is redrawn.
            fragment.adapter.contacts = (List) api.getSuccessResult();
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onException(final Exception aException) {
        // Nothing
    }

    @Override
    public void onCancelled() {
        // Nothing
    }
}
