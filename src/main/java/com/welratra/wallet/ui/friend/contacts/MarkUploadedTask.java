/*
 * Flags every stored contact of the owner's account as uploaded and writes them back. This runs on
 * a background thread, with no result or follow-up on the UI thread.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.raw.RawContact;

final class MarkUploadedTask extends AsyncTask {
    final FriendContactManager owner;

    private MarkUploadedTask(FriendContactManager owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.markUploaded();
    }

    private Void markUploaded() {
        // When the owner is not logged in, nothing is read or written.
        if(this.owner.isLoggedIn()) {
            RealmQuery query = RawContact.createQuery(this.owner.context, this.owner.account);
            RealmUpdate update = RawContact.createUpdate(this.owner.context, this.owner.account);

            try {
                RawContact[] contacts = (RawContact[])query.execute();
                RawContact[] array = contacts;
                int count = contacts.length;

                for(int i = 0; i < count; ++i) {
                    RawContact contact = array[i];
                    contact.setIsUpLoaded(true);
                }

                // The whole array is written in one update. An exception in the query or the
                // update is printed and otherwise ignored.
                update.update(contacts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    MarkUploadedTask(FriendContactManager owner, byte unused) {
        this(owner);
    }
}
