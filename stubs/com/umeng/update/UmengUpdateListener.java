// Stand-in for the Umeng update SDK's UmengUpdateListener.
package com.umeng.update;

public interface UmengUpdateListener {

    /**
     * updateStatus 0: an update is available, 1: no update, 3: timed out.
     */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
