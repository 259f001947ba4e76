/*
 * Starts the real-name check when next is pressed on the amount screen. It hides the keyboard,
 * sends CheckRealnameApi with the fragment's current amount, and attaches
 * CheckRealnameResponseListener for the result and ButtonStateListener for the button and loading
 * state.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.app.rechargewithdrawal.CheckRealnameApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.common.FragmentHelper;

final class NextClickListener implements View.OnClickListener {
    private final AmountInputFragment fragment;

    NextClickListener(AmountInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        final CheckRealnameApi.CheckRealnameParameter param = new CheckRealnameApi.CheckRealnameParameter();
        // Uses the amount that updateNextState parsed from the field, which is at least minAmount
        // whenever next was enabled.
        param.amount = fragment.amount;

        final CheckRealnameApi api = new CheckRealnameApi();
        api.setParameter(param);
        MaoAPIRequest request = new MaoAPIRequest();
        request.addAPI(api);
        request.setResponseListener(new CheckRealnameResponseListener(fragment, api));
        LoadingRequest loading = new LoadingRequest(fragment.getContext(), true);
        request.StateChanged.addListener(new ButtonStateListener(fragment, loading));
        // Both listeners are attached before send, so the SENDING state is seen and next is
        // disabled while the check runs.
        request.send();
        fragment.addSyncTask(request);
    }
}
