/*
 * Passes the region child's action to the owning CompositeAddressView as a change notification.
 */
package com.welratra.wallet.widget.form;

final class RegionChangeListener implements ActionListener {

    final CompositeAddressView	owner;

    RegionChangeListener(CompositeAddressView ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onAction() {
	owner.notifyChanged();
    }
}
