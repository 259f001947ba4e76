/*
 * Writes the chosen label into the name view, then reruns refreshSubmitState, because nameView has
 * no text watcher that would do so.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class NameSelectListener implements OptionSelectListener<String> {
    final ProductEditFragment fragment;

    NameSelectListener(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(int position, OptionItem<String> selectedItem) {
        this.fragment.nameView.setText(selectedItem.label);
        this.fragment.refreshSubmitState();
    }
}
