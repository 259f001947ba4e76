/*
 * Handles the confirm tap of the second reset step. It sends the new password in a
 * ResetLoginPasswordSecondStepApi request stored on ResetPasswordFragment.
 * ResetPasswordResponseListener handles the result, and ResetPasswordStateListener toggles the
 * confirm button and the loading dialog.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.ResetLoginPasswordSecondStepApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class ResetPasswordClickListener implements View.OnClickListener {

    final ResetPasswordFragment fragment;

    ResetPasswordClickListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);

        //确认新密码 进行修改
        ResetPasswordFragment fragment1 = fragment;

        //生成参数
        String new_password = fragment1.passwordEdit.getText();
        //设置请求数据
        ResetLoginPasswordSecondStepApi.ResetLoginPasswordSecondStepParameter parameter
                = new ResetLoginPasswordSecondStepApi.ResetLoginPasswordSecondStepParameter();
        // Only the new password is sent here; the phone and code were sent in the first step.
        parameter.new_password = new_password;
        //实例化
        ResetLoginPasswordSecondStepApi api = new ResetLoginPasswordSecondStepApi();
        //设置参数
        api.setParameter(parameter);
        //请求
        fragment1.request = new MaoAPIRequest();
        //加入请求
        fragment1.request.addAPI(api);
        //响应
        fragment1.request.setResponseListener(new ResetPasswordResponseListener(fragment1, api));
        LoadingRequest loadingRequest = new LoadingRequest(fragment1.getActivity(), true);
        // Storing the request on the fragment lets ResetPasswordFragment.onDestroyView cancel it
        // if the screen goes away while the request is still running.
        fragment1.request.StateChanged.addListener(new ResetPasswordStateListener(fragment1, loadingRequest));
        //发送
        fragment1.request.send();
    }
}
