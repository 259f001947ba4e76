/*
 * Handles the address dialog's buttons: the right button copies the picked address into the
 * field's hint view, calls the field's notifyChanged and then its optional child listener; the
 * left button does nothing here.
 */
package com.welratra.wallet.widget.form;

import com.welratra.wallet.ui.common.ButtonListener;

final class AddressSelectionListener implements ButtonListener {
    final AddressPickerClickListener owner2;
    final AddressPickerView selection;

    AddressSelectionListener(AddressPickerClickListener owner2, AddressPickerView addrSelection) {
        this.owner2 = owner2;
        selection = addrSelection;

    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        owner2.owner.getHintView().setText(selection.getAddress());
        owner2.owner.notifyChanged();
        if (owner2.owner.childChangeListener != null) {
            owner2.owner.childChangeListener.onAction();
        }
    }
}
