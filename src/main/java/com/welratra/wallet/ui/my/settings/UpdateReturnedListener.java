/*
 * Shows the outcome of the manual update check started from SettingsActivity. Status 1 and status
 * 3 each get a short toast, as the inline notes describe, and any other status shows nothing here.
 */
package com.welratra.wallet.ui.my.settings;

import android.widget.Toast;

import com.welratra.wallet.widget.ToastManager;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class UpdateReturnedListener implements UmengUpdateListener {

    final SettingsActivity activity;

    UpdateReturnedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 1: //没有更新
                ToastManager
                        .makeToast(activity.getApplicationContext(), "已是最新版本", Toast.LENGTH_SHORT)
                        .showNext();
                break;
            case 3: //超时
                ToastManager
                        .makeToast(activity.getApplicationContext(), "网络连接超时", Toast.LENGTH_SHORT)
                        .showNext();
                break;
        }
        // Clears itself after every answer, so the static update agent no longer refers to this
        // activity and later checks do not report here.
        UmengUpdateAgent.setUpdateListener(null);
    }
}
