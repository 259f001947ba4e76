/*
 * Turns the response of a QzgMyInfoApi request into QzgMyInfo objects for an optional
 * LoadCallback. A success ends in onPartial, and this class calls no onComplete after it. A
 * failure reaches onFailure only when the API supplied an error body. An exception reports the
 * no_network_default string, and cancellation is the one path that calls onComplete.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public final class MyInfoCallback implements ResponseCallback {
    final RequestHolder owner;

    final QzgMyInfoApi api;

    final LoadCallback callback;

    public MyInfoCallback(RequestHolder owner, QzgMyInfoApi api, LoadCallback callback) {
        this.owner = owner;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            ArrayList<MaoAPIBeans.MyInfo> result = (ArrayList) api.getSuccessResult();
            ArrayList<QzgMyInfo> infos = new ArrayList<>();

            // A null result still counts as success and is delivered as an empty list.
            if (result != null) {
                for (MaoAPIBeans.MyInfo info : result) {
                    infos.add(QzgMyInfo.valueOf(info));
                }
            }

            if (callback != null) {
                callback.onPartial(infos);
            }
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();

            if (error != null && callback != null) {
                callback.onFailure(error.message);
            }
        }
    }

    @Override
    public void onException(Exception e) {
        if (callback != null) {
            // The text is read through the application-wide context, so no Activity reference is
            // needed here.
            callback.onFailure(OApplication.getApplication().getString(R.string.no_network_default));
        }
    }

    @Override
    public void onCancelled() {
        if (callback != null) {
            callback.onComplete();
        }
    }
}
