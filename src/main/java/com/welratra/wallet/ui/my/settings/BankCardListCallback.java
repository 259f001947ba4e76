/*
 * Applies the bank card list result to ResetPayTypeActivity. On success it sets the empty view,
 * refills the activity's cards list and redraws cardAdapter; on failure it shows an error dialog
 * and leaves the list as it was.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ndata.model.OnlineConfig;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;

import java.util.ArrayList;

final class BankCardListCallback implements BankCardCallback {

    final ResetPayTypeActivity activity;

    BankCardListCallback(ResetPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ArrayList<BankCard> cards) {
        // A null or empty list shows the empty view. With cards, the empty view is hidden only
        // when the online config's isShowBkc is false; otherwise its visibility is left alone.
        if(cards==null||cards.isEmpty()) {
            activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            if(!OnlineConfig.getInstance(activity.self).isShowBkc()) {
                activity.emptyView.setVisibility(View.GONE);
            }
        }
        // Clearing first makes a repeated request replace the cards instead of appending
        // duplicates, and a null result leaves the list empty.
        activity.cards.clear();
        if (cards != null) {
            for(BankCard item:cards) {
                activity.cards.add(item);
            }
        }
        activity.cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure() {
        final String message = activity.getResources().getString(R.string.request_fail_try_later);
        ResultDialogFragment tipsDialogFragment = new ResultDialogFragment();
        tipsDialogFragment.success = false;
        tipsDialogFragment.setMessage(message);
        tipsDialogFragment.show(activity.getSupportFragmentManager(), null);
    }
}
