package com.o.android.qrcode.decode;

/**
 * States of the capture loop in CaptureActivityHandler.
 */
final class State {

    static final int PREVIEW = 0;
    static final int SUCCESS = 1;
    static final int DONE = 2;
}
