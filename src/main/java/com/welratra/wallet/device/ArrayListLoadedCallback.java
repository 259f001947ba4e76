package com.welratra.wallet.device;

import java.util.ArrayList;

public interface ArrayListLoadedCallback {

    /**
     * Delivers all the byte arrays for a batch of images in one call.
     */
    public void onBytesListReady(ArrayList<byte[]> imageDataArrayList);
}
