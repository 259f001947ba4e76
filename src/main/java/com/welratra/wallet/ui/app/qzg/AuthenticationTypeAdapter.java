/*
 * List adapter that shows each item, cast to a String, as the type label of a recycled
 * AuthenticationView with an empty status text.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.ui.my.personalinfo.AuthState;
import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

import java.util.List;

public final class AuthenticationTypeAdapter extends ListBaseAdapter {

  public AuthenticationTypeAdapter(Context context, List list) {
    super(context, list);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    AuthenticationViewHolder holder;

    // A new AuthenticationView with blank texts and the default state is created only when no
    // recycled row is passed in, and its holder is stored as the tag; recycled rows reuse that
    // tag.
    if (convertView == null) {
      convertView = AuthenticationView.create(context, "", "", AuthState.DEFAULT, null);
      holder = new AuthenticationViewHolder(this, convertView);
      convertView.setTag(holder);
    } else {
      holder = (AuthenticationViewHolder) convertView.getTag();
    }

    // The items list must hold Strings; any other element throws ClassCastException here.
    final String authenticationType = (String) items.get(position);
    holder.authenticationType.setText(authenticationType);
    // Cleared on each bind so a recycled row never keeps status text from an earlier position.
    holder.authenticationStatus.setText("");

    return convertView;
  }
}
