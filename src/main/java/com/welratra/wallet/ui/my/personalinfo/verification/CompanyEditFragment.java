/*
 * Edit screen for the company field of personal info. BaseVerifyFragment runs the shared input
 * flow, and this subclass supplies the hint, the label and the request. The request is sent by
 * UpdateCompanyApi.start after the base class's submitRequest has run.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.personalinfo.UpdateCompanyApi;
import com.o.android.nnet.ResponseCallback;

/**
 * 修改个人信息中的公司
 */

public final class CompanyEditFragment extends BaseVerifyFragment {

    @Override
    protected final void submitRequest(final String input, final ResponseCallback<MaoAPIResponse> callback) {
        super.submitRequest(input, callback);
        UpdateCompanyApi.start(input, callback);
    }

    @Override
    protected final String getHint() {
        return getStringSafely(R.string.hint_company);
    }

    @Override
    protected final String getLabel() {
        return getStringSafely(R.string.label_company);
    }
}
