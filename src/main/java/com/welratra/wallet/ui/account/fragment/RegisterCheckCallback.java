/*
 * Handles the server's answer to the registration verification-code check. If the check succeeds,
 * it logs a "register_success" analytics event and pushes RegisterPasswordFragment above the now
 * hidden phone fragment. If it fails, it shows the server's error message in a result dialog.
 * Replies that arrive once the phone fragment is no longer visible are ignored. Exceptions and
 * cancellations do nothing here, because RegisterCheckStateListener re-enables the submit button
 * in every end state.
 */
package com.welratra.wallet.ui.account.fragment;

import android.support.v4.app.FragmentTransaction;

import com.welratra.wallet.R;
import com.welratra.wallet.net.account.RegisterCheckSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;
import com.umeng.analytics.MobclickAgent;

final class RegisterCheckCallback implements ResponseCallback {
    final RegisterPhoneFragment fragment;
    final RegisterCheckSecretCodeApi api;

    RegisterCheckCallback(RegisterPhoneFragment fragment, RegisterCheckSecretCodeApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse)response;
        // The visibility check guards both branches, so a reply that comes after the user has left
        // the screen neither navigates nor shows a dialog.
        if (fragment.isVisible()) {
            if (apiResponse.isSuccess()) {
                MobclickAgent.onEvent(fragment.getContext(), "register_success");
                RegisterPhoneFragment phoneFragment = fragment;
                RegisterPasswordFragment passwordFragment = new RegisterPasswordFragment();
                FragmentTransaction transaction = phoneFragment.getFragmentManager().beginTransaction();
                transaction.hide(phoneFragment);
                transaction.add(R.id.main_content, passwordFragment);
                transaction.addToBackStack("jumpToRegisterPwd");
                // commitAllowingStateLoss lets the transaction proceed even after the activity has
                // saved its state, where commit() would throw. In that case the transaction may be
                // lost if the activity is restored.
                transaction.commitAllowingStateLoss();
            } else {
                // The failure body is read from the API object that was sent, not from the
                // response wrapper.
                MaoAPIBeans.CommonError commonError = api.getFailureResult();
                ResultDialogFragment dialogFragment = new ResultDialogFragment();
                dialogFragment.success = false;
                dialogFragment.setMessage(commonError.message);
                dialogFragment.show(fragment.getFragmentManager(), "TipsDialogFragment");
            }
        }
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onCancelled() {
    }
}
