/*
 * Receives the drawing view and its pattern as a digit string.
 */
package com.android.ui.pattern;

public interface OnPasswordDrawnListener {

    public void onPasswordDrawn(PatternView view, String password);
}
