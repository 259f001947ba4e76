/*
 * Turns a tap on a row's "show more" control into a load-more request on the adapter's shared
 * state for the index it was built with.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

final class AdapterItemClickListener
        implements View.OnClickListener {

    final SectionedListAdapter adapter;
    final int position;

    AdapterItemClickListener(SectionedListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // In SectionedListAdapter the stored index is the row's view type, not its list position,
        // so loading is per section.
        adapter.state.loadMore(position);
    }

}
