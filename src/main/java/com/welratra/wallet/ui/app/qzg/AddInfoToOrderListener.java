package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

/**
 * Handles the add-info-to-order reply. Only success drops the type from the order's list and shows
 * the success tip; failure and exception show a toast and leave the list as it was.
 */
final class AddInfoToOrderListener implements ResponseCallback {
    final SupplementaryInfoActivity activity;
    final long type;

    AddInfoToOrderListener(SupplementaryInfoActivity activity, long type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            //本地修改
            Long removed = null;
            // The match is only recorded inside the loop, so that selectedTypes is not changed while
            // it is being iterated.
            for(long typeId: activity.selectedTypes){
                if(typeId==type){
                    removed = typeId;
                }
            }
            if(removed != null){
                // removed is a boxed Long, so this calls remove(Object) and drops by value rather than
                // by index.
                activity.selectedTypes.remove(removed);
            }
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.success = true;
            dialogFragment.setMessage(activity.getString(R.string.succ_create_order));
            dialogFragment.dismissCallback=new SupplementInfoRefreshAction(activity);
            dialogFragment.show(activity.getSupportFragmentManager(), "SupplementaryInfoActivity");
        } else {
            ToastManager.makeToast(activity, response.getFailResultMsg(), 3500).showNext();
        }
    }

    @Override
    public final void onException(Exception e) {
        ToastManager.makeToast(activity, activity.getString(R.string.err_network_connection), 3500).showNext();
    }

    @Override
    public final void onCancelled() {
    }
}
