/*
 * Passes the detail child's action to the owning CompositeAddressView as a change notification.
 */
package com.welratra.wallet.widget.form;

final class DetailChangeListener implements ActionListener {

    final CompositeAddressView	owner;

    DetailChangeListener(CompositeAddressView ownerParam) {
	owner = ownerParam;
    }

    @Override
    public final void onAction() {
	owner.notifyChanged();
    }
}
