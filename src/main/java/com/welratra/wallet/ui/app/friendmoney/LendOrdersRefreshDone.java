/*
 * Runnable posted to the list view that stops the lend orders list's pull-to-refresh animation
 * once it runs on the view's queue.
 */
package com.welratra.wallet.ui.app.friendmoney;

final class LendOrdersRefreshDone implements Runnable {
        final LendOrdersRefreshListener listener;
        
        LendOrdersRefreshDone(LendOrdersRefreshListener listener) {
          this.listener = listener;
        }
        
        @Override
        public final void run() {
          listener.fragment.listView.onRefreshComplete();
        }
      }
