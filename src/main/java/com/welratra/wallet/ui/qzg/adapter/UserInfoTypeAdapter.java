/*
 * Shows each UserInfoType in products as a SwitchItemView labelled with its display name and set
 * to its selected state. Toggling a row writes back into that same object through
 * UserInfoSwitchListener.
 */
package com.welratra.wallet.ui.qzg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.widget.SwitchItemView;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoTypeAdapter extends BaseAdapter {

    public List<UserInfoType> products = new ArrayList<>();

    @Override
    public int getCount() {
        return this.products == null ? 0 : this.products.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getView, returns null for a position at or past the end of the list instead of
        // throwing.
        return this.products == null ? null : (this.products.size() > position ? this.products.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SwitchItemView item;
        if (view == null) {
            item = new SwitchItemView(parent.getContext());
        } else {
            item = (SwitchItemView) view;
        }
        UserInfoType userInfoType = products.get(position);
        item.setLeftText(userInfoType.getDisplayName());
        item.setSwitchStateOpen(userInfoType.isSelected());
        // A new listener is attached on every bind, because a recycled row view would otherwise
        // keep updating the type it showed before.
        item.setStateChangedListener(new UserInfoSwitchListener(this, userInfoType));
        view = item;
        return view;
    }
}
