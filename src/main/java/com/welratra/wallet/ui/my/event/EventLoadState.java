package com.welratra.wallet.ui.my.event;

/**
 * Load states of the event handler (EventActionHandler.state). A load goes from IDLE to LOADING,
 * then to LOADED when it succeeds (SUCCESS) or back to IDLE when it fails (FAILURE).
 */
final class EventLoadState {
    static final int IDLE = 0;
    static final int LOADING = 1;
    static final int LOADED = 2;
    static final int SUCCESS = LOADED;
    static final int FAILURE = IDLE;

    private EventLoadState() {
    }
}
