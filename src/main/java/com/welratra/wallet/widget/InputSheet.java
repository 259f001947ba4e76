package com.welratra.wallet.widget;

/**
 * States of the signature video sheet (SigVideoView): which controls show and whether the
 * progress bar runs.
 */
final class InputSheet {
    static final int STATE_IDLE = 0;
    static final int STATE_RECORD_STARTING = 1;
    static final int STATE_RECORDING = 2;
    static final int STATE_RECORDED = 3;
    static final int STATE_PLAYING = 4;
    static final int STATE_PLAYBACK_DONE = 5;

    private InputSheet() {
    }
}
