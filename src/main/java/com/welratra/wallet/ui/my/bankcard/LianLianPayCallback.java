/*
 * Receives the outcome of the payment that BindBankCardCallback started: a result string is shown
 * as an error, while success finishes the binding through onBindSuccess.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.common.lianlian.LianLianHelper;

final class LianLianPayCallback implements LianLianHelper.CallBack {
    final BindBankCardCallback callback;

    LianLianPayCallback(BindBankCardCallback bindBankCardCallback) {
        this.callback = bindBankCardCallback;
    }

    @Override
    public final void onProcess(String str) {
    }

    @Override
    public final void onResult(String str) {
        CardAddInfoActivity.showError(this.callback.activity, str);
    }

    @Override
    public final void onSuccess(boolean z, String str) {
        new StringBuilder().append(str).append(":").append(z);
        CardAddInfoActivity.onBindSuccess(this.callback.activity);
    }
}
