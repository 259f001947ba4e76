/*
 * Plain holder for a nickname and an avatar URL, both starting as empty strings rather than null.
 */
package com.welratra.wallet.ui.account.share;

public final class ThirdPartyProfile {
    public String nickname = "";
    public String avatarUrl = "";
}
