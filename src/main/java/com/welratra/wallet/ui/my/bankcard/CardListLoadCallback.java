/*
 * Applies a bank-card load result to CardListActivity. On success it sets the visibility of the
 * confirm button, the no-card line and the empty placeholder, dismisses the loader, and copies the
 * cards into the activity's list. On failure it hides confirm and shows a short loading-failed
 * toast.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ndata.model.OnlineConfig;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;
import com.welratra.wallet.widget.ToastManager;

import java.util.ArrayList;

final class CardListLoadCallback implements BankCardCallback {

    final CardListActivity activity;

    CardListLoadCallback(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ArrayList<BankCard> bankCards) {
        // With cards present, the placeholder and no-card line are shown only when the online
        // config's isShowBkc is true. With no cards they are always shown as the empty state.
        if (bankCards != null && !bankCards.isEmpty()) {
            // 根据在线配置决定是否显示
            if (!OnlineConfig.getInstance(activity.self).isShowBkc()) {
                activity.self.findViewById(R.id.no_card_line).setVisibility(View.GONE);
                activity.self.findViewById(R.id.empty_bg).setVisibility(View.GONE);
            } else {
                activity.self.findViewById(R.id.no_card_line).setVisibility(View.VISIBLE);
                activity.self.findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
            }
            activity.self.findViewById(R.id.confirm).setVisibility(View.VISIBLE);
        } else {
            activity.self.findViewById(R.id.confirm).setVisibility(View.GONE);
            activity.self.findViewById(R.id.no_card_line).setVisibility(View.VISIBLE);
            activity.self.findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
        }
        activity.loadingHelper.dismiss();

        // The adapter holds this same list, so it is refilled in place and notifyDataSetChanged
        // then redraws it.
        activity.cards.clear();
        for (BankCard c : bankCards) {
            activity.cards.add(c);
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailure() {
        activity.loadingHelper.dismiss();
        activity.self.findViewById(R.id.confirm).setVisibility(View.GONE);
        String text = activity.getResources().getString(R.string.loading_failed);
        ToastManager.makeToast(activity, text, Toast.LENGTH_SHORT).showNext();
    }
}
