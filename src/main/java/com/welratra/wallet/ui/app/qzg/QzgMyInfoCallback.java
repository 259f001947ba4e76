/*
 * Fetches the user's info records for UserInfoEditFragment and fills the form from the record
 * whose type equals the fragment's typeId. The match is converted, stored in owner.myInfo and
 * followed by fillValues; if nothing matches, the form is left as it is. A failure reply shows its
 * message in a toast, and an exception shows a fixed error toast.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

import java.util.Iterator;

final class QzgMyInfoCallback implements ResponseCallback {
    final QzgMyInfoApi api;
    final UserInfoEditFragment owner;

    QzgMyInfoCallback(UserInfoEditFragment owner, QzgMyInfoApi api) {
        this.owner = owner;
        this.api = api;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception exception) {
        ToastManager.makeToast(this.owner.getActivity(), "请求资料状态出错", 3500).show();
    }

    @Override
    public final void onResponse(Object responseObject) {
        if (((MaoAPIResponse) responseObject).isSuccess()) {
            Iterator<MaoAPIBeans.MyInfo> iterator = api.getSuccessResult().iterator();
            while (iterator.hasNext()) {
                MaoAPIBeans.MyInfo myInfo = iterator.next();
                // Stops at the first record with this type, so any later record of the same type
                // is ignored.
                if (myInfo.type == this.owner.typeId) {
                    this.owner.myInfo = QzgMyInfo.valueOf(myInfo);
                    this.owner.fillValues();
                    return;
                }
            }
        } else {
            ToastManager.makeToast(this.owner.getActivity(), ((MaoAPIResponse) responseObject).getFailResultMsg(), 3500).show();
        }
    }
}
