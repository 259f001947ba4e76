/*
 * Close button handler for one row of the expanded upload list; it asks the adapter's owning view
 * to confirm closing that row's group id.
 */
package com.welratra.wallet.ui.common.hint;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseItemClickListener implements OnClickListener {
    final ProofUploadAdapter adapter;
    final UploadItem item;

    CloseItemClickListener(ProofUploadAdapter adapter, UploadItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.owner.confirmClose(item.id);
    }
}
