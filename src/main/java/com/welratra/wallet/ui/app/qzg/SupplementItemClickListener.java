/*
 * Maps a tap on a supplementary info row to an action chosen by the row's status, reading the row
 * from the activity's displayItems at the tapped position. NOT_CERTIFY and SUCCESS rows open a
 * dialog for new or existing info. AUDITING and UPLOADING rows open the existing info, and FAILED
 * and EXPIRED rows open a new entry. Each call passes only the row's type.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;

final class SupplementItemClickListener implements AdapterView.OnItemClickListener {
    final SupplementaryInfoActivity activity;

    SupplementItemClickListener(SupplementaryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> listView, View view, int position, long buildPosition) {
        // position must index displayItems, so the list has to show the same items in the same
        // order.
        TypeNameStatusData typeNameStatusData = this.activity.displayItems.get(position);
        switch (typeNameStatusData.status) {
            case NOT_CERTIFY: {
                this.activity.showNewInfoDialog(typeNameStatusData.type);
                break;
            }
            case AUDITING:
            case UPLOADING: {
                this.activity.openExistingInfo(typeNameStatusData.type);
                break;
            }
            case FAILED:
            case EXPIRED: {
                this.activity.openNewInfo(typeNameStatusData.type);
                break;
            }
            case SUCCESS: {
                this.activity.showExistingInfoDialog(typeNameStatusData.type);
            }
        }
    }
}
