/*
 * Caches a transaction row's avatar, type, time, amount and status views as its tag, so recycled
 * rows skip the lookups.
 */
package com.welratra.wallet.ui.my.record.list;

import android.widget.TextView;

import com.welratra.wallet.widget.UserPictureView;

public final class RecordHolder {
    final DealRecordListAdapter adapter;

    public RecordHolder(DealRecordListAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView amountText;
    public UserPictureView avatar;
    public TextView typeText;
    public TextView timeText;
    public TextView statusText;
}
