package com.welratra.wallet.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.List;

/**
 * Rows for ListDialog; a checked item shows checkedIcon after its text.
 */
public final class ListDialogAdapter extends InflatingAdapter<ListItem> {
    final ListDialog dialog;
    final int padding;
    final Drawable checkedIcon;

    public ListDialogAdapter(ListDialog dialog, Context context, List<ListItem> items, int padding, Drawable checkedIcon) {
        super(context, 2130968899, items);
        this.dialog = dialog;
        this.padding = padding;
        this.checkedIcon = checkedIcon;
    }

    /**
     * The first and last rows get their own backgrounds, and the rest share a middle one. A single
     * row matches position 0 and takes the first-row background.
     */
    public final void bindItem(ViewHolder viewHolder, ListItem item, int position) {
        TextView itemView = (TextView)viewHolder.view;
        itemView.setCompoundDrawablePadding(this.padding);
        // setCompoundDrawables does not size the icon, so checkedIcon must already have bounds.
        itemView.setCompoundDrawables((Drawable) null, (Drawable) null, item.checked?this.checkedIcon:null, (Drawable) null);
        if(position == 0) {
            itemView.setBackgroundResource(2130837576);
        } else if(position == this.getCount() - 1) {
            itemView.setBackgroundResource(2130837574);
        } else {
            itemView.setBackgroundResource(2130837575);
        }

        itemView.setText(item.text);
    }
}
