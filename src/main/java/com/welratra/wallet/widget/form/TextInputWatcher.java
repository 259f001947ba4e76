/*
 * Watches a TextInputItem's edit view and, after each text change, calls the item's notifyChanged
 * and then its child listener if one is set; the two earlier callbacks do nothing.
 */
package com.welratra.wallet.widget.form;

import android.text.Editable;
import android.text.TextWatcher;

final class TextInputWatcher implements TextWatcher {
    final TextInputItem owner;

    TextInputWatcher(TextInputItem owner) {
        this.owner = owner;

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        owner.notifyChanged();
        if (owner.changeListener2 != null) {
            owner.changeListener2.onAction();
        }
    }
}
