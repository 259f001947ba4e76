/*
 * Merges the server's list of registered users into the stored contacts on a background thread,
 * matching them by phone number. It then tells the owner on the UI thread whether the merge was
 * saved. WhoRegisteredResponseListener starts it, with the server list as its first parameter.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.os.AsyncTask;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.raw.RawContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class MergeRegisteredTask extends AsyncTask {
    final FriendContactManager owner;

    private MergeRegisteredTask(FriendContactManager owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.mergeRegistered((ArrayList[])params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (((Boolean) result).booleanValue()) {
            FriendContactManager.onMergeDone(this.owner);
        } else {
            FriendContactManager.notifyError(this.owner, "Fail");
        }

    }

    private Boolean mergeRegistered(ArrayList<Contact>... lists) {
        if(!this.owner.isLoggedIn()) {
            return  false;
        } else {
            HashMap byPhone = new HashMap();
            RealmQuery query = RawContact.createQuery(this.owner.context, this.owner.account);
            RealmUpdate update = RawContact.createUpdate(this.owner.context, this.owner.account);

            try {
                RawContact[] contacts = (RawContact[])query.execute();
                RawContact[] array = contacts;
                int count = contacts.length;

                ArrayList registered;
                // Stored contacts are indexed by phone. When two share a phone, the later one in
                // the query result replaces the earlier one in the map, so only the later one
                // receives server data.
                for(int i = 0; i < count; ++i) {
                    RawContact rawContact = array[i];
                    byPhone.put(rawContact.getPhone(), rawContact);
                }

                // Only the first list passed to execute is read.
                registered = lists[0];
                Iterator iterator = registered.iterator();

                while(iterator.hasNext()) {
                    Contact contact = (Contact)iterator.next();
                    RawContact local = (RawContact)byPhone.get(contact.getPhone());
                    if(local != null) {
                        local.setId(contact.getId());
                        local.setNickname(contact.getNickname());
                        local.setPicture(contact.getPicture());
                        local.setRelationship(contact.getRelationship());
                        // A server tag is trimmed and used, so " Li " becomes "Li"; with no tag,
                        // the nickname stands in. The pinyin is then "#" for an empty tag, or else
                        // the tag's pinyin. The label is the first character of the pinyin, so
                        // pinyin "li" gives label "l".
                        local.setTag(contact.getTag() != null ? contact.getTag().trim() : contact.getNickname());
                        local.setPinyin(local.getTag().isEmpty() ? "#" : FriendListController.toPinyin(local.getTag()));
                        local.setLabel(local.getPinyin().substring(0, 1));
                    }
                }

                // All stored contacts are written back, whether matched or not. Any exception here
                // or above returns false, which is reported as "Fail".
                update.update(contacts);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }
    }

    MergeRegisteredTask(FriendContactManager owner, byte unused) {
        this(owner);
    }
}
