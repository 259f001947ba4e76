/*
 * Shared base for the RecyclerView adapters that show checkable FriendItems. Subclasses build and
 * bind rows from the list given to setItems and report toggles to the ItemCheckListener given to
 * setListener. They draw each row's check mark through bindCheckState.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.friend.contactlist.FriendItem;

import java.util.List;

public abstract class BaseItemAdapter extends RecyclerView.Adapter {

    protected Context context;
    /**
     * The click listeners read this list directly and flip each item's selected flag in place. A
     * null list yields zero rows.
     */
    protected List<FriendItem> items;
    protected ItemCheckListener listener;

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    public final void setItems(List<FriendItem> items) {
        this.items = items;
    }

    public final void setListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    protected final void bindCheckState(ImageView checkBox, boolean checked) {
        Resources resources = context.getResources();
        if (checked) {
            checkBox.setImageDrawable(resources.getDrawable(R.drawable.circle_checked));
        } else {
            checkBox.setImageDrawable(resources.getDrawable(R.drawable.circle_unchecked));
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, so a subclass's onCreateViewHolder must handle
        // every type value the items carry.
        return (items == null) ? 0 : items.get(position).getType();
    }
}
