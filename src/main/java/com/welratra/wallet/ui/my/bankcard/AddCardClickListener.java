/*
 * Opens the card-number entry screen when the empty-list placeholder is tapped. It uses
 * startActivityForResult so that a RESULT_OK return lets CardListActivity schedule a list refresh.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;

final class AddCardClickListener implements View.OnClickListener {
    final CardListActivity activity;

    AddCardClickListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_bg:
                Intent intent = new Intent(activity, CardAddNumberActivity.class);
                // CardListActivity.onActivityResult checks only the result code, so request code 0
                // is not used to tell callers apart.
                activity.startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }
}
