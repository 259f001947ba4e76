/*
 * Handles the first-step reset response. Success hides the phone screen and adds a new
 * ResetPasswordFragment in a back-stack transaction. Failure shows the server's error message in a
 * ResultDialogFragment.
 */
package com.welratra.wallet.ui.account.fragment;

import android.support.v4.app.FragmentTransaction;

import com.welratra.wallet.R;
import com.welratra.wallet.net.account.ResetLoginPasswordFirstStepApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class ResetFirstStepResponseListener implements ResponseCallback {

    final ForgetPwdPhoneFragment fragment;
    final ResetLoginPasswordFirstStepApi api;

    ResetFirstStepResponseListener(ForgetPwdPhoneFragment fragment, ResetLoginPasswordFirstStepApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            // This alias is needed because the next line declares a local named fragment, which
            // shadows the field.
            ForgetPwdPhoneFragment fragment1 = fragment;

            //跳转页面
            //下一步 修改登录密码 第二步
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            FragmentTransaction transaction = fragment1.getFragmentManager().beginTransaction();
            // The phone fragment is hidden rather than replaced. Popping this back-stack entry
            // reverses the hide and the add, which brings the phone step back.
            transaction.hide(fragment1);
            transaction.add(R.id.fragmentContainer, fragment);
            transaction.addToBackStack("jumpToForgetPwdPwd");
            transaction.commit();

        } else {
            // Here fragment refers to the field again, since the shadowing local exists only in
            // the success branch.
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }
}
