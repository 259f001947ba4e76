/*
 * Receives the ThirdPartyProfile that ProfileAuthListener builds once profile data arrives.
 */
package com.welratra.wallet.ui.account.share;

public interface ProfileCallback {
    void onProfileLoaded(ThirdPartyProfile profile);
}
