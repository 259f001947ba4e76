package com.o.android.ui;

import android.app.Activity;
import android.view.View;

/**
 * Back button: a click acts as the back key of the activity that holds the view.
 */
final class BackClickListener implements View.OnClickListener {
    final OBack view;

    BackClickListener(OBack view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).onBackPressed();
        }
    }
}
