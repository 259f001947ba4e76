/*
 * Loading indicator that always shows the text label beside the spinner; isTextVisible returns
 * true so the base constructor adds the label, and being final it cannot be turned off again by a
 * subclass.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LoadingProgressTextView extends LoadingProgressView {
    public LoadingProgressTextView(final Context context) {
        super(context);
    }

    public LoadingProgressTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingProgressTextView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final boolean isTextVisible() {
        return true;
    }
}
