/*
 * Base row model that pairs a value with a type code: 1 for a header string, 2 for a Friend and 3
 * for a Contact.
 */
package com.welratra.wallet.ui.friend.contactlist;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.Friend;

public class ListItem {

    protected Object value;

    protected int type;

    public ListItem(String paramString) {
        this.type = 1;
        this.value = paramString;
    }

    public ListItem(Friend paramFriend) {
        this.type = 2;
        this.value = paramFriend;
    }

    public ListItem(Contact paramContact) {
        this.type = 3;
        this.value = paramContact;
    }

    public final int getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }
}
