/*
 * Pattern drawing view whose onInit sets its highlight and normal colors. MyPatternIcon sets the
 * same two values, so keep them in step if the canvas and its preview should match.
 */
package com.welratra.wallet.ui.account.pattern;

import android.content.Context;
import android.util.AttributeSet;

import com.android.ui.pattern.PatternView;

public class MyPatternCanvas extends PatternView {
    public MyPatternCanvas(Context context) {
        super(context);
    }

    public MyPatternCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onInit() {
        highlightColor = 0x67D4D1;
        normalColor = 0xFFFFFF;
    }
}
