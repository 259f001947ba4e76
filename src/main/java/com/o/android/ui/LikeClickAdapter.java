package com.o.android.ui;

/**
 * Posted by OTab.setSelectedIndex: tells the listener the index selected by then.
 */
final class LikeClickAdapter implements Runnable {
    final OTab tab;

    LikeClickAdapter(OTab tab) {
        this.tab = tab;
    }

    @Override
    public void run() {
        if (tab.selectedIndexChangedListener != null) {
            tab.selectedIndexChangedListener.onSelectedIndexChanged(tab.selectedIndex);
        }
    }
}
