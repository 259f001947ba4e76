package com.welratra.wallet.widget.wheelview;

/**
 * Told when the current item of a WheelView changes, by a drag or by setCurrentItem.
 */
public interface WheelChangeListener {
    void onChanged(WheelView wheel, int newValue);
}
