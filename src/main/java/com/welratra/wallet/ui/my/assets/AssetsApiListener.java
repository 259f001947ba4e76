/*
 * Response handler for the batched assets request. It pulls the account, hyq and bank-card results
 * out of the response by API name and builds an AssetsSnapshot. It reports through the
 * LoadCallback: onPartial when the data is usable, onFailure with a resource string when it is
 * not. When the request throws, it falls back to the copies the account and hyq APIs read from
 * their local store.
 */
package com.welratra.wallet.ui.my.assets;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.net.bankcard.BankCardsApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.UserAccount;
import com.welratra.wallet.net.model.UserHyq;
import com.welratra.wallet.net.myassets.MyAccountApi;
import com.welratra.wallet.net.myassets.MyHyqApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class AssetsApiListener implements ResponseCallback {
    final AssetsApiHolder holder;
    final MyAccountApi accountApi;
    final MyHyqApi hyqApi;
    final BankCardsApi bankCardsApi;
    final LoadCallback callback;

    AssetsApiListener(AssetsApiHolder holder, MyAccountApi accountApi, MyHyqApi hyqApi, BankCardsApi bankCardsApi, LoadCallback callback) {
        this.holder = holder;
        this.accountApi = accountApi;
        this.hyqApi = hyqApi;
        this.bankCardsApi = bankCardsApi;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object responseObject) {
        MaoAPIResponse response = (MaoAPIResponse) responseObject;
        // Results are looked up by each API's name, so the same API objects that were added to the
        // request must be passed in here.
        UserAccount account = (UserAccount) response.getAPI(this.accountApi.getName()).getSuccessResult();
        UserHyq.UserHyqBean hyqBean = (UserHyq.UserHyqBean)response.getAPI(this.hyqApi.getName()).getSuccessResult();
        Object bankCards = response.getAPI(this.bankCardsApi.getName()).getSuccessResult();
        // Account and hyq data are both required. The bank-card list is optional and stays null in
        // the snapshot when missing.
        if(account != null && hyqBean != null) {
            AssetsSnapshot snapshot = new AssetsSnapshot();
            snapshot.userAccount = account;
            snapshot.userHyq = UserHyq.valueOf(hyqBean);
            if(bankCards != null) {
                snapshot.bankCards = (ArrayList)bankCards;
            }

            // A complete network reply is also reported through onPartial. AssetsApiCallback binds
            // partial and full results the same way.
            this.callback.onPartial(snapshot);
        } else {
            this.callback.onFailure(this.holder.context.getString(2131231309));
        }

    }

    @Override
    public final void onException(Exception e) {
        // The fallback snapshot never carries bank cards, so the screen shows the no-card text.
        UserAccount account = this.accountApi.readFromDb();
        UserHyq.UserHyqBean hyqBean = this.hyqApi.readFromDb();
        if(account != null && hyqBean != null) {
            AssetsSnapshot snapshot = new AssetsSnapshot();
            snapshot.userAccount = account;
            snapshot.userHyq = UserHyq.valueOf(hyqBean);
            this.callback.onPartial(snapshot);
        } else {
            this.callback.onFailure(this.holder.context.getString(2131231309));
        }

    }

    @Override
    public final void onCancelled() {
        // A cancelled request reports only completion, which dismisses loading and binds nothing.
        this.callback.onComplete();
    }
}
