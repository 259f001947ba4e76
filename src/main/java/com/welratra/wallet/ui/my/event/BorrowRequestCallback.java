package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class BorrowRequestCallback implements ResultCallback {

    final EventActionHandler fragment;
    final int type;
    final Long eventId;

    BorrowRequestCallback(EventActionHandler fragment, int type, Long eventId) {
        this.fragment = fragment;
        this.type = type;
        this.eventId = eventId;
    }

    /**
     * Errors are dropped: borrowRequest keeps its previous value and handleBorrowRequest is not
     * called.
     */
    @Override
    public final void onError(int errorCode, String msg) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // 获得BorrowRequest
        MaoAPIBeans.BorrowRequest bo = (MaoAPIBeans.BorrowRequest)obj;
        // 转换为BorrowRequest afterLogin赋值
        fragment.borrowRequest = BorrowRequest.valueOf(bo);
        // borrowRequest is assigned first so it is already set when handleBorrowRequest runs.
        fragment.handleBorrowRequest(type, eventId);
    }
}
