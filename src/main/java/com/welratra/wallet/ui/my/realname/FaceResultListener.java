/*
 * Stores the face SDK's result string on RealNameActivity and raises a flag; the next onStart
 * parses and syncs it, not this callback.
 */
package com.welratra.wallet.ui.my.realname;

import com.garvetor.SuperReal.api.OnResultListener;

final class FaceResultListener implements OnResultListener {

    final RealNameActivity activity;

    FaceResultListener(RealNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        activity.resultReceived = true;
        activity.faceResultJson = result;
    }
}
