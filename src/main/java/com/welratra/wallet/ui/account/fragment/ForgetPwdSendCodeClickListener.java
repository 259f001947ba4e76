/*
 * Handles the send-code tap. It posts a SendSecretCodeApi request with the entered region code and
 * phone, routes the response to SendSecretCodeResponseListener and state changes to
 * SendSecretCodeStateListener. It also starts an SmsCodeReader, and SecretCodeSetter writes any
 * code the reader receives into the fragment's code field.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.SmsCodeReader;
import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIRequest;

final class ForgetPwdSendCodeClickListener implements View.OnClickListener {

    final ForgetPwdPhoneFragment fragment;

    ForgetPwdSendCodeClickListener(ForgetPwdPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //发送验证码的网络请求
        ForgetPwdPhoneFragment fragment1 = fragment;

        //生成参数
        String countryCode = fragment1.regionCodeView.getText().toString();
        String phone = fragment1.phoneEdit.getText();
        //设置请求数据
        SendSecretCodeApi.SendSecretCodeParameter parameter = new SendSecretCodeApi.SendSecretCodeParameter();
        // type and message_type are sent as fixed values; only country_code and phone come from
        // user input.
        parameter.type = 13;
        parameter.message_type = 0;
        parameter.country_code = countryCode;
        parameter.phone = phone;
        //实例化
        SendSecretCodeApi api = new SendSecretCodeApi();
        //设置参数
        api.setParameter(parameter);
        //请求
        MaoAPIRequest request = new MaoAPIRequest();
        //加入请求
        request.addAPI(api);
        //响应
        request.setResponseListener(new SendSecretCodeResponseListener(fragment1, api));
        //设置loading
        LoadingRequest loadingRequest = new LoadingRequest(fragment1.getActivity(), true);
        // The request is a local variable here, not stored on the fragment, so only its own
        // listeners keep track of it.
        request.StateChanged.addListener(new SendSecretCodeStateListener(fragment1, loadingRequest));
        //发送
        request.send();

        // The reader starts right after send() returns, without waiting for the response.
        // SecretCodeSetter reaches the code field through this listener's fragment field.
        new SmsCodeReader(fragment.getActivity()).setListener(new SecretCodeSetter(this)).start();
    }
}
