/*
 * Triggers a refresh of the fragment's feedSet when run.
 */
package com.welratra.wallet.ui.homepage;

final class RefreshRunnable implements Runnable{
    final FriendCircleFragment fragment;

    RefreshRunnable(FriendCircleFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.feedSet.refresh();
    }
}
