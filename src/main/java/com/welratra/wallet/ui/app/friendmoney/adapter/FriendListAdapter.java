/*
 * Shows friends as rows with an avatar and a name, and forwards each row click with its user and
 * position. Callers fill displayedFriends, then call refresh to hand that list to the base
 * adapter. While items is null, the list shows unfilled placeholder rows.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends ListBaseAdapter{
    public static final String TAG = FriendListAdapter.class.getSimpleName();

    public FriendActionListener listener;
    public List<User> friends = new ArrayList<User>();
    public List<User> displayedFriends = new ArrayList<User>();

    public FriendListAdapter(Context context) {
        super(context);
    }

    /**
     * Must be called after displayedFriends changes, because getView and getCount read the base
     * adapter's items, not this list.
     */
    public final void refresh() {
        this.setItems(displayedFriends);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_friend, null);
            holder = new FriendViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        // With no items, the row keeps its inflated layout and no listener is attached to it.
        if (items != null) {
            User friend = (User) getItem(position);
            holder.pictureView.setUser(friend);
            String name = friend.getTagName();
            holder.nameText.setText(name);
            // The position is captured along with the user, so the listener can tell which row was
            // tapped.
            convertView.setOnClickListener(new FriendClickListener(this, friend, position));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // without items, a fixed number of empty rows is shown
        return items != null ? items.size() : 6;
    }

}
