/*
 * Listener that BaseActivity registers with the API exception observer; it turns request
 * exceptions into a hint picked by the activity's hint mode. In tip mode it calls the friend-money
 * tip helper with the network hint text. In slide-toast mode it rechecks the network state, except
 * for runtime and not-activated exceptions.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyTips;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.o.android.nnet.NetworkManager;
import com.o.android.nnet.NotActivatedException;

final class ExceptionHintListener
        implements MaoAPIRequest.ExceptionObserver.ExceptionListener {

    final BaseActivity owner;

    ExceptionHintListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onValue(Exception exception) {
        if (this.owner.getHintMode() == HintCodes.TIP) {
            FriendMoneyTips.showTipAndFinish(this.owner.self,
                    this.owner.getString(R.string.network_exception_hint), false, false);
        }

        if (!((exception instanceof RuntimeException)
                || (exception instanceof NotActivatedException))
                && this.owner.getHintMode() == HintCodes.SLIDE_TOAST) {
            this.owner.onNetworkStateChanged(NetworkManager.getInstance());
        }
    }

}
