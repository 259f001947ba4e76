/*
 * Loads stored contacts on a background thread, either filtered by a keyword or all of them sorted
 * by pinyin. Each is converted to a Contact, and the list goes to the owner's friendData to build
 * list items. On the UI thread, the result then decides whether the owner is told of a change or
 * of an error. The owner's context and account select which stored contacts are queried.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.raw.RawContact;

import java.util.ArrayList;

final class ContactSearchTask extends AsyncTask {
    final FriendContactManager owner;

    private ContactSearchTask(FriendContactManager owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.searchContacts((String) params[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A cancelled task is reported as the error "Fail", and so is a false result.
        if(!this.isCancelled() && Boolean.TRUE.equals(result)) {
            FriendContactManager.notifyChanged(this.owner);
        } else {
            FriendContactManager.notifyError(this.owner, "Fail");
        }

    }

    private Boolean searchContacts(String... keywords) {
        Boolean success = false;
        // When the owner is not logged in, nothing is queried and the task ends as a failure.
        if(!this.owner.isLoggedIn()) {
            success = false;
        } else {
            ArrayList contacts = new ArrayList();
            RealmQuery realmQuery = RawContact.createQuery(this.owner.context, this.owner.account);

            try {
                boolean isSearch = false;
                Query query;
                // A null or empty keyword means no search: every stored contact is returned,
                // ordered by pinyin. Otherwise the keyword is matched against phone or
                // contact_name, and either one is enough.
                if(keywords[0] != null && !"".equals(keywords[0])) {
                    query = new Query(Query.or(Query.ct("phone", keywords[0]), Query.ct("contact_name", keywords[0])));
                    isSearch = true;
                } else {
                    query = (new Query()).addSortBy("pinyin");
                }

                RawContact[] results = (RawContact[])realmQuery.execute(query);
                RawContact[] array = results;
                int count = results.length;

                for(int i = 0; i < count; ++i) {
                    RawContact rawContact = array[i];
                    contacts.add(new Contact(rawContact));
                }

                // isSearch tells buildItems whether these are search results or the full list. An
                // exception in the query or the conversion leaves success false.
                success = this.owner.friendData.buildItems(contacts, isSearch);
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }

        return success;
    }

    ContactSearchTask(FriendContactManager owner, byte unused) {
        this(owner);
    }
}
