package com.welratra.wallet.widget;

/**
 * Called when one clickable span of a ClickableTextView is tapped.
 */
public interface ClickCallback {
    void onSpanClicked();
}
