/*
 * Click listener that PostAdapter attaches to rows whose state allows a repost; it holds that
 * row's PostItemViewHolder.
 */
package com.welratra.wallet.ui.post.adapter;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	final PostItemViewHolder holder;

	ActionClickListener(PostItemViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(final View v) {
	}
}
