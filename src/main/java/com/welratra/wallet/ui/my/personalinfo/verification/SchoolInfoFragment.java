/*
 * Edit screen for the school field. BaseVerifyFragment supplies the input flow, and this subclass
 * gives the label and hint strings and sends the entered value through UpdateSchoolApi with the
 * caller's callback.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UpdateSchoolApi;
import com.o.android.nnet.ResponseCallback;

public final class SchoolInfoFragment extends BaseVerifyFragment {

    @Override
    protected final void submitRequest(String value, ResponseCallback<MaoAPIResponse> callback) {
        super.submitRequest(value, callback);

        UpdateSchoolApi.start(value, callback);
    }

    @Override
    protected final String getLabel() {
        return getStringSafely(R.string.school_info_label);
    }

    @Override
    protected final String getHint() {
        return getStringSafely(R.string.school_info_hint);
    }
}
