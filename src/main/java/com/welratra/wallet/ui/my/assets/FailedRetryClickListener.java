/*
 * Retry button handler for the FailedView that AssetsApiCallback.onFailure adds. It removes that
 * view and then starts a new assets load, using the same request setup as AssetsMessageHandler.
 * The new load reports to a fresh AssetsApiCallback, so a second failure adds a new FailedView
 * with its own retry listener.
 */
package com.welratra.wallet.ui.my.assets;

import android.view.View;

import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyHyqApi;
import com.welratra.wallet.net.myassets.MyXjbApi;
import com.welratra.wallet.widget.FailedView;

final class FailedRetryClickListener implements View.OnClickListener {
    final AssetsActivity activity;
    final FailedView failedView;

    FailedRetryClickListener(AssetsActivity activity, FailedView failedView) {
        this.activity = activity;
        this.failedView = failedView;
    }

    @Override
    public final void onClick(View v) {
        // The parent check means only the first tap retries. Once the view is removed, further
        // taps on it do nothing.
        if (this.failedView.getParent() == this.activity.container) {
            this.activity.container.removeView(this.failedView);
            // Replacing the holder lets AssetsActivity.onDestroy cancel this retry request instead
            // of the failed one.
            this.activity.apiHolder = new AssetsApiHolder(this.activity);
            AssetsApiHolder holder = this.activity.apiHolder;
            LoadCallback<AssetsSnapshot> callback = new AssetsApiCallback(this.activity);
            MyAccountApi accountApi = new MyAccountApi();
            MyHyqApi hyqApi = new MyHyqApi();
            MyXjbApi xjbApi = new MyXjbApi();
            BankCardsApi bankCardsApi = new BankCardsApi();
            accountApi.setParameter(null);
            hyqApi.setParameter(null);
            xjbApi.setParameter(null);
            holder.apiRequest = new MaoAPIRequest();

            // As in AssetsMessageHandler, the listener must get the same API instances that are
            // added to the request.
            AssetsApiListener listener = new AssetsApiListener(holder, accountApi, hyqApi, bankCardsApi, callback);
            holder.apiRequest.setResponseListener(listener);
            holder.apiRequest.addAPI(accountApi);
            holder.apiRequest.addAPI(hyqApi);
            holder.apiRequest.addAPI(bankCardsApi);
            holder.apiRequest.send();
            callback.onStart();
        }

    }
}
