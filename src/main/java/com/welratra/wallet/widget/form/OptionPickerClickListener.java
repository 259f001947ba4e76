/*
 * Opens a list picker for an option field: it turns the field's name/value pairs into OptionItems,
 * marks the one matching the current selection, and shows ListPickerFragment through
 * FragmentHelper with OptionSelectionListener receiving the choice. The owner's context must be a
 * FragmentActivity.
 */
package com.welratra.wallet.widget.form;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.ndata.model.qzg.UserInfoItemValue;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.feedform.OptionItem;

import java.util.ArrayList;

final class OptionPickerClickListener implements View.OnClickListener {
    final OptionPickerItem owner;

    OptionPickerClickListener(OptionPickerItem owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View v) {
        ListPickerFragment fragment = new ListPickerFragment<>();
        ArrayList<OptionItem> items = new ArrayList<>();
        for (UserInfoItemValue itemValue : owner.nameValues) {
            OptionItem item = new OptionItem<>();
            item.label = itemValue.getDisplayName();
            item.value = itemValue.getValue();
            items.add(item);
        }
        // The hint tag holds the selected value; with no tag nothing is marked, otherwise each
        // item whose value equals it gets the icon, e.g. tag 3 marks the item with value 3.
        for (OptionItem optionItem : items) {
            if (owner.getHintView().getTag() == null) {
                break;
            } else {
                if ((int) owner.getHintView().getTag() == (int) optionItem.value) {
                    optionItem.hasIcon = true;
                }
            }
        }
        fragment.items = items;
        fragment.setTitle(owner.getDisplayView().getText().toString());
        fragment.listener = new OptionSelectionListener(this);
        FragmentHelper.getInstance().showFragment((FragmentActivity) owner.context, fragment, true);
    }
}
