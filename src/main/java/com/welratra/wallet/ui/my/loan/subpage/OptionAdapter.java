/*
 * List adapter for the option dialog that shows each OptionItem's name, with a selected icon on
 * the right of chosen items. It reuses row views through a holder kept in the view tag. Because it
 * reads the shared items list directly, changes to the selected flags appear after
 * notifyDataSetChanged.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;

import java.util.List;

final class OptionAdapter<T> extends BaseAdapter {
    final OptionDialogFragment dialog;
    private Context context;
    private List<OptionItem<T>> items;

    public OptionAdapter(OptionDialogFragment dialog, Context context, List<OptionItem<T>> items) {
        super();
        this.dialog = dialog;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns null for every position, so callers read options from the dialog's own list
        // instead, as OptionItemClickListener does.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OptionItem<T> item = items.get(position);

        // Only a newly inflated row gets a holder; a reused row already carries one in its tag.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_dialog_option, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_dialog_option_name);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        holder.textView.setText(item.name);
        // 射中的图标
        boolean selected =  item.selected;
        Drawable drawable = dialog.getResources().getDrawable(R.drawable.button_selected);
        if (drawable != null) {
            // Compound drawables need explicit bounds before they draw, so the drawable's minimum
            // size is used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
        }
        // Passing null clears the icon on a reused row that was showing a selected option before.
        holder.textView.setCompoundDrawables(null, null, selected ? drawable : null, null);
        return convertView;
    }

    private final class ViewHolder {
        public TextView textView;
    }
}
