/*
 * Caches the title and action views of one post row, found once by id. It also keeps the owning
 * adapter, whose icons getView reads through this holder.
 */
package com.welratra.wallet.ui.post.adapter;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

final class PostItemViewHolder {
	final PostAdapter adapter;
	View itemView;

	public TextView titleView;
	public TextView actionView;

	public PostItemViewHolder(PostAdapter adapter, View itemView) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.titleView = (TextView) itemView.findViewById(R.id.title);
		this.actionView = (TextView) itemView.findViewById(R.id.stock);
	}
}
