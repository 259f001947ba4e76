/*
 * Finishes the CompleteProfileActivity once the success tips dialog shown by UpdateProfileCallback
 * is dismissed, reaching the activity through that callback.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.widget.DismissCallback;

final class TipsDismissFinishListener implements DismissCallback {

    final UpdateProfileCallback owner;

    TipsDismissFinishListener(UpdateProfileCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        owner.activity.finish();
    }
}
