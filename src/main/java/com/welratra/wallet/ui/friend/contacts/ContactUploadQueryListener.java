/*
 * Receives the stored contacts from a database query and uploads them in one request, whose
 * response goes to UploadResponseListener to carry on with the owner. Query failures and
 * cancellations are reported to the owner as the errors "Fail" and "Cancelled" instead.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.raw.RawContact;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.friend.UploadContactsApi;

import java.util.ArrayList;

final class ContactUploadQueryListener implements DBQuery.ResultListener<RawContact> {
    final FriendContactManager callback;

    ContactUploadQueryListener(FriendContactManager callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(RawContact[] contacts) {
        // alternating name and phone entries for the upload request
        ArrayList namesAndPhones = new ArrayList();
        RawContact[] array = contacts;
        int count = contacts.length;

        for(int i = 0; i < count; ++i) {
            RawContact contact = array[i];
            // Only contacts with both a non-empty name and a non-empty phone are sent, which keeps
            // every name next to its phone. For example, ("Ann","123") and ("Bo","") add just
            // "Ann","123".
            if(contact.getContact_name() != null && !contact.getContact_name().isEmpty() && contact.getPhone() != null && !contact.getPhone().isEmpty()) {
                namesAndPhones.add(contact.getContact_name());
                namesAndPhones.add(contact.getPhone());
            }
        }

        UploadContactsApi api = new UploadContactsApi();
        // When no contact qualifies, the request is still sent, with an empty list.
        api.setParameter(api.generatePara(namesAndPhones));
        MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new UploadResponseListener(this.callback, api));
        request.addAPI(api);
        request.send();
    }

    @Override
    public final void onException(Exception e) {
        FriendContactManager.notifyError(this.callback, "Fail");
    }

    @Override
    public final void onCancelled() {
        FriendContactManager.notifyError(this.callback, "Cancelled");
    }
}
