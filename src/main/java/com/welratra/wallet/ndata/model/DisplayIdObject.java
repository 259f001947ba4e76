/*
 * Holds one mutable int display id behind a getter and a setter.
 */
package com.welratra.wallet.ndata.model;

public class DisplayIdObject {
    private int mDisplayId;

    public int getDisplayId() {
        return mDisplayId;
    }

    public void setDisplayId(int displayId) {
        this.mDisplayId = displayId;
    }
}
