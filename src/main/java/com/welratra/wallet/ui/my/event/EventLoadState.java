package com.welratra.wallet.ui.my.event;

/**
 * Load states of the event handler (EventActionHandler.state). A load goes from IDLE to LOADING,
 * then back to IDLE when it succeeds (SUCCESS), so the next load may start, or to LOADED when it
 * fails (FAILURE).
 */
final class EventLoadState {
    static final int IDLE = 0;
    static final int LOADING = 1;
    static final int LOADED = 2;
    static final int SUCCESS = IDLE;
    static final int FAILURE = LOADED;

    private EventLoadState() {
    }
}
