/*
 * List adapter that draws PostItem rows from the public items list. Rows are reused through a
 * PostItemViewHolder kept in the view tag. The constructor loads and sizes the enabled and
 * disabled action icons once. getView then picks one icon per row from the item's state, and
 * attaches an ActionClickListener for states 0, 1, 3 and 6.
 */
package com.welratra.wallet.ui.post.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.welratra.wallet.R;

import java.util.ArrayList;
import java.util.List;

public final class PostAdapter extends BaseAdapter {
	public List<PostItem> items;
	private Drawable disabledIcon;
	private Drawable enabledIcon;

	public PostAdapter(Context context) {
		items = new ArrayList<PostItem>();
		disabledIcon = context.getResources().getDrawable(
				R.drawable.qzg_post_disable);
		enabledIcon = context.getResources().getDrawable(
				R.drawable.qzg_post_enable);

		// setCompoundDrawables draws a drawable only when it has bounds, so each icon is sized
		// once here to its minimum size.
		if (enabledIcon != null) {
			enabledIcon.setBounds(0, 0, enabledIcon.getMinimumWidth(),
					enabledIcon.getMinimumHeight());
		}

		if (disabledIcon != null) {
			disabledIcon.setBounds(0, 0, disabledIcon.getMinimumWidth(),
					disabledIcon.getMinimumHeight());
		}
	}

	@Override
	public int getCount() {
		// items is public and may be replaced from outside; a null list counts as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a freshly inflated row gets a holder and a fixed height from dialog_height_item; a
		// recycled row already carries both.
		if (convertView == null) {
			convertView = View.inflate(parent.getContext(),
					R.layout.item_widgets_post_3, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, parent
							.getContext().getResources()
							.getDimensionPixelSize(R.dimen.dialog_height_item)));
			convertView.setTag(new PostItemViewHolder(this, convertView));
		}
		PostItemViewHolder holder = (PostItemViewHolder) convertView.getTag();
		PostItem item = items.get(position);
		// A null entry leaves the recycled row showing whatever it was last bound to.
		if (item != null) {
			Context context = holder.titleView.getContext();
			if (context != null) {
				holder.titleView.setText(item.text);
				switch (item.state) {
				case 0:
				case 1:
				case 3:
				case 6:
					// 可点击
					holder.itemView.setEnabled(true);
					holder.itemView.setOnClickListener(new ActionClickListener(
							holder));
					holder.actionView.setCompoundDrawables(null, null,
							holder.adapter.enabledIcon, null);
					holder.actionView.setText(context
							.getString(R.string.qzg_product_re_post));
					break;
				// Other states show the disabled icon and an empty label, and no listener is set
				// on this path.
				default:
					holder.actionView.setCompoundDrawables(null, null,
							holder.adapter.disabledIcon, null);
					holder.actionView.setText("");
					holder.itemView.setEnabled(true);
					break;
				}
			}
		}
		return convertView;
	}
}
