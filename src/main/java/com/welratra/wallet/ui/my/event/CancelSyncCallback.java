/*
 * Item consumer that calls cancelSync on the NetworkRequest it is given; an object of any other
 * type makes accept throw ClassCastException.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ui.my.loan.b.ItemConsumer;
import com.o.android.nnet.NetworkRequest;

final class CancelSyncCallback extends ItemConsumer {

    final EventActionHandler fragment;

    CancelSyncCallback(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ((NetworkRequest) obj).cancelSync();
    }
}
