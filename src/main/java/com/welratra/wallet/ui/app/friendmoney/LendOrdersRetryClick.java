/*
 * Retry button handler for the empty lend list hint: a click refreshes the shared LendOrderSet,
 * and onClick does not use the state listener it holds.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ndata.model.LendOrderSet;

final class LendOrdersRetryClick implements View.OnClickListener {
        final LendOrdersStateListener listener;
        
        LendOrdersRetryClick(LendOrdersStateListener listener) {
          this.listener = listener;
        }
        
        @Override
        public final void onClick(View v) {
          LendOrderSet.getInstance().refresh();
        }
      }
