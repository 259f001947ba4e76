/*
 * Caches the title, status and icon views of one AuthenticationView row so that getView can reuse
 * them; the root view must be an AuthenticationView or the casts throw ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

/**
 * ViewHolder for ProofItem
 */
final class ProofItemHolder {
    final ProofItemAdapter owner;

    public TextView titleView;
    public TextView statusView;
    public ImageView iconView;

    public ProofItemHolder(ProofItemAdapter owner, View rootView) {
        this.owner = owner;
        this.titleView = ((AuthenticationView)rootView).getAuthenticationType();
        this.statusView = ((AuthenticationView)rootView).getAuthenticationStatus();
        this.iconView = ((AuthenticationView)rootView).getAuthenticationIcon();
    }
}
