/*
 * Response callback for an IgnoreEventApi call made by an EventActionHandler. A successful
 * response reruns the event pool update and shows a success dialog. An unsuccessful response shows
 * a failure ResultDialogFragment with the server error read from the same api object. An exception
 * shows its toString in the same kind of dialog and prints the stack trace, and cancellation is
 * ignored.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.IgnoreEventApi;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class IgnoreEventCallback implements ResponseCallback {

    final EventActionHandler fragment;
    final IgnoreEventApi api;

    IgnoreEventCallback(EventActionHandler fragment, IgnoreEventApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onException(Exception e) {
        // 弹出小窗口，显示消息
        ResultDialogFragment resultDialog = new ResultDialogFragment();
        resultDialog.success = false;
        resultDialog.setMessage(e.toString());

        // Both failure paths show the dialog under the tag EventManager through the handler
        // activity's support fragment manager.
        resultDialog.show(fragment.activity.getSupportFragmentManager(), "EventManager");
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Object obj) {

        MaoAPIResponse ret = (MaoAPIResponse) obj;

        if(ret.isSuccess()) {
            EventPool.getInstance().getUpdateTask().executeByTaskManager();
            fragment.showMessageDialog(true, fragment.context.getResources().getString(2131231428));
        }
        else {

            // 弹出小窗口，显示消息
            ResultDialogFragment resultDialog = new ResultDialogFragment();
            resultDialog.success = false;

            // 这里用了服务器返回的错误信息
            MaoAPIBeans.CommonError error = api.getFailureResult();
            resultDialog.setMessage(error.message);

            resultDialog.show(fragment.activity.getSupportFragmentManager(), "EventManager");
        }

    }

    @Override
    public final void onCancelled() {
        // DO NOTHING
    }
}
