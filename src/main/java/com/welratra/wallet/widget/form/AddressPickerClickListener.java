/*
 * Opens the address-selection dialog when an address field is tapped: it builds a fresh
 * AddressPickerView, wraps it in a MessageDialogFragment whose buttons go to
 * AddressSelectionListener, and shows it through the hosting activity's fragment manager.
 */
package com.welratra.wallet.widget.form;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.ui.common.MessageDialogFragment;

final class AddressPickerClickListener implements View.OnClickListener {
    final AddressPickerItem owner;

    AddressPickerClickListener(AddressPickerItem owner) {
        this.owner = owner;

    }

    @Override
    public void onClick(View v) {
        AddressPickerView addrSelection = new AddressPickerView(owner.context);
        MessageDialogFragment fragment = MessageDialogFragment
                .newInstance(new AddressSelectionListener(this, addrSelection));
        fragment.setTitle(owner.getDisplayView().getText().toString());
        fragment.setContentView(addrSelection, null);
        // The owner's context must be a FragmentActivity, or this cast throws.
        fragment.show(((FragmentActivity) owner.context).getSupportFragmentManager(), "HomepageFragment");
    }
}
