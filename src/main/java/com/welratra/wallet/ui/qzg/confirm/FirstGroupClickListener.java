/*
 * Opens the detail page for a row in the group titled by failed_items. It uses the group list
 * built by ExtraMaterialsFragment, so positions match that group's rows.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ui.post.adapter.PostItem;

import java.util.List;

final class FirstGroupClickListener implements AdapterView.OnItemClickListener {

    final ExtraMaterialsFragment owner;
    final List items;

    FirstGroupClickListener(ExtraMaterialsFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions at or past the list size, such as 3 in a list of 3, are ignored.
        if (this.items.size() > position) {
            QzgMyInfo info = ((PostItem)this.items.get(position)).myInfo;
            owner.openInfoDetail(info);
        }
    }
}
