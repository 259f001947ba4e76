/*
 * Extends the title holder with a divider view, so that InfoAdapter can hide both the text and the
 * divider of a space row.
 */
package com.welratra.wallet.ui.my.record;

import android.view.View;

import com.welratra.wallet.R;

final class SpaceViewHolder extends TitleViewHolder {

    final MyDealRecordInfoActivity ownerActivity;

    public View divider;

    public SpaceViewHolder(final MyDealRecordInfoActivity activity, View view) {
        super(activity, view);
        this.ownerActivity = activity;

        this.divider = view.findViewById(R.id.id_divider);
    }
}
