/*
 * Address form field: an AuthenticationView row whose label sits in the display view and whose
 * chosen address sits in the hint view. Tapping the row opens the picker dialog, and
 * AddressSelectionListener writes the confirmed address back. A value counts only when the hint
 * differs from the default given to setDefaultValue.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.ui.my.personalinfo.AuthState;
import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

import java.util.ArrayList;

/**
 * 区域选择
 */

public final class AddressPickerItem extends BaseFieldView {
    ActionListener childChangeListener;
    Context context;
    View.OnClickListener clickListener = new AddressPickerClickListener(this);
    private AuthenticationView itemView;
    private String defaultValue;

    public AddressPickerItem(Context context) {
        super(context);

        this.context = context;

        itemView = AuthenticationView.create(this.context, "", "", AuthState.DEFAULT, null);
        setOnClickListener(clickListener);
        addView(itemView);
    }

    public AuthenticationView getItemView() {
        return itemView;
    }

    public TextView getDisplayView() {
        return itemView.getAuthenticationType();
    }

    public TextView getHintView() {
        return itemView.getAuthenticationStatus();
    }

    @Override
    public ArrayList<String> getValue() {
        ArrayList<String> value = null;
        // Null unless hint and default are both non-empty and differ; e.g. default "Select" with
        // hint "Select" gives null, while a picked address gives a one-element list holding it.
        if (!TextUtils.isEmpty(getHintView().getText()) && !TextUtils.isEmpty(defaultValue)
                && !defaultValue.equals(getHintView().getText())) {
            value = new ArrayList<>();
            value.add(getHintView().getText().toString());
        }
        return value;
    }

    @Override
    public void setValue(ArrayList<String> list) {
        // Uses only the first element, so the list must be non-empty.
        getHintView().setText(list.get(0));
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean hasValue() {
        // Same test as getValue, so this is true exactly when getValue is non-null.
        if (!TextUtils.isEmpty(getHintView().getText()) && !TextUtils.isEmpty(defaultValue)
                && !defaultValue.equals(getHintView().getText())) {
            return true;
        } else {
            return false;
        }
    }

    public void setChildChangeListener(ActionListener listener) {
        childChangeListener = listener;
    }
}
