/*
 * Opens the detail screen for the tapped deal record, passing the adapter's item id as the "id"
 * extra.
 */
package com.welratra.wallet.ui.my.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {

    final MyDealRecordActivity activity;

    ItemClickListener(final MyDealRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int location, final long id) {
        // Click positions count the list's header views, so those are subtracted first: with one
        // header, a tap at position 3 reads adapter row 2.
        final int adjustLocation = location - activity.listView.getRefreshableView().getHeaderViewsCount();
        final Intent intent = new Intent(activity, MyDealRecordInfoActivity.class);
        intent.putExtra("id", this.activity.adapter.getItemId(adjustLocation));
        this.activity.startActivity(intent);
    }
}
