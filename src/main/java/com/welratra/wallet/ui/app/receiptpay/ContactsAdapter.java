/*
 * Feeds a RecyclerView of recent contacts, each row a ContactViewHolder showing avatar, tag and
 * phone. The contacts list is assigned from outside, by RecentContactsResponseListener, which then
 * calls notifyDataSetChanged. All rows use one layout and the default view type, and a tap on a
 * row goes back to the owning fragment through the holder.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.net.model.UserContact;

import java.util.List;

/**
 * 收款付款、最近联系人列表Adapter
 * 作为RecyclerView的Adapter
 */
final class ContactsAdapter extends RecyclerView.Adapter {
    final ReceiptPayTargetFragment fragment;

    /**
     * Null until a response assigns it; getItemCount then reports 0, so no row is bound before
     * data arrives.
     */
    List<UserContact> contacts;

    public ContactsAdapter(ReceiptPayTargetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        }

        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        // 更新contactHolder的内容
        UserContact contact = contacts.get(position);

        fragment.getActivity().getApplicationContext();
        // Asks the system config for the contact picture's URL at 36 by 36 density-independent
        // pixels and loads it into the row's avatar.
        ImageLoader.display(contactHolder.avatar,
                SystemConfig.getInstance().getImageUrl(
                        contact.picture,
                        36,
                        36,
                        SystemConfig.MeasurementUnit.DIP),
                null,
                null);
        // The name line shows the contact's tag, not its nickname; RecentContactsResponseListener
        // replaces the tag with the friend list's tag where the contact is a known friend.
        contactHolder.nameText.setText(contact.tag);
        contactHolder.phoneText.setText(contact.phone);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_recent_contact, parent, false);

        return new ContactViewHolder(this, itemView);
    }
}
