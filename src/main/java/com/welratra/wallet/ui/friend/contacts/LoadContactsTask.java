/*
 * Reads the device contacts on a background thread and lets the owner merge them with its friends
 * and save them. It then tells the owner on the UI thread whether that worked.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

import java.util.ArrayList;

final class LoadContactsTask extends AsyncTask {
    final FriendContactManager owner;

    private LoadContactsTask(FriendContactManager owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadContacts();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Every failure is reported with the same "permission" error: not being logged in, an
        // unreadable or empty contact list, or a failed save.
        if (((Boolean) result).booleanValue()) {
            FriendContactManager.onContactsLoaded(this.owner);
        } else {
            FriendContactManager.notifyError(this.owner, "permission");
        }
    }

    private Boolean loadContacts() {
        Boolean success;
        if(!this.owner.isLoggedIn()) {
            success = false;
        } else {
            ArrayList contacts = null;

            try {
                contacts = this.owner.readLocalContacts();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A read that throws leaves contacts null, which counts as a failure just like an
            // empty list.
            if(contacts != null && contacts.size() != 0) {
                this.owner.mergeFriends(contacts);
                if (this.owner.saveContacts(contacts)) {
                    success = true;
                } else {
                    success = false;
                }
            } else {
                success = false;
            }
        }

        return success;
    }

    LoadContactsTask(FriendContactManager owner, byte unused) {
        this(owner);
    }
}
