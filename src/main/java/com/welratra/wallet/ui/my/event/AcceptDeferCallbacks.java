/*
 * Receives the outcome of an accept-defer-repayment request for an EventActionHandler. On success
 * it reruns the event pool's update task and then shows a success dialog with a fixed string
 * resource. On failure it shows the failure message in a dialog.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.net.hyq.HyqAcceptDeferRepaymentRequestApi;

final class AcceptDeferCallbacks implements HyqAcceptDeferRepaymentRequestApi.Callbacks {

    final EventActionHandler fragment;

    AcceptDeferCallbacks(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HyqAcceptDeferRepaymentRequestApi.SuccessResult result) {
        String tag = EventActionHandler.TAG;
        result.toString();
        // 重新更新事件
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        fragment.showMessageDialog(true, fragment.context.getResources().getString(2131231006));
    }

    /**
     * Unlike RefuseDeferCallbacks.onFail, this failure path does not rerun the event update task.
     */
    @Override
    public final void onFail(String msg) {
        // 显示对话框，通知用户
        fragment.showMessageDialog(false, msg);
    }
}
