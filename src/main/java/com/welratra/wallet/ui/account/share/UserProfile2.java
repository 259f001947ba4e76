package com.welratra.wallet.ui.account.share;

/**
 * Fields start empty, so unmapped platforms still yield non-null values.
 */
public final class UserProfile2 {
    public String nickname = "";
    public String avatarUrl = "";
}
