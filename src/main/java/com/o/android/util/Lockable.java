package com.o.android.util;

/**
 * Contract for switching an object's locked state on or off.
 */
public interface Lockable {

    public void setLocked(boolean value);

}
