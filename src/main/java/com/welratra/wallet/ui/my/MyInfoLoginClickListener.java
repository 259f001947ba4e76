/*
 * Sends the user to login when the "my info" view sits in an Activity. If the view's context is
 * any other kind, the click is ignored.
 */
package com.welratra.wallet.ui.my;

import android.app.Activity;
import android.view.View;

import com.welratra.wallet.common.SessionController;

final class MyInfoLoginClickListener implements View.OnClickListener {
    final MyInfoView view;

    MyInfoLoginClickListener(MyInfoView myInfoView) {
        this.view = myInfoView;
    }

    @Override
    public final void onClick(View v) {
        // SessionController.requireLogin needs an Activity, so a view hosted in a non-Activity
        // context does nothing on click.
        if (this.view.getContext() instanceof Activity) {
            SessionController.getInstance();
            SessionController.requireLogin((Activity)this.view.getContext());
        }
    }
}
