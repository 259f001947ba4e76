/*
 * Click handler that opens a ShareDialog on the fragment's support fragment manager; the chosen
 * platform goes to a LendOrdersShareListener, which reaches the fragment back through this object.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class LendOrdersShareClick implements View.OnClickListener {
      final AllLendOrdersFragment fragment;
      
      LendOrdersShareClick(AllLendOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onClick(View v) {
        final ShareDialog dialog = new ShareDialog();
        dialog.callback = new LendOrdersShareListener(this);
        dialog.show(fragment.getSupportFragmentManager(), "ShareDialogFragment");
      }
    }
