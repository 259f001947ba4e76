/*
 * Callback through which the region dialog reports the region whose row the user tapped.
 */
package com.welratra.wallet.ui.account.common.region;

public interface OnRegionSelectedListener {

    void onRegionSelected(Region region);
}
