/*
 * Click handler that fills an OptionDialogFragment with a title, an option list and a selection
 * listener, then shows it under the tag ChooseListFragment.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.ui.my.loan.subpage.OnOptionSelectedListener;
import com.welratra.wallet.ui.my.loan.subpage.OptionDialogFragment;

import java.util.ArrayList;

final class ChooseListClickListener implements View.OnClickListener {
    final OptionDialogFragment dialog;
    final String title;
    final ArrayList items;
    final OnOptionSelectedListener listener;
    final FragmentActivity activity;

    ChooseListClickListener(OptionDialogFragment dialog, String title, ArrayList items, OnOptionSelectedListener listener, FragmentActivity activity) {
        this.dialog = dialog;
        this.title = title;
        this.items = items;
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        dialog.title = title;
        // When the dialog already holds a title view, the new title is written into it directly;
        // otherwise only the title field is set before show.
        if (dialog.title != null && dialog.titleView != null) {
            dialog.titleView.setText(dialog.title);
        }
        dialog.options = items;
        dialog.listener = listener;
        // ShowDialogClickListener shows its coupon dialog under this same tag.
        dialog.show(activity.getSupportFragmentManager(), "ChooseListFragment");
    }
}
