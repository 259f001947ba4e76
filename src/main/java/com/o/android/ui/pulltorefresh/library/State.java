package com.o.android.ui.pulltorefresh.library;

/**
 * States of a pull: RESET at rest, PULL_TO_REFRESH while pulled less than the header height,
 * RELEASE_TO_REFRESH beyond it, REFRESHING after release, VIEW_BACK_HOME while sliding back once the
 * refresh is complete.
 */
public enum State {
    RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, VIEW_BACK_HOME
}
