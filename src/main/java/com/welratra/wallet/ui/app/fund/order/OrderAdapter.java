/*
 * List adapter that shows fund orders as rows with a title, a signed amount and a creation time.
 * getView inflates the row layout only when no view is reused and keeps its three text views in an
 * OrderViewHolder stored as the view's tag. It then fills them by the order's type: 0 and 2 get a
 * plus sign, 1 gets a minus sign, and only type 2 shows an arrow after the amount.
 */
package com.welratra.wallet.ui.app.fund.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.net.model.Order;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderAdapter extends BaseAdapter
{
  private Context context;
  private List<Order> orders;
  private SimpleDateFormat dateFormat;
  private Drawable arrowIcon = null;
  private String positivePrefix = "+";
  private String negativePrefix = "-";

  public OrderAdapter(Context context, List<Order> orders)
  {
    this.context = context;
    this.orders = orders;
    // HH is a 24-hour clock, so 14:30 prints as 14:30.
    this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    this.arrowIcon = context.getResources().getDrawable(R.drawable.icon_jiantou);
    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set once here;
    // without them the arrow would have zero size.
    if (this.arrowIcon != null)
      this.arrowIcon.setBounds(0, 0, this.arrowIcon.getMinimumWidth(), this.arrowIcon.getMinimumHeight());
  }

  public final int getCount()
  {
    if (this.orders == null)
      return 0;
    return this.orders.size();
  }

  public final Object getItem(int position)
  {
    return this.orders.get(position);
  }

  public final long getItemId(int position)
  {
    return 0L;
  }

  public final View getView(int position, View view, ViewGroup parent)
  {
    Order order = this.orders.get(position);
    if (view == null)
    {
      view = View.inflate(this.context, R.layout.item_fundorders_list, null);
      view.setMinimumHeight(DensityUtil.dpToPx(parent.getContext(), 60.0F));
      OrderViewHolder newHolder = new OrderViewHolder(this);
      newHolder.titleView = ((TextView)view.findViewById(R.id.txt_title));
      newHolder.timeView = ((TextView)view.findViewById(R.id.txt_time));
      newHolder.amountView = ((TextView)view.findViewById(R.id.txt_value));
      view.setTag(newHolder);
    }
    // The tag is set when this adapter creates the view, so any reused view must come from this
    // adapter.
    OrderViewHolder holder = (OrderViewHolder)view.getTag();
    // Types other than 0, 1 and 2 set no title or amount, so such a row keeps whatever a reused
    // view last showed.
    if (order.type == 0)
    {
      holder.titleView.setText(this.context.getString(2131231247));
      holder.amountView.setText(this.positivePrefix + String.valueOf(order.amount));
      // The drawables are cleared because a reused row may have shown the type 2 arrow.
      holder.amountView.setCompoundDrawables(null, null, null, null);
    }
    if (order.type == 1)
    {
      holder.titleView.setText(this.context.getString(2131232332));
      holder.amountView.setText(this.negativePrefix + String.valueOf(order.amount));
      holder.amountView.setCompoundDrawables(null, null, null, null);
    }
    if (order.type == 2)
    {
      holder.titleView.setText(this.context.getString(2131231825));
      holder.amountView.setText(this.positivePrefix + String.valueOf(order.amount));
      holder.amountView.setCompoundDrawables(null, null, this.arrowIcon, null);
    }
    // The Date constructor reads created_time as milliseconds since the epoch; the text uses the
    // device's default locale.
    holder.timeView.setText(this.dateFormat.format(new Date(order.created_time)));
    return view;
  }
}
