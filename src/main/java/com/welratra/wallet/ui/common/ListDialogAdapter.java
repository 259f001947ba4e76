/*
 * Binds the ListItem rows of a list dialog as TextViews, marking checked rows with an icon and
 * choosing a background by row position.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.welratra.wallet.R;

import java.util.List;

public final class ListDialogAdapter extends InflatingAdapter<ListItem> {
    final ListDialog dialog;
    final int padding;
    final Drawable checkedIcon;

    public ListDialogAdapter(ListDialog dialog, Context context, List<ListItem> items, int padding, Drawable checkedIcon) {
        super(context, R.layout.list_item_buttom_float, items);
        this.dialog = dialog;
        this.padding = padding;
        this.checkedIcon = checkedIcon;
    }

    public final void bindItem(ViewHolder viewHolder, ListItem item, int position) {
        TextView itemView = (TextView)viewHolder.view;
        itemView.setCompoundDrawablePadding(this.padding);
        // The icon goes in the right-hand slot; setCompoundDrawables uses the drawable's existing
        // bounds, so checkedIcon needs bounds set beforehand.
        itemView.setCompoundDrawables((Drawable) null, (Drawable) null, item.checked?this.checkedIcon:null, (Drawable) null);
        // Example with three rows: top, center, bottom; a single row is at position 0 and gets the
        // top background.
        if(position == 0) {
            itemView.setBackgroundResource(R.drawable.btn_dlg_bg_top);
        } else if(position == this.getCount() - 1) {
            itemView.setBackgroundResource(R.drawable.btn_dlg_bg_bottom);
        } else {
            itemView.setBackgroundResource(R.drawable.btn_dlg_bg_center);
        }

        itemView.setText(item.text);
    }
}
