/*
 * Handles the answer to one transaction-detail request for MyDealRecordInfoActivity. Every outcome
 * first dismisses the loading indicator. A successful response turns the API's record into fresh
 * rows and a new adapter, while a failed one shows a failure dialog with the API's failure
 * message.
 */
package com.welratra.wallet.ui.my.record;

import com.welratra.wallet.ndata.model.DealRecord;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.TransactionApi;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class InfoResponseListener implements ResponseCallback {

    final MyDealRecordInfoActivity activity;
    final TransactionApi api;

    InfoResponseListener(final MyDealRecordInfoActivity activity, final TransactionApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onCancelled() {
        this.activity.loadingHelper.dismiss();
    }

    @Override
    public final void onException(Exception exception) {
        this.activity.loadingHelper.dismiss();
    }

    @Override
    public final void onResponse(Object object) {
        // The cast assumes the request delivers a MaoAPIResponse.
        final MaoAPIResponse response = (MaoAPIResponse) object;

        activity.loadingHelper.dismiss();

        if (response.isSuccess()) {
            final DealRecord record = this.api.getSuccessResult();

            // The items, the adapter and the recycler's adapter are all replaced, so a reload
            // after a resume shows the newest record instead of adding to the old rows.
            activity.items = MyDealRecordInfoActivity.buildItems(activity, record);
            activity.adapter = new InfoAdapter(activity, activity, activity.items);
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            final ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.success = false;
            dialogFragment.setMessage(this.api.getFailureResult().message);
            dialogFragment.show(activity.getSupportFragmentManager(), "TipsDialogFragment");
        }
    }
}
