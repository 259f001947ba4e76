/*
 * Pattern preview whose onInit sets its highlight and normal colors. MyPatternCanvas sets the same
 * two values, so keep them in step if the preview and canvas should match.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.Context;
import android.util.AttributeSet;

import com.android.ui.pattern.PatternPreview;

public class MyPatternIcon extends PatternPreview {
    public MyPatternIcon(Context context) {
        super(context);
    }

    public MyPatternIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onInit() {
        highlightColor = 0x67D4D1;
        normalColor = 0xFFFFFF;
    }
}
