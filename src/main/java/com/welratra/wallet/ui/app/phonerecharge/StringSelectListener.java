/*
 * Callback through which the string picker reports the item the user tapped.
 */
package com.welratra.wallet.ui.app.phonerecharge;

public interface StringSelectListener {
    void onStringSelected(String value);
}
