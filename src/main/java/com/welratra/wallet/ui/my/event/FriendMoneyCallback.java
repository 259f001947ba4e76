/*
 * Result callback for an EventActionHandler request. An error shows a tip through FriendMoneyTips
 * with a fixed string resource. Success reruns the event pool's update task and then shows a
 * success dialog.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;

/**
 * 加载好友资金事件回调
 */
final class FriendMoneyCallback implements ResultCallback {

    final EventActionHandler fragment;

    FriendMoneyCallback(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(int errorCode, String msg) {
        // 显示弹框
        FriendMoneyTips.showTipAndFinish(fragment.activity,
                fragment.context.getString(2131231719), false, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        // 更新列表
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        fragment.showMessageDialog(true, fragment.context.getResources().getString(2131231428));
    }
}
