/*
 * Submits the registration password. It disables the register button, shows a delayed loading
 * dialog and sends a RegisterFinishApi request carrying the typed password. The result goes to
 * RegisterResponseListener, while RegisterStateListener re-enables the button and dismisses the
 * dialog when the request ends.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.account.RegisterFinishApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class RegisterClickListener implements View.OnClickListener {

    final RegisterPasswordFragment fragment;

    RegisterClickListener(RegisterPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance().hideKeyboard(view);

        RegisterPasswordFragment rpf = fragment;

        // The button is disabled here, before sending, because RegisterStateListener only reacts
        // to end states and never to SENDING. A disabled button takes no second tap while the
        // request runs.
        rpf.registerButton.setEnabled(false);

        LoadingRequest loadingRequest = new LoadingRequest(rpf.getActivity(), true);
        loadingRequest.showDelayed();

        // The same string goes into the request and into RegisterResponseListener, so the password
        // stored on success is exactly the one that was sent.
        String password = rpf.passwordEdit.getText();
        //设置请求数据
        RegisterFinishApi.RegisterFinishParameter parameter = new RegisterFinishApi.RegisterFinishParameter();
        parameter.password = password;
        //实例化
        RegisterFinishApi api = new RegisterFinishApi();
        //设置参数
        api.setParameter(parameter);
        //请求
        MaoAPIRequest request = new MaoAPIRequest();
        //加入请求
        request.addAPI(api);
        //回调
        request.setResponseListener(new RegisterResponseListener(rpf, api, password));
        request.StateChanged.addListener(new RegisterStateListener(rpf, loadingRequest));
        request.send();
        rpf.addSyncTask(request);

    }
}
