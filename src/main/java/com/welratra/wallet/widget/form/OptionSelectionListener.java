/*
 * Receives the list picker's choice: writes its label into the field's hint text and its value
 * into the hint tag, which OptionPickerItem reads as an int, then calls the field's notifyChanged.
 */
package com.welratra.wallet.widget.form;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class OptionSelectionListener implements OptionSelectListener {
    final OptionPickerClickListener owner;

    OptionSelectionListener(OptionPickerClickListener owner) {
        this.owner = owner;

    }

    @Override
    public void onOptionSelected(int position, OptionItem item) {
        owner.owner.getHintView().setText(item.label);
        owner.owner.getHintView().setTag(item.value);
        owner.owner.notifyChanged();
    }
}
