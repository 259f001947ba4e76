package com.welratra.wallet.widget;

/**
 * Told the new state when the user flips the switch of a SwitchItemView.
 */
public interface SwitchStateListener {
    void onSwitchChanged(boolean switchState);
}
