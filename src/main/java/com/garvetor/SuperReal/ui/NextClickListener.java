/*
 * Forwards a click on the confirm screen's Next view to ConfirmFragment.submit, which does all the
 * work.
 */
package com.garvetor.SuperReal.ui;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final ConfirmFragment owner;

    NextClickListener(ConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.submit();
    }
}
