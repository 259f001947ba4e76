/*
 * Notified by SignatureView when a touch starts while no signature has been drawn.
 */
package com.welratra.wallet.widget;

public interface DrawStartListener {
    void onDrawStart();
}
