/*
 * Copies a chosen region into the login screen, reaching the activity through the click listener.
 * The area name goes on the region button, and getCodeStr's text becomes the country code that
 * submission sends.
 */
package com.welratra.wallet.ui.account;

import com.welratra.wallet.ui.account.common.region.OnRegionSelectedListener;
import com.welratra.wallet.ui.account.common.region.Region;

final class LoginRegionSelectedListener implements OnRegionSelectedListener {

    final LoginRegionPickListener clickListener;

    LoginRegionSelectedListener(LoginRegionPickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onRegionSelected(Region region) {
        clickListener.activity.regionNameText.setText(region.area_name);
        clickListener.activity.countryCodeText.setText(region.getCodeStr());
    }
}
