/*
 * Result callback for a QzgRevertProductApi call. Success reruns the event pool update and shows a
 * success dialog. An error shows a failure ResultDialogFragment tagged EventManager.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.qzg.QzgRevertProductApi;
import com.welratra.wallet.widget.ResultDialogFragment;

final class RevertProductCallback implements ResultCallback {

    final EventActionHandler fragment;
    final QzgRevertProductApi api;

    RevertProductCallback(EventActionHandler fragment, QzgRevertProductApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onError(int i, String s) {
        // 弹出小窗口，显示消息
        ResultDialogFragment resultDialog = new ResultDialogFragment();
        resultDialog.success = false;

        // 这里用了服务器返回的错误信息
        MaoAPIBeans.CommonError error = api.getFailureResult();
        resultDialog.setMessage(error.message);

        resultDialog.show(fragment.activity.getSupportFragmentManager(), "EventManager");
    }

    @Override
    public final void onSuccess(Object o) {
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        fragment.showMessageDialog(true, fragment.context.getResources().getString(2131231428));
    }
}
