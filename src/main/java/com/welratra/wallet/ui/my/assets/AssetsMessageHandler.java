/*
 * Runs one assets load whenever it gets a message, whatever the message holds. It stores a new
 * AssetsApiHolder on the activity and batches the account, hyq and bank-card APIs into one
 * request. AssetsApiListener answers through an AssetsApiCallback. FailedRetryClickListener
 * repeats the same steps for retries.
 */
package com.welratra.wallet.ui.my.assets;

import android.os.Handler;
import android.os.Message;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyHyqApi;
import com.welratra.wallet.net.myassets.MyXjbApi;

final class AssetsMessageHandler extends Handler {
    final AssetsActivity activity;

    AssetsMessageHandler(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The holder is replaced on every message, so AssetsActivity.onDestroy can cancel only the
        // latest request.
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

        // The listener gets the same API instances that are added below, because it finds their
        // results by each API's name.
        AssetsApiListener listener = new AssetsApiListener(holder, accountApi, hyqApi, bankCardsApi, callback);
        holder.apiRequest.setResponseListener(listener);
        holder.apiRequest.addAPI(accountApi);
        holder.apiRequest.addAPI(hyqApi);
        holder.apiRequest.addAPI(bankCardsApi);
        holder.apiRequest.send();
        // onStart runs after send, so the loading indicator is requested only once the request is
        // sent.
        callback.onStart();
    }
}
