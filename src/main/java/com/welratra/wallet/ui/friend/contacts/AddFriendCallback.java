/*
 * Handles the reply to a request that carries an add-friend call. On success it takes the found
 * Contact from the search API's result and hands it, with the phone and callback, to
 * FriendListController.saveSentRequest, which then reports the outcome. A failed response or an
 * exception gives the callback a message instead, and cancellation is ignored.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.AddFriendApi;
import com.welratra.wallet.net.friend.SearchFriendApi;

final class AddFriendCallback implements com.o.android.nnet.ResponseCallback {

    final AddFriendApi addApi;
    final SearchFriendApi searchApi;
    final String phone;
    final FriendActionCallback callback;
    final FriendListController manager;

    AddFriendCallback(final FriendListController manager, SearchFriendApi searchApi, String phone, FriendActionCallback callback, AddFriendApi addApi) {
        this.manager = manager;
        this.searchApi = searchApi;
        this.phone = phone;
        this.callback = callback;
        this.addApi = addApi;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            Contact contact = searchApi.getSuccessResult();
            FriendListController.saveSentRequest(manager, contact, phone, callback);
        } else {
            String msg;
            // The add API's own error message is preferred. When the response has no entry under
            // that API's name, the fixed retry text is used instead. The cast assumes the failure
            // result is a CommonError.
            if (response.getAPI(addApi.getName()) != null) {
                MaoAPIBeans.CommonError error = (MaoAPIBeans.CommonError) response.getAPI(addApi.getName()).getFailureResult();
                msg = error.message;
            } else msg = "发送添加请求失败,请重试";
            callback.onFailure(msg);
        }
    }

    @Override
    public void onException(Exception exception) {
        exception.printStackTrace();
        callback.onFailure("发送添加请求失败,请重试");
    }

    @Override
    public void onCancelled() {

    }
}
