/*
 * Result callback for a payment step. On success it takes the Long request id it receives and
 * opens the pay confirmation with a secret code for the borrow request's amount, offering balance,
 * fund and bank card, and PaymentSuccessListener handles the result. On error it shows a fixed
 * FriendMoneyTips tip.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;

final class PaymentMethodCallback implements ResultCallback {

    final EventActionHandler fragment;

    PaymentMethodCallback(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(int errorCode, String msg) {
        // 显示错误对话框
        FriendMoneyTips.showTipAndFinish((BaseActivity) fragment.context,
                fragment.context.getString(2131231719), false, false);
    }

    @Override
    public final void onSuccess(Object obj) {
        final Long requestId = (Long) obj;
        // 请求成功，弹出支付确认页面
        PayConfirmLauncher.showWithSecretCode(fragment.activity,
                new PaySource[]{ PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD
                }, requestId, fragment.borrowRequest.getAmount(), new PaymentSuccessListener(this));
    }
}
