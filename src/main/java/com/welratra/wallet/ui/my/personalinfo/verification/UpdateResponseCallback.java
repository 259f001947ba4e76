/*
 * Handles the reply to a text update from BaseVerifyFragment, where key holds the submitted value.
 * On success it reports the value to the fragment's callback, writes it back into the input and
 * pops the back stack. On failure it shows the first API's error message, and on an exception it
 * shows the hint text as a tip.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.Iterator;

final class UpdateResponseCallback implements ResponseCallback {
    final BaseVerifyFragment owner;
    final String key;

    UpdateResponseCallback(final BaseVerifyFragment owner, final String key) {
        this.owner = owner;
        this.key = key;
    }
    @Override
    @SuppressWarnings("unchecked")
    public final void onResponse(Object response) {
        MaoAPIResponse result = (MaoAPIResponse)response;
        try {
            owner.hideLoading();
            if (result.isSuccess()) {
                if (null != owner.callback) {
                    owner.callback
                            .onValueSaved(key);
                    owner.setInputText(key);
                }
                // getFragmentManager is null once the fragment is detached, in which case nothing
                // is popped.
                if(null != owner.getFragmentManager()) {
                    owner.getFragmentManager().popBackStack();
                }

            } else {
                // Only the first API name in the response is examined; a failure result that is
                // not a CommonError shows nothing.
                Iterator<String> iterator = result.getAPINames().iterator();
                if (iterator.hasNext()) {
                    Object error = result.getAPI(iterator.next())
                            .getFailureResult();
                    if (null != error
                            && error instanceof MaoAPIBeans.CommonError) {
                        MaoAPIBeans.CommonError realError = (MaoAPIBeans.CommonError) error;
                        owner.showTips(realError.message);
                    }
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onException(Exception e) {
        // Loading is hidden and the tip shown only while the fragment is still attached.
        if(owner.getActivity() != null) {
            owner.hideLoading();
            owner.showTips(owner.getHint());
        }
    }

    @Override
    public final void onCancelled() {
        owner.hideLoading();
    }
}
