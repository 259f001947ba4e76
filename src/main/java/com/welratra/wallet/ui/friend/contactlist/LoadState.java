package com.welratra.wallet.ui.friend.contactlist;

/**
 * Load states of FriendConfigManager and FriendBadgeManager (their int state fields). Values start
 * at 1, since FriendBadgeManager indexes StateMapping.ordinalMap with state - 1.
 */
public final class LoadState {
    public static final int IDLE = 1;
    public static final int LOADING = 2;
    public static final int LOADED = 3;
    public static final int FAILED = 4;

    private LoadState() {
    }
}
