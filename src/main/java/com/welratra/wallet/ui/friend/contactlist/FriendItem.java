/*
 * Row model for the selection list; it adds a selected flag, a display tag and an id to ListItem.
 */
package com.welratra.wallet.ui.friend.contactlist;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.Friend;

public final class FriendItem extends ListItem {

    protected boolean selected;

    protected String tag;

    protected long id;

    /**
     * Header rows keep a null tag, id 0 and selected false.
     */
    public FriendItem(String paramString) {
        super(paramString);
    }

    public FriendItem(Friend paramFriend) {
        super(paramFriend);
        this.selected = false;
        this.tag = paramFriend.getTag();
        this.id = paramFriend.getId();
    }

    /**
     * Contact rows use the contact name as their tag and leave id at 0.
     */
    public FriendItem(Contact paramContact) {
        super(paramContact);
        this.selected = false;
        this.tag = paramContact.getContact_name();
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean paramBoolean) {
        this.selected = paramBoolean;
    }

    public final String getTag() {
        return this.tag;
    }

    public final long getId() {
        return this.id;
    }
}
