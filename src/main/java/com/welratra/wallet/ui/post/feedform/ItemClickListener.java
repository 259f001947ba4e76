/*
 * Passes a tapped row of a ListPickerFragment to its listener as an OptionItem, as long as the
 * listener and items exist and position is in range. It then calls onBackPressed on an attached
 * activity, so the picker closes even when nothing is delivered.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    final ListPickerFragment host;

    ItemClickListener(ListPickerFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.host.listener != null && this.host.items != null && this.host.items.size() > position) {
            this.host.listener.onOptionSelected(position, (OptionItem) this.host.items.get(position));
        }
        if (this.host.getActivity() != null) {
            this.host.getActivity().onBackPressed();
        }
    }
}
