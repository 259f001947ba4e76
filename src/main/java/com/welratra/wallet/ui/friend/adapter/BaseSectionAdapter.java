/*
 * ListView adapter over rows stored as SparseArrays, which renders type 0 as a section header with
 * a String title and type 1 as a friend row with a Friend's tag and avatar. getView reads the
 * row's type through getItemViewType, recycles convertView with a holder kept in its tag, then
 * binds the payload. Subclasses such as ContactAdapter reuse getItemAt and the header holder while
 * replacing getView.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Friend;
import com.welratra.wallet.widget.UserPictureView;

import java.util.List;

// Each row is a SparseArray: key 1 holds the view type, key 2 the row's payload.
public class BaseSectionAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * The constructor keeps the caller's list reference, so the caller's later edits show after
     * notifyDataSetChanged.
     */
    protected List<SparseArray> items;

    public BaseSectionAdapter(Context context, List<SparseArray> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public final SparseArray getItemAt(int position) {
        // Returns null past the end of the list or when no list is set, instead of throwing.
        return (items != null && position < items.size()) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is unboxed with an int cast, so key 1 must hold an Integer; for example, a row
        // whose key 1 is 0 renders as a header.
        return (items != null && position < items.size()) ? (int) items.get(position).get(1) : super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every type from getItemViewType to lie between 0 and this count minus
        // one, so types 0, 1 and 2 are allowed.
        return 3;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows (type 0) are not clickable or selectable; every other type is.
        return (getItemViewType(position) != 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 0:
                SectionHeaderHolder titleHolder;
                // Only a fresh inflate builds a holder. A recycled view already carries a holder
                // of the matching kind, because ListView recycles views per type.
                if (convertView == null) {
                    titleHolder = new SectionHeaderHolder(this);
                    convertView = inflater.inflate(R.layout.item_table_section_header, null);
                    titleHolder.titleText = (TextView) convertView.findViewById(R.id.titleText);
                    convertView.setTag(titleHolder);
                } else {
                    titleHolder = (SectionHeaderHolder) convertView.getTag();
                }
                String title = (String) getItemAt(position).get(2);
                titleHolder.titleText.setText(title);
                break;

            case 1:
                FriendViewHolder contactHolder;
                if (convertView == null) {
                    contactHolder = new FriendViewHolder(this);
                    convertView = inflater.inflate(R.layout.item_contact_fragment, null);
                    contactHolder.avatar = (UserPictureView) convertView.findViewById(R.id.avatar);
                    contactHolder.nameText = (TextView) convertView.findViewById(R.id.nameText);
                    convertView.setTag(contactHolder);
                } else {
                    contactHolder = (FriendViewHolder) convertView.getTag();
                }

                Friend friend = (Friend) getItemAt(position).get(2);
                // A row with a null payload keeps whatever name and avatar the recycled view last
                // showed.
                if (friend != null) {
                    contactHolder.nameText.setText(friend.getTag());
                    contactHolder.avatar.setUser(friend.getUser());
                }
                break;
        }

        return convertView;
    }
}
