package com.welratra.wallet.ui.my.notification;

/**
 * Parameters arrive as new width, new height, old width, old height.
 */
public interface SizeChangeListener {
    
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
