/*
 * Mirrors changes in the deal-record data set into the list adapter's records list, one callback
 * per change, and redraws the list once when a batch of changes ends. Each insert, update and
 * remove uses the same position in both lists, so the adapter's list has to stay index-aligned
 * with the data set.
 */
package com.welratra.wallet.ui.my.record;

import com.welratra.wallet.ndata.model.DealRecords;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.my.record.list.DealRecordListAdapter;

final class DealRecordItemListener implements MDataSet.ItemListener {

    final MyDealRecordActivity activity;

    DealRecordItemListener(final MyDealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChangeBegin(final MDataSet set) { }

    @Override
    public final void onItemInserted(final MDataSet set, final int location) {
        // The cast assumes every element of this data set is a DealRecords.
        DealRecords item = (DealRecords) set.get(location);
        this.activity.adapter.records.add(location, item);
    }

    @Override
    public final void onItemUpdated(final MDataSet set, final int location) {
        final DealRecords item = (DealRecords) set.get(location);
        this.activity.adapter.records.set(location, item);
    }

    @Override
    public final void onItemRemoved(final MDataSet set, final int location) {
        this.activity.adapter.records.remove(location);
    }

    /**
     * Tolerates a null records list here, while the other callbacks assume one exists.
     */
    @Override
    public final void onAllRemoved(final MDataSet set) {
        final DealRecordListAdapter adapter = this.activity.adapter;
        if (adapter.records != null) {
            adapter.records.clear();
        }
    }

    @Override
    public final void onChangeEnd(final MDataSet set) {
        // The single edits above do not redraw the list; only this end-of-batch call does.
        this.activity.adapter.notifyDataChanged();
    }
}
