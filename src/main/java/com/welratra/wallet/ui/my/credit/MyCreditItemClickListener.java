/*
 * Routes clicks on the rows of the credit fragment to their screens: contacts, the credit deal
 * screen, bank card entry, profile completion and real-name verification. Unknown ids are ignored.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.friend.FriendContactActivity;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;
import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class MyCreditItemClickListener implements View.OnClickListener {
    final MyCreditFragment fragment;

    MyCreditItemClickListener(MyCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.row_contact:
                fragment.openActivity(new Intent(fragment.getContext(), FriendContactActivity.class));
                break;

            case R.id.row_friend:
                // This row starts the activity on the host activity directly, not through
                // openActivity as the contact and profile rows do.
                fragment.hostActivity.startActivity(new Intent(fragment.hostActivity, CreditDealActivity.class));
                break;

            case R.id.row_bank:
                CardAddNumberActivity.launch(fragment.hostActivity, 0.01d);
                break;

            case R.id.row_profile:
                Intent idIntent = new Intent(fragment.getContext(), CompleteProfileActivity.class);
                // The profile screen gets whether the credit summary has work info, plus feed set
                // to false; the summary must already be loaded when this row is clicked.
                idIntent.putExtra("profiled", fragment.creditManager.summary.hasWorkInfo);
                idIntent.putExtra("feed", false);
                fragment.openActivity(idIntent);
                break;

            case R.id.row_identity:
                RealNameActivity.launch(fragment.getContext());
                break;

            default:
                break;
        }
    }
}
