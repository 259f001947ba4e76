/*
 * Consumer that BankCardManager.bindLifecycle hands to RequestBus. Each item it receives is cast
 * to NetworkRequest and cancelled synchronously, so any other item type throws ClassCastException.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import com.welratra.wallet.ui.my.loan.b.ItemConsumer;
import com.o.android.nnet.NetworkRequest;

final class RequestCanceller extends ItemConsumer {
    final BankCardManager loader;

    RequestCanceller(BankCardManager loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object request) {
        NetworkRequest networkRequest = (NetworkRequest) request;
        networkRequest.cancelSync();
    }
}
