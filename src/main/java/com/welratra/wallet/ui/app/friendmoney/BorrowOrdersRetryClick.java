/*
 * Retry button handler for the empty borrow list hint: a click only refreshes the shared
 * BorrowOrderSet, and onClick does not use the state listener it holds.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowOrderSet;

final class BorrowOrdersRetryClick implements View.OnClickListener {
      final BorrowOrdersStateListener listener;
      
      BorrowOrdersRetryClick(BorrowOrdersStateListener listener) {
        this.listener = listener;
      }
      
      @Override
      public final void onClick(View v) {
        BorrowOrderSet.getInstance().refresh();
      }
    }
