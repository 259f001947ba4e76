/*
 * Submits the edit form through the owner's submitInfo when its submit button is clicked; clicks
 * from other views are ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;

final class QzgSubmitClickListener implements View.OnClickListener {
    final UserInfoEditFragment owner;

    QzgSubmitClickListener(UserInfoEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (view == this.owner.submitButton) {
            this.owner.submitInfo();
        }
    }
}
