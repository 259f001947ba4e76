/*
 * Supplies the pinyin and section label that the indexed list builder uses to group contacts. Each
 * value is computed once and cached on the Contact, so later calls reuse it.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ui.friend.contactlist.IndexedListBuilder;

public final class ContactSectionIndexer extends IndexedListBuilder {
    final FriendContactManager owner;

    @Override
    public final String getPinyin(Object item) {
        return toPinyin((Contact)item);
    }

    @Override
    public final String getLabel(Object item) {
        Contact contact = (Contact)item;
        String label;
        // A stored label is used as it is. Otherwise the label is the first character of the
        // pinyin, or "#" when the pinyin is null or empty, and it is written back to the contact.
        // For example, pinyin "zhang" gives "z".
        if(contact.getLabel() != null && !contact.getLabel().equals("")) {
            label = contact.getLabel();
        } else {
            String pinyin = toPinyin(contact);
            if(pinyin != null && !pinyin.isEmpty()) {
                label = pinyin.substring(0, 1);
            } else {
                label = "#";
            }

            contact.setLabel(label);
        }

        return label;
    }

    public ContactSectionIndexer(FriendContactManager owner, boolean firstFlag, boolean secondFlag) {
        super(2, firstFlag, secondFlag);
        this.owner = owner;
    }

    private static String toPinyin(Contact contact) {
        String pinyin;
        // The pinyin is derived from contact_name only when none is stored yet.
        if (contact.getPinyin() != null && !contact.getPinyin().equals("")) {
            pinyin = contact.getPinyin();
        } else {
            pinyin = FriendListController.toPinyin(contact.getContact_name());
            contact.setPinyin(pinyin);
        }

        return pinyin;
    }
}
