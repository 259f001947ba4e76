/*
 * Handles the next-step tap of the forgot-password flow. It reads the region code, phone and
 * secret code from ForgetPwdPhoneFragment and sends them in one ResetLoginPasswordFirstStepApi
 * call. ResetFirstStepResponseListener handles the result, and ResetFirstStepStateListener drives
 * the submit button and the loading dialog.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.ResetLoginPasswordFirstStepApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class ForgetPwdNextClickListener implements View.OnClickListener {

    final ForgetPwdPhoneFragment fragment;

    ForgetPwdNextClickListener(ForgetPwdPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        ForgetPwdPhoneFragment fragment1 = fragment;

        //确认手机号 修改密码
        //生成参数
        String countryCode = fragment1.regionCodeView.getText().toString();
        // phoneEdit.getText() already yields a String, while the region and code fields need
        // toString().
        String phone = fragment1.phoneEdit.getText();
        String secret_code = fragment1.codeEdit.getText().toString();

        //设置请求数据
        ResetLoginPasswordFirstStepApi.ResetLoginPasswordFirstStepParameter parameter
                = new ResetLoginPasswordFirstStepApi.ResetLoginPasswordFirstStepParameter();
        parameter.country_code = countryCode;
        parameter.phone = phone;
        parameter.secret_code = secret_code;
        //实例化
        ResetLoginPasswordFirstStepApi api = new ResetLoginPasswordFirstStepApi();
        //设置参数
        api.setParameter(parameter);
        //请求
        fragment1.request = new MaoAPIRequest();
        //加入请求
        fragment1.request.addAPI(api);
        //响应
        fragment1.request.setResponseListener(new ResetFirstStepResponseListener(fragment1, api));
        // The LoadingRequest is only built here. ResetFirstStepStateListener shows it on SENDING
        // and dismisses it when the request ends.
        LoadingRequest loadingRequest = new LoadingRequest(fragment1.getActivity(), true);
        // The request is kept on the fragment rather than in a local variable, so the fragment
        // holds a handle to the call. Both listeners are registered before send(), so they are in
        // place for the states that send() goes through.
        fragment1.request.StateChanged.addListener(new ResetFirstStepStateListener(fragment1, loadingRequest));
        //发送
        fragment1.request.send();
    }
}
