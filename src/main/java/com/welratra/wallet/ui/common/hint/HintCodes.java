package com.welratra.wallet.ui.common.hint;

/**
 * How a BaseActivity reports network trouble and API exceptions (BaseActivity.getHintMode):
 * NONE reports nothing; SLIDE_TOAST slides a toast in when the network goes away; TIP shows the
 * network tip and closes the screen on any API exception. The other modes listen for API
 * exceptions without either.
 */
public final class HintCodes {
    public static final int NONE = 0;
    public static final int DEFAULT = 1;
    public static final int SLIDE_TOAST = 2;
    public static final int TIP = 3;
    public static final int ACCOUNT = 4;
    public static final int PHOTO_VIEW_HINT = 5;

    private HintCodes() {
    }
}
