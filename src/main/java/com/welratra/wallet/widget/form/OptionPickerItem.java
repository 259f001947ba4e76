/*
 * Option form field: the label goes in the display view, the chosen option's name in the hint view
 * and its integer value in the hint view's tag. The tag, not the text, decides getValue and
 * hasValue. setNameValues must supply the options before the row reacts to taps or setValue is
 * called.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.widget.TextView;

import com.welratra.wallet.ndata.model.qzg.UserInfoItemValue;
import com.welratra.wallet.ui.my.personalinfo.AuthState;
import com.welratra.wallet.ui.my.personalinfo.AuthenticationView;

import java.util.ArrayList;

/**
 * 选项选择
 */

public final class OptionPickerItem extends BaseFieldView {

    ArrayList<UserInfoItemValue> nameValues;
    Context context;
    private AuthenticationView itemView;


    public OptionPickerItem(Context context) {
        super(context);

        this.context = context;
        itemView = AuthenticationView.create(this.context, "", "", AuthState.DEFAULT, null);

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

    public void setNameValues(ArrayList<UserInfoItemValue> nameValues) {
        this.nameValues = nameValues;
        if (this.nameValues != null) {
            // A null list leaves the row without a click listener.
            setOnClickListener(new OptionPickerClickListener(this));
        }
    }

    @Override
    public ArrayList<String> getValue() {
        ArrayList<String> value = null;
        if (getHintView().getTag() != null) {
            value = new ArrayList<>();
            // Returns the tag as a decimal string, e.g. tag 3 gives ["3"].
            value.add("" + (int) getHintView().getTag());
        }
        return value;
    }

    @Override
    public void setValue(ArrayList<String> list) {
        for (UserInfoItemValue itemValue : nameValues) {
            // Parses the first element and stores the first matching option; with no match the
            // field is left unchanged.
            if (Integer.valueOf(list.get(0)) == itemValue.getValue()) {
                getHintView().setTag(itemValue.getValue());
                getHintView().setText(itemValue.getDisplayName());
                break;
            }
        }
    }

    @Override
    public boolean hasValue() {
        return getHintView().getTag() != null;
    }
}
