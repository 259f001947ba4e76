/*
 * Continues the deposit after the server reply or a payment step, using the order result together
 * with the amount and card held by DepositFragment. onDismiss chooses the next screen from
 * result.action, and onForceUpdate shows a failure dialog with the update tip.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.RechargeActions;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.RechargeDialogFragment;
import com.welratra.wallet.ui.my.bankcard.CardAddInfoActivity;
import com.welratra.wallet.widget.ResultDialogFragment;

final class PayResultCallback implements RechargeActions {
    final DepositResponseListener responseListener;
    final DepositApi.DepositResult result;

    PayResultCallback(DepositResponseListener responseListener, DepositApi.DepositResult result) {
        this.responseListener = responseListener;
        this.result = result;
    }

    @Override
    public void onDismiss() {
        DepositFragment fragment = responseListener.fragment;
        DepositApi.DepositResult result = this.result;
        // Action 0 opens the recharge dialog with the amount, card, order id and channel. Action 1
        // sends the user to enter card details for this channel. Any other action value does
        // nothing.
        if (result.action == 0) {
            RechargeDialogFragment dialogFragment = new RechargeDialogFragment();//立即充值提示框
            dialogFragment.setArguments(fragment.depositMoney, fragment.bankCard, result.order_id, result.channel);//传递值进去
            dialogFragment.show(fragment.getActivity().getSupportFragmentManager(), "LocalPayDlgFragment");
        } else if (result.action == 1) {
            CardAddInfoActivity.launch(fragment.getContext(), fragment.depositMoney, fragment.bankCard, result.channel);
        }
    }

    @Override
    public void onForceUpdate() {
        // Reached when dispatching the deposit response throws; shows the update tip as a failed
        // result.
        String message = responseListener.fragment.getStringSafely(R.string.app_update_tip);
        ResultDialogFragment resultDialog = new ResultDialogFragment();
        resultDialog.success = false;
        resultDialog.setMessage(message);
        resultDialog.show(responseListener.fragment.getFragmentManager(), "TipsDialogFragment");
    }
}
