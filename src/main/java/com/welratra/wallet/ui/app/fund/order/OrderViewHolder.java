/*
 * Holds the three text views of one order row so OrderAdapter can refill a reused row without
 * looking them up again.
 */
package com.welratra.wallet.ui.app.fund.order;

import android.widget.TextView;

final class OrderViewHolder
{
  public TextView titleView;
  public TextView timeView;
  public TextView amountView;
  final OrderAdapter adapter;

  OrderViewHolder(OrderAdapter adapter)
  {
    this.adapter = adapter;
  }
}
