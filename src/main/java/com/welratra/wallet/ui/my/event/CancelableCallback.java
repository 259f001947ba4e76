/*
 * Item consumer that calls cancel on the Cancelable it is given; an object of any other type makes
 * accept throw ClassCastException.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.common.callback.Cancelable;
import com.welratra.wallet.ui.my.loan.b.ItemConsumer;

final class CancelableCallback extends ItemConsumer {

    final EventActionHandler fragment;

    CancelableCallback(EventActionHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ((Cancelable) obj).cancel();
    }
}
