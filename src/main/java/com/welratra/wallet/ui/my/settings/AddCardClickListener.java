/*
 * Opens CardAddNumberActivity in reset mode from ResetPayTypeActivity, using request code 1, so
 * the result comes back to that activity's onActivityResult.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class AddCardClickListener implements View.OnClickListener {
    final ResetPayTypeActivity activity;

    AddCardClickListener(ResetPayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        // Only the view with id R.id.empty reacts, and clicks from any other view fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.empty:
                intent = new Intent(activity, CardAddNumberActivity.class);
                intent.putExtra("reset", true);
                activity.startActivityForResult(intent, 1);
                break;
        }

    }
}
