/*
 * Background task that undoes a friendship in the current account's local database, given the
 * friend's user id as its first Long parameter. It resets the matching contact's relationship to 0
 * and then deletes every stored friend request whose user_id equals that id. It returns true only
 * when both steps run without an exception. The result is only returned from doInBackground, and
 * no post-execute handling is defined here.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.raw.RawContact;
import com.welratra.wallet.ndata.model.raw.RawFriendRequest;

final class DeleteLocalFriendTask extends AsyncTask {

    final FriendListController manager;

    DeleteLocalFriendTask(final FriendListController manager) {
        this.manager = manager;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return deleteFriendLocally((Long) params[0]);
    }

    private Boolean deleteFriendLocally(Long... ids) {
        boolean success = false;
        Account account = AccountSet.getInstance().getCurrentAccount();
        // Without a logged-in account there is no per-account store to change, so it reports
        // false.
        if (account == null) return success;

        RealmQuery contactQuery = RawContact.createQuery(manager.context, account);
        RealmUpdate contactUpdate = RawContact.createUpdate(manager.context, account);
        try {
            RawContact[] contacts = (RawContact[]) contactQuery.execute(new Query(Query.eq("id", ids[0])));
            // A missing contact row skips the reset, but the request cleanup below still runs.
            if (contacts.length > 0) {
                contacts[0].setRelationship(0);
                contactUpdate.update(contacts);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        RealmQuery queryRequest = RawFriendRequest.createQuery(manager.context, account);
        RealmUpdate updateRequest = RawFriendRequest.createUpdate(manager.context, account);
        try {
            RawFriendRequest[] requests = (RawFriendRequest[]) queryRequest.execute(new Query(Query.eq("user_id", ids[0])));
            updateRequest.delete(requests);
            success = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }

        return success;
    }
}
