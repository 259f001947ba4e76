/*
 * Caches the child views of one inflated option row so OptionAdapter.getView can rebind them
 * without searching the row again.
 */
package com.welratra.wallet.ui.post.feedform;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class OptionViewHolder {

    final OptionAdapter adapter;

    OptionViewHolder(OptionAdapter optionAdapter) {
        adapter = optionAdapter;
    }

    public LinearLayout container;
    public TextView titleView;
    public TextView subtitleView;
    public TextView footerView;
    public ImageView iconView;
}
