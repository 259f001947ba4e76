/*
 * List adapter for the fund profit screen that shows each ProfitEntry as a DualBarView, with the
 * date as left text, the profit as right text and the entry's rate passed to setPercent. The first
 * row is drawn green and every other row gray. Each row is a vertical LinearLayout whose only
 * child is the bar; it is built once and then reused through the convert view.
 */
package com.welratra.wallet.ui.app.fund;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.widget.DualBarView;

import java.util.ArrayList;

final class ProfitOrderAdapter extends BaseAdapter
{
  final FundProfitOrdersActivity activity;

  public ProfitOrderAdapter(FundProfitOrdersActivity activity, ArrayList entries, Context context)
  {
    this.activity = activity;
    this.orders = entries;
    this.context = context;
  }

  private ArrayList<ProfitEntry> orders;

  private Context context;

  public final int getCount()
  {
    if (this.orders == null)
      return 0;
    return this.orders.size();
  }

  public final Object getItem(int position)
  {
    return null;
  }

  public final long getItemId(int position)
  {
    return 0L;
  }

  public final View getView(int position, View view, ViewGroup parent)
  {
    if (view == null)
    {
      LinearLayout layout = new LinearLayout(this.context);
      view = layout;
      layout.setMinimumHeight(DensityUtil.dpToPx(this.context, 35.0F));
      layout.setOrientation(LinearLayout.VERTICAL);
      DualBarView newBarView = new DualBarView(this.context);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
      params.setMargins(DensityUtil.dpToPx(this.context, 10.0F), 0, DensityUtil.dpToPx(this.context, 10.0F), 0);
      layout.addView(newBarView, 0, params);
    }
    // The bar is looked up at child index 0, so any reused view must be one this adapter built.
    DualBarView barView = (DualBarView)((LinearLayout)view).getChildAt(0);
    ProfitEntry entry = this.orders.get(position);
    if (position == 0)
      barView.setDrawColor(this.activity.getResources().getColor(R.color.green));
    else
      barView.setDrawColor(this.activity.getResources().getColor(R.color.gray_a9b3bd));
    String date = entry.date;
    String profit = String.valueOf(entry.profit);
    // Text is set only when neither string is empty or the literal "null"; otherwise the bar keeps
    // the text a reused view last had. The bounds are measured with the bar's own paint and stored
    // on the bar.
    if ((date != null) && (!date.isEmpty()) && (!date.equals("null")) && (profit != null) && (!profit.isEmpty()) && (!profit.equals("null")))
    {
      barView.leftText = date;
      barView.rightText = profit;
      barView.textPaint.getTextBounds(date, 0, date.length(), barView.leftBounds);
      barView.textPaint.getTextBounds(profit, 0, profit.length(), barView.rightBounds);
    }
    barView.setPercent(entry.rate);
    barView.setMinimumHeight(DensityUtil.dpToPx(this.context, 50.0F));
    // parent.getWidth() is 0 until the list has been laid out, so rows bound before that get no
    // minimum width.
    barView.setMinimumWidth(parent.getWidth());
    return view;
  }
}
