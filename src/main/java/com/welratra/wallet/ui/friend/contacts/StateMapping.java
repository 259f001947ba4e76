package com.welratra.wallet.ui.friend.contacts;

/**
 * Maps a LoadState (index state - 1) to the case FriendBadgeManager.changeState checks: 1 for a
 * state a load may start from (IDLE, LOADED, FAILED), 2 for LOADING.
 */
final class StateMapping {
    static final int[] ordinalMap = {1, 2, 1, 1};

    private StateMapping() {
    }
}
