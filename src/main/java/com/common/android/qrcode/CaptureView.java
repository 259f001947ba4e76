package com.common.android.qrcode;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Second name of com.o.android.qrcode.CaptureView.
 */
public class CaptureView extends com.o.android.qrcode.CaptureView {

    public CaptureView(Context context) {
        super(context);
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
