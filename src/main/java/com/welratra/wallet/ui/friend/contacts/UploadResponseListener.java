/*
 * Completes a contact upload. On success it records the upload in the friend config, flags the
 * stored contacts as uploaded, checks which contacts are registered and passes the uploaded count
 * to the owner. On failure it reports an error.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.UploadContactsApi;
import com.welratra.wallet.ui.friend.contactlist.FriendConfigManager;
import com.o.android.nnet.ResponseCallback;

final class UploadResponseListener implements ResponseCallback {
    final FriendContactManager owner;
    final UploadContactsApi api;

    UploadResponseListener(FriendContactManager owner, UploadContactsApi api) {
        this.owner = owner;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        if(((MaoAPIResponse)response).isSuccess()) {
            int uploadedCount = 0;

            try {
                // A result that cannot be read as an int leaves the count at 0, and the success
                // path continues.
                uploadedCount = this.api.getSuccessResult().intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }

            FriendConfigManager config = FriendConfigManager.getInstance();
            config.setContent("uploaded");
            // MarkUploadedTask runs in the background, so the registered check below can start
            // before the flags are written.
            new MarkUploadedTask(this.owner, (byte) 0).execute(new Void[0]);
            this.owner.checkRegisteredContacts();
            FriendContactManager.setUploadedCount(this.owner, uploadedCount);
        } else {
            FriendContactManager.notifyError(this.owner, this.api.getFailureResult().message);
        }

    }

    @Override
    public final void onException(Exception e) {
        FriendContactManager.notifyError(this.owner, "上传通讯录失败");
    }

    @Override
    public final void onCancelled() {
    }
}
