/*
 * Handles the reply to a deposit request sent from DepositFragment. On success it reads the typed
 * result from the same DepositApi and dispatches on the returned channel. Some channels go
 * straight to PayResultCallback, one starts a LianLianHelper payment, one opens a
 * PaymentResultDialog, and any other value asks the user to upgrade. On failure it maps the error
 * code to a real-name prompt, to an ID-card dialog whose button action is MyCreditAction or
 * UploadIdCardAction, or to a plain failure dialog showing the server message.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.R;
import com.welratra.wallet.common.lianlian.LianLianHelper;
import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.ChargeResultListener;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.ForceUpdateCallback;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.LianLianPaymentCallback;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.PaymentResultDialog;
import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.RechargeContext;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.realname.RealNameActivity;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

/**
 * Keeps the fragment so dialogs, strings and navigation use its context, and keeps the api so
 * results are read from the request that produced this response.
 */
final class DepositResponseListener implements ResponseCallback {
    final DepositFragment fragment;
    final DepositApi api;

    DepositResponseListener(DepositFragment fragment, DepositApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object sender) {
        // The sender is the request's response; isSuccess decides which of the api's result
        // getters is read.
        MaoAPIResponse response = (MaoAPIResponse) sender;
        if (response.isSuccess()) {
            DepositApi.DepositResult result = api.getSuccessResult();
            // RechargeContext carries the host activity plus the PayResultCallback that the
            // payment helpers and dialogs report back to.
            RechargeContext ctx = new RechargeContext(fragment.getHostActivity());
            ctx.listener = new PayResultCallback(this, result);
            try {
                switch (result.channel) {
                    // Channels 0 and 4 skip any payment screen and go straight to
                    // PayResultCallback.onDismiss, which picks the next step from result.action.
                    case 0:
                    case 4:
                        //PayResultCallback->onDismiss()
                        if (ctx.listener != null) {
                            ctx.listener.onDismiss();
                        }
                        break;
                    case 1:
                        // Channel 1 passes form_data to LianLianHelper; the outcome comes back
                        // through a LianLianPaymentCallback built on the same context.
                        LianLianHelper helper = new LianLianHelper(ctx.activity);
                        helper.setCallBack(new LianLianPaymentCallback(ctx)).doPay(result.form_data);
                        break;
                    case 2:
                        // Channel 2 opens a dialog with the returned url and form_data, and
                        // ChargeResultListener receives its result.
                        PaymentResultDialog dialog = new PaymentResultDialog();
                        dialog.setPaymentData(result.url, result.form_data, new ChargeResultListener(ctx));
                        dialog.show(ctx.activity.getSupportFragmentManager(), "RechargeResultDlgFragment");
                        break;
                    // Any other channel value shows an upgrade prompt, and ForceUpdateCallback
                    // handles its button.
                    default:
                        MessageDialogFragment confirmDlg = MessageDialogFragment.newInstance(new ForceUpdateCallback(ctx));
                        confirmDlg.setTitle(ctx.activity.getString(R.string.app_tips));
                        confirmDlg.setMessage("当前版本不支持该银行卡充值，请升级");
                        confirmDlg.show(ctx.activity.getSupportFragmentManager(), "CommonDialogFragment");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (ctx.listener != null) {
                    ctx.listener.onForceUpdate();
                }
            }
        } else {
            // The real-name, ID-card review and missing ID-card codes each lead to a specific next
            // step; all other codes just show error.message.
            CommonError error = api.getFailureResult();
            switch (error.code) {
                case ResultCode.RECHARGE_OR_WITHDRAW_REALNAME_AUTH:
                    // Real-name verification comes first, and the server message is shown as the
                    // prompt.
                    RealNameActivity.launchWithPrompt(fragment.getActivity(), error.message);
                    break;
                case ResultCode.RECHARGE_IDCARD_REVIEW_FAILD:
                    // For a failed ID-card review, the right button opens the credit page through
                    // MyCreditAction.
                    MessageDialogFragment dialogFragment2 = new MessageDialogFragment();
                    dialogFragment2.setTitle(fragment.getStringSafely(R.string.app_tips));
                    dialogFragment2.setMessage(error.message);
                    dialogFragment2.setRightButtonText(fragment.getStringSafely(R.string.app_bcr_i_know));
                    dialogFragment2.listener = new MyCreditAction(fragment);
                    dialogFragment2.show(fragment.getFragmentManager(), MessageDialogFragment.class.getSimpleName());
                    break;
                case ResultCode.RECHARGE_OR_WITHDRAW_NO_IDCARD:
                    // When no ID card is on file, the right button opens the ID-card upload screen
                    // through UploadIdCardAction.
                    MessageDialogFragment dialogFragment1 = new MessageDialogFragment();
                    dialogFragment1.setTitle(fragment.getStringSafely(R.string.app_tips));
                    dialogFragment1.setMessage(error.message);
                    dialogFragment1.setRightButtonText(fragment.getStringSafely(R.string.app_bcr_upload_idcard));
                    dialogFragment1.listener = new UploadIdCardAction(fragment);
                    dialogFragment1.show(fragment.getFragmentManager(), MessageDialogFragment.class.getSimpleName());
                    break;
                default:
                    ResultDialogFragment resultDialog = new ResultDialogFragment();
                    resultDialog.success = false;
                    resultDialog.setMessage(error.message);
                    resultDialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
                    break;
            }
        }
    }

    @Override
    public void onException(Exception exception) {

    }

    @Override
    public void onCancelled() {

    }
}
