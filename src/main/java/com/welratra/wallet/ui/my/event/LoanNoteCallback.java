package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLoanNoteApi;
import com.o.android.nnet.ResponseCallback;

final class LoanNoteCallback implements ResponseCallback {

    final EventActionHandler fragment;
    final HyqLoanNoteApi api;
    final int type;

    LoanNoteCallback(EventActionHandler fragment, HyqLoanNoteApi api, int type) {
        this.fragment = fragment;
        this.api = api;
        this.type = type;
    }

    @Override
    public final void onException(Exception e) {
        CommonUtils.showToast(fragment.context, e.toString());
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse ret = (MaoAPIResponse) obj;
        // Only a successful response with a non-null result calls showChoiceDialog. Failures and
        // empty results do nothing.
        if(ret.isSuccess()) {
            HyqLoanNoteApi.SuccessResult result = api.getSuccessResult();
            if(result != null) {
                // showChoiceDialog gets the apply id from the note result, not an event id, along
                // with the original type.
                long applyId = result.getApplyid();
                fragment.showChoiceDialog(type, applyId);
            }
        }
    }

    @Override
    public final void onCancelled() {
        // DO NOTHING
    }
}
