/*
 * Applies a pick from one filter's option list on NearbyFragment and then closes the filter
 * dialog.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.FilterItem;

final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyFragment fragment;
    final FilterItem item;

    FilterItemClickListener(NearbyFragment fragment, FilterItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When this returns true the list shows its refresh indicator and reloads; on false only
        // the dialog closes.
        boolean isSelectNew = item.setSelectedAtPosition(position);
        if (isSelectNew) {
            fragment.listWrap.setRefreshing(true);
            fragment.refreshList();
        }
        fragment.filterDialog.dialog.hide();
    }
}
