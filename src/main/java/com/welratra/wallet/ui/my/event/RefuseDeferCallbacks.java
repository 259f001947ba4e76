/*
 * Receives the outcome of a refuse-defer-repayment request. Both success and failure rerun the
 * event pool's update task and then show a dialog: a fixed string on success, or the failure
 * message otherwise.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.net.hyq.HyqRefuseDeferRepaymentRequestApi;

final class RefuseDeferCallbacks implements HyqRefuseDeferRepaymentRequestApi.Callbacks {

    final EventActionHandler fragment;

    RefuseDeferCallbacks(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(HyqRefuseDeferRepaymentRequestApi.SuccessResult result) {
        String tag = EventActionHandler.TAG;
        result.toString();
        // 重新更新事件
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        fragment.showMessageDialog(true, fragment.context.getResources().getString(2131231884));
    }

    @Override
    public final void onFail(String msg) {
        // 重新更新事件
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        fragment.showMessageDialog(false, msg);
    }
}
