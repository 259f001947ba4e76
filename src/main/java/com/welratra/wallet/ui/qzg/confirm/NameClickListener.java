/*
 * Opens a picker listing the product names from QzgSettings, so the name of the product being
 * edited can be chosen. It returns without showing anything when no activity is attached, when
 * settings are missing or when the list is empty. Each option is built from the name; the one
 * equal to the current text of nameView gets an icon, and names that nameById maps to another
 * product are pinned. The options are sorted and shown, and NameSelectListener receives the
 * choice.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.qzg.data.BiMap;

import java.util.ArrayList;
import java.util.Collections;

final class NameClickListener implements View.OnClickListener {
    final ProductEditFragment fragment;

    NameClickListener(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        Activity activity = this.fragment.getActivity();
        if (activity == null || QzgSettings.getInstance() == null) return;
        ArrayList<String> products = QzgSettings.getInstance().getProductNames();
        if (CommonUtils.isEmpty(products)) return;
        // The settings list is copied, so the loop below works on its own list and not on the one
        // held by QzgSettings.
        ArrayList<String> enablePros = new ArrayList<>();
        for (String product : products) {
            enablePros.add(product);
        }
        BiMap<Long, String> nameMap = null;
        if (this.fragment.nameById != null) {
            nameMap = new BiMap<>(this.fragment.nameById);
        }
        ListPickerFragment<String> pickerFragment = new ListPickerFragment<>();
        ArrayList<OptionItem<String>> optionItems = new ArrayList<>();
        String select = this.fragment.nameView.getText().toString();
        for (String product1 : enablePros) {
            OptionItem<String> option = new OptionItem<>();
            option.label = product1;
            if (!TextUtils.isEmpty(select) && product1.equals(select)) {
                option.hasIcon = true;
            }
            if (nameMap != null) {
                // Names already used by another product are marked.
                Long key = nameMap.getKeyByValue(product1);
                // The owner id is compared with the id of the product being edited, or with 0 when
                // there is none. With product id 7, a name mapped to 7 stays unpinned and a name
                // mapped to 3 is pinned.
                if (key != null && (key != (this.fragment.product == null ? 0 : this.fragment.product.getId()))) {
                    option.pinned = true;
                }
            }
            optionItems.add(option);
        }
        if (!CommonUtils.isEmpty(optionItems)) {
            // This relies on the natural ordering of OptionItem, which Collections.sort requires.
            Collections.sort(optionItems);
        }
        pickerFragment.show(this.fragment.getActivity(), this.fragment.getStringSafely(R.string.qzg_order_to_open_name), optionItems, new NameSelectListener(this.fragment));
    }

}
