/*
 * Fired by MultiDataAdapter after it refreshes for changed entries.
 */
package com.welratra.wallet.ui.common;

public interface OnDataChangedListener {
    public void onDataChanged();
}
