/*
 * Retry button handler for one row of the expanded list; it restarts that row's group through
 * ProofUploadingView.retryTask, as the banner's retry button does.
 */
package com.welratra.wallet.ui.common.hint;

import android.view.View;
import android.view.View.OnClickListener;

final class RetryItemClickListener implements OnClickListener {
    final ProofUploadAdapter adapter;
    final UploadItem item;

    RetryItemClickListener(ProofUploadAdapter adapter, UploadItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProofUploadingView.retryTask(item.id);
    }
}
