/*
 * No-argument callback that CompositeAddressView's child listeners implement to pass child actions
 * upward.
 */
package com.welratra.wallet.widget.form;

public interface ActionListener {

    void onAction();
}
