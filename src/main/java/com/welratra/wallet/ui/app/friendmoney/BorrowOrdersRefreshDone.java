/*
 * Runnable posted to the list view's queue that ends the pull-to-refresh animation of the borrow
 * orders fragment's list when it runs.
 */
package com.welratra.wallet.ui.app.friendmoney;

final class BorrowOrdersRefreshDone implements Runnable {
            final BorrowOrdersRefreshListener listener;
            
            BorrowOrdersRefreshDone(BorrowOrdersRefreshListener listener) {
              this.listener = listener;
            }
            
            @Override
            public final void run() {
              listener.fragment.listView.onRefreshComplete();
            }
          }
