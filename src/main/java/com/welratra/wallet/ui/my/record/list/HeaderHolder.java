/*
 * Caches a month header row's title view as that row's tag, for reuse when recycled.
 */
package com.welratra.wallet.ui.my.record.list;

import android.widget.TextView;

public final class HeaderHolder {
    final DealRecordListAdapter adapter;

    public HeaderHolder(DealRecordListAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView titleView;
}
