/*
 * Loads the user's info records for SupplementaryInfoActivity, converts each with
 * QzgMyInfo.valueOf into the activity's myInfos, and has the activity redraw through showInfoList.
 * api is read for the parsed list, while responseObject only supplies the success check.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.Iterator;

final class SupplementInfoLoadListener implements ResponseCallback {
    final QzgMyInfoApi api;

    final SupplementaryInfoActivity activity;

    SupplementInfoLoadListener(SupplementaryInfoActivity activity, QzgMyInfoApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onResponse(Object responseObject) {
        // On success, myInfos is replaced before showInfoList runs. Failures, exceptions and
        // cancels keep the old list and show nothing.
        if (((MaoAPIResponse) responseObject).isSuccess()) {
            Iterator<MaoAPIBeans.MyInfo> iterator = api.getSuccessResult().iterator();
            // A fresh list is built instead of appending, so repeated loads never duplicate
            // records.
            this.activity.myInfos = new ArrayList();
            while (iterator.hasNext()) {
                this.activity.myInfos.add(QzgMyInfo.valueOf(iterator.next()));
            }
            this.activity.showInfoList();
        }
    }
}
