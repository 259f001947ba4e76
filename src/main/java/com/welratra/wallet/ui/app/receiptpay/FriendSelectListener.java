/*
 * Turns the picked friend into a UserContact, stores it on the detail form and shows its avatar,
 * tag and phone.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.net.model.UserContact;
import com.welratra.wallet.ui.friend.OnFriendSelectedListener;

final class FriendSelectListener implements OnFriendSelectedListener {
    final FriendPickClickListener parent;

    FriendSelectListener(FriendPickClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onFriendSelected(Friend friend) {
        UserContact contact = new UserContact();
        contact.id = friend.getId();
        contact.nickname = friend.getNickname();
        contact.country_code = friend.getCountryCode();
        contact.phone = friend.getPhone();
        contact.picture = friend.getPicture();
        // The relationship is fixed at 1 for every contact picked here.
        contact.relationship = 1;
        contact.tag = friend.getTag();

        // The contact must be stored before bindContact runs, because bindContact reads this
        // field.
        parent.fragment.contact = contact;
        parent.fragment.bindContact();
    }
}
