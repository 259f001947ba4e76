/*
 * Renders OptionItem rows in a list, giving every title the same minimum width as the widest
 * label. The constructor measures all labels once at 16sp and keeps the widest pixel width;
 * getView reuses rows through an OptionViewHolder kept in the view's tag and rebinds title,
 * subtitle, icon and footer on each call. Pinned rows get a white background and a no-op click
 * listener, other rows have both cleared, because a recycled view keeps the previous row's state.
 */
package com.welratra.wallet.ui.post.feedform;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

import java.util.ArrayList;

final class OptionAdapter<T> extends BaseAdapter {

    private Context context;
    private ArrayList<OptionItem> items;
    /**
     * Widest label in pixels, measured in the constructor; stays zero when all labels are empty,
     * and then no minimum width is applied.
     */
    private int maxLabelWidth;
    private Drawable checkIcon;

    public OptionAdapter(Context context, ArrayList<OptionItem> items) {
        this.context = context;

        this.items = items;

        checkIcon = context.getResources().getDrawable(R.drawable.checkedicon);
        if (checkIcon != null) {
            checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
        }

        TextPaint paint = new TextPaint();
        // 16sp converted to pixels for the current density, so measured widths match text drawn at
        // that size.
        paint.setTextSize(DensityUtil.spToPx(context, 16.0F));

        for (OptionItem item : items) {
            Rect rect = new Rect();
            String label = item.label;
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            // getTextBounds gives the tight text box; labels of 40px and 72px leave maxLabelWidth
            // at 72.
            paint.getTextBounds(label, 0, label.length(), rect);
            if (maxLabelWidth < rect.width()) {
                maxLabelWidth = rect.width();
            }
        }
    }

    @Override
    public final int getCount() {
        // Zero rows when no list was given.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Items are not exposed here; getView reads the list directly.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        OptionItem item = items.get(position);

        // A row is inflated only when there is no view to recycle; the holder caches its children
        // so later binds skip findViewById.
        if (convertView == null) {
            OptionViewHolder holder = new OptionViewHolder(this);
            convertView = View.inflate(context, R.layout.list_item_option, null);

            holder.container = (LinearLayout) convertView.findViewById(R.id.option_container);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
            holder.iconView = (ImageView) convertView.findViewById(R.id.list_item_icon);
            holder.footerView = (TextView) convertView.findViewById(R.id.footer);

            convertView.setTag(holder);
        }

        // Read from the tag in both cases, so fresh and recycled rows bind the same way.
        OptionViewHolder holder = (OptionViewHolder) convertView.getTag();

        String label = item.label;
        String subtitle = item.subtitle;

        holder.titleView.setText(label);

        // Both branches set background and click state, since a recycled view keeps whatever the
        // last row bound.
        if (item.pinned) {

            holder.titleView.setBackgroundResource(R.color.white_normal_bk);
            // Empty listener consumes clicks on pinned rows
            View.OnClickListener listener = new EmptyClickListener(this);
            holder.titleView.setOnClickListener(listener);

            // This hiding lasts only until the hasIcon check below, which sets the icon's
            // visibility again.
            holder.iconView.setVisibility(View.GONE);
            holder.container.setBackgroundResource(R.color.white_normal_bk);
            holder.container.setOnClickListener(listener);
        } else {
            holder.titleView.setBackgroundResource(0);
            holder.titleView.setOnClickListener(null);
            // setOnClickListener(null) leaves the view clickable, so clickable is cleared
            // explicitly to let taps pass through to the list row.
            holder.titleView.setClickable(false);

            holder.container.setBackgroundResource(0);
            holder.container.setOnClickListener(null);
            holder.container.setClickable(false);
        }

        if (maxLabelWidth > 0) {
            // With a widest label of 72px, every title is at least 72px wide.
            holder.titleView.setMinWidth(maxLabelWidth);
            holder.titleView.requestLayout();
        }

        // Null and empty subtitles both collapse the view with GONE.
        if (!TextUtils.isEmpty(subtitle)) {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(subtitle);
        } else {
            holder.subtitleView.setVisibility(View.GONE);
        }

        if (item.hasIcon) {
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        // Same rule for the footer hint.
        if (!TextUtils.isEmpty(item.hint)) {
            holder.footerView.setVisibility(View.VISIBLE);
            holder.footerView.setText(item.hint);
        } else {
            holder.footerView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
