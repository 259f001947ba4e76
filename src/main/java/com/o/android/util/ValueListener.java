package com.o.android.util;

/**
 * Callback that receives one Argument value through onValue.
 */
public interface ValueListener<Sender, Argument> {

    void onValue(Argument value);

}
