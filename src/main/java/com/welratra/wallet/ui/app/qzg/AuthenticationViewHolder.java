/*
 * Caches the type, status and icon widgets of one AuthenticationView row, so
 * AuthenticationTypeAdapter can rebind recycled rows without looking these widgets up again.
 */
package com.welratra.wallet.ui.app.qzg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

final class AuthenticationViewHolder {
  public TextView authenticationType;
  public TextView authenticationStatus;
  public ImageView authenticationIcon;
  final AuthenticationTypeAdapter adapter;

  public AuthenticationViewHolder(AuthenticationTypeAdapter adapter, View view) {
    this.adapter = adapter;
    // The view passed in must be an AuthenticationView; otherwise this cast throws
    // ClassCastException.
    AuthenticationView authenticationView = (AuthenticationView) view;
    this.authenticationType = authenticationView.getAuthenticationType();
    this.authenticationStatus = authenticationView.getAuthenticationStatus();
    this.authenticationIcon = authenticationView.getAuthenticationIcon();
  }
}
