/*
 * Holds one search result row's title and subtitle views, so SearchResultAdapter can reuse rows
 * through the view tag without looking the views up again.
 */
package com.welratra.wallet.ui.post.feedform;

import android.widget.TextView;

final class ResultViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    final SearchResultAdapter adapter;

    private ResultViewHolder(SearchResultAdapter searchAdapter) {
        this.adapter = searchAdapter;
    }

    ResultViewHolder(SearchResultAdapter searchAdapter, byte b) {
        this(searchAdapter);
    }

}
