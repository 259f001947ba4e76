/*
 * Takes the server's list of registered contacts from the "who_registered" API in the response and
 * starts MergeRegisteredTask with it as the first list.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.WhoRegisteredApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class WhoRegisteredResponseListener implements ResponseCallback {
    final FriendContactManager owner;

    WhoRegisteredResponseListener(FriendContactManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse)response;
        // Failed responses, exceptions and cancellations end here with no error passed to the
        // owner, so no merge runs.
        if(apiResponse.isSuccess()) {
            ArrayList<Contact> registered = (ArrayList)((WhoRegisteredApi)apiResponse.getAPI("who_registered")).getSuccessResult();
            // The list is wrapped in an array because the task reads its lists as varargs.
            ArrayList[] lists = new ArrayList[]{registered};
            new MergeRegisteredTask(this.owner, (byte) 0).execute(lists);
        }

    }

    @Override
    public final void onException(Exception e) {
    }

    @Override
    public final void onCancelled() {
    }
}
