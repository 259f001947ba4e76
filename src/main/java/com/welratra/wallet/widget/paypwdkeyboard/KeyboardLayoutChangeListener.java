/*
 * Refreshes a visible input view when a layout change raises the watched view's bottom by more
 * than the keyboard's height, provided that height exceeds 100 pixels.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.view.View;

final class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener{
    final PayPwdInputView inputView;

    KeyboardLayoutChangeListener(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final void onLayoutChange(final View view, final int v1, final int v2, final int v3, final int v4, final int v5, final int v6, final int v7, final int v8){

        // v4 and v8 are the new and old bottoms. With a 300-pixel keyboard, moving from 1800 to
        // 1400 gives -400 < -300, so it refreshes.
        if(inputView.keyboard.getHeight() > 100 && v4 - v8 < 0 - inputView.keyboard.getHeight()){
            if(inputView.getVisibility() == View.VISIBLE)
                inputView.refreshLayout();
        }
    }
}
