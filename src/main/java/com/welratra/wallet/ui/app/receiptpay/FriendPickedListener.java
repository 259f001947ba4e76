/*
 * Converts the friend picked in the dialog into a UserContact marked as a friend, then opens the
 * detail page in mode 0 on the fragment reached through the AddFriendClickListener that created
 * it.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.net.model.UserContact;
import com.welratra.wallet.ui.friend.OnFriendSelectedListener;

/**
 * 好友选择结果监听
 */
final class FriendPickedListener implements OnFriendSelectedListener {
    final AddFriendClickListener owner;

    FriendPickedListener(final AddFriendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFriendSelected(final Friend aFriend) {
        // 将Friend转换成UserContact对象
        UserContact contact = new UserContact();
        contact.id = aFriend.getId();
        contact.nickname = aFriend.getNickname();
        contact.country_code = aFriend.getCountryCode();
        contact.phone = aFriend.getPhone();
        contact.picture = aFriend.getPicture();
        // Marked as a friend so the contact matches the relationship value that ContactViewHolder
        // also maps to mode 0.
        contact.relationship = 1;
        contact.tag = aFriend.getTag();

        // 进入详情页面
        owner.fragment.openDetail(0, contact);
    }
}
