/*
 * Holds the avatar, name and phone views of one contact row and turns a tap on the row into an
 * openDetail call on the adapter's fragment, choosing the mode from the contact's relationship.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.model.UserContact;

public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ContactsAdapter adapter;

    public ImageView avatar;
    public TextView nameText;
    public TextView phoneText;

    public ContactViewHolder(final ContactsAdapter adapter, final View itemView) {
        super(itemView);

        this.adapter = adapter;

        // 设置监听函数
        itemView.setOnClickListener(this);

        // 设置UI成员
        avatar = (ImageView) itemView.findViewById(R.id.avatar);
        nameText = (TextView) itemView.findViewById(R.id.name);
        phoneText = (TextView) itemView.findViewById(R.id.phone);
    }

    @Override
    public void onClick(final View v) {
        // The contact is looked up by the row's adapter position at click time, not the position
        // it was bound at.
        UserContact contact = adapter.contacts.get(getAdapterPosition());
        // Relationship 1 opens the detail with mode 0, as FriendPickedListener does for picked
        // friends; any other value opens it with mode 1.
        if (contact.relationship == 1) {
            // 好友
            adapter.fragment.openDetail(0, contact);
        } else {
            // 非好友
            adapter.fragment.openDetail(1, contact);
        }
    }
}
