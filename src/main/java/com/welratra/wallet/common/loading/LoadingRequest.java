/*
 * Handle a caller keeps for one loading indicator, tied to a Context that must implement
 * LoadingOwner. Each method passes this request to that owner's LoadingManager; the delayed
 * variants wait 2000 ms and 1000 ms.
 */
package com.welratra.wallet.common.loading;

import android.content.Context;

public final class LoadingRequest {

    protected Context context;
    /**
     * When true, the manager uses the full-screen window while this request is outstanding.
     */
    protected boolean modal;

    public LoadingRequest(Context context, boolean modal) {
        this.context = context;
        this.modal = modal;
    }

    /**
     * show it
     */
    public final void show() {
        LoadingManager.forContext(context).show(this);
    }

    public final void showDelayed() {
        LoadingManager.forContext(context).showWithDelay(this, 2000);
    }

    public final void showWithShortDelay() {
        LoadingManager.forContext(context).showWithDelay(this, 1000);
    }

    /**
     * dismiss it
     */
    public final void dismiss() {
        LoadingManager.forContext(context).hide(this);
    }

    /**
     * if modal, the overlay covers the whole screen
     *
     * @return if modal
     */
    public final boolean isModal() {
        return modal;
    }
}
