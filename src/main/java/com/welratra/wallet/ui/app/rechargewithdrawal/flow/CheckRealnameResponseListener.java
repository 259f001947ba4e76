/*
 * Handles the real-name check that NextClickListener sends with the entered amount. On success it
 * routes by the returned status, either to RealNameActivity with the server's message or on to
 * DepositFragment. On a failed response it shows an error dialog with the server's message.
 * Exceptions and cancellation do nothing.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import android.os.Bundle;

import com.welratra.wallet.net.app.rechargewithdrawal.CheckRealnameApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class CheckRealnameResponseListener implements ResponseCallback {
    private final AmountInputFragment fragment;
    private final CheckRealnameApi api;

    CheckRealnameResponseListener(AmountInputFragment fragment, CheckRealnameApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            CheckRealnameApi.CheckRealnameResult result = api.getSuccessResult();
            // statuses 0 to 2 send the user to real-name verification, 3 continues to the deposit
            switch (result.status) {
                case 0:
                    RealNameActivity.launchWithPrompt(fragment.getActivity(), result.msg);
                    break;
                case 1:
                    RealNameActivity.launchWithPrompt(fragment.getActivity(), result.msg);
                    break;
                case 2:
                    RealNameActivity.launchWithPrompt(fragment.getActivity(), result.msg);
                    break;
                case 3:
                    DepositFragment depositFragment = new DepositFragment();
                    Bundle bundle = new Bundle();
                    // fragment.amount is read when the response arrives, not when next was
                    // clicked, so it is the value updateNextState most recently parsed.
                    bundle.putDouble("app.rechargewithdrawal.DEPOSIT_MONEY", fragment.amount);
                    // Uses the same key that CardNumberFragment reads its card from.
                    bundle.putSerializable("app.rechargewithdrawal.BANKCARD", fragment.bankCard);
                    depositFragment.setArguments(bundle);
                    // switchFragment is given the current fragment as well as the new one, unlike
                    // the replaceFragment call used after a remittance.
                    FragmentHelper.getInstance().switchFragment(fragment.getActivity(), fragment, depositFragment);
                    break;
            }
        } else {
            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception ex) {

    }

    @Override
    public void onCancelled() {

    }
}
