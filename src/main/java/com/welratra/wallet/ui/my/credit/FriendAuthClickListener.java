package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.share.ShareDialog;

final class FriendAuthClickListener implements View.OnClickListener {
    final FriendAuthActivity activity;

    FriendAuthClickListener(FriendAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only the auth button acts here; clicks from any other view are ignored. The share choice
        // goes on to FriendAuthShareListener.
        switch (v.getId()) {
            case R.id.my_friend_auth_id:
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.callback = new FriendAuthShareListener(this);
                shareDialog.show(activity.getSupportFragmentManager(), "ShareDialogFragment");
                break;
        }
    }
}
