/*
 * Caches one contact row's views, stored in the row's tag by ContactAdapter.getView so a recycled
 * row skips findViewById. The adapter fills the fields after construction.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.meg7.widget.CircleImageView;

public final class ContactViewHolder {

    final ContactAdapter owner;

    public CircleImageView avatar;

    public TextView nameText;

    public TextView phoneText;

    public Button tagButton;

    public Button acceptButton;

    public Button addButton;

    public Button deleteButton;

    public ContactViewHolder(ContactAdapter contactAdapter) {
        owner = contactAdapter;
    }
}
