/*
 * Edit screen for the nickname field of personal info. BaseVerifyFragment runs the shared input
 * flow, and this subclass supplies the hint, the label and the request. The request is sent by
 * UpdateNickNameApi.start after the base class's submitRequest.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UpdateNickNameApi;
import com.o.android.nnet.ResponseCallback;

public final class NickNameEditFragment extends BaseVerifyFragment {

    @Override
    protected final void submitRequest(final String input, final ResponseCallback<MaoAPIResponse> callback) {
        super.submitRequest(input, callback);
        UpdateNickNameApi.start(input, callback);
    }

    @Override
    protected final String getHint() {
        return getStringSafely(R.string.hint_nickname);
    }

    @Override
    protected final String getLabel() {
        return getStringSafely(R.string.label_nickname);
    }

}
