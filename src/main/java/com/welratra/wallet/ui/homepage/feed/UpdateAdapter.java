package com.welratra.wallet.ui.homepage.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.CFProjectUpdate;
import com.welratra.wallet.ui.common.ListBaseAdapter;

/**
 * Lists project updates as a vertical timeline, one row per CFProjectUpdate in items.
 */
public final class UpdateAdapter extends ListBaseAdapter {
    public UpdateAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UpdateViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_update_view, null);
            holder = new UpdateViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (UpdateViewHolder) convertView.getTag();
        }

        final CFProjectUpdate update = (CFProjectUpdate) items.get(position);
        holder.contentText.setText(update.content);

        holder.timeText.setText(DateUtils.formatSmartTime(update.created_time));

        // Every branch sets both lines and the marker, because a recycled row keeps the state of
        // its last item. The first row hides the line above it, the last hides the line below, and
        // only the two ends get the large marker. With a single item only the first branch runs,
        // and it hides both lines.
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(getCount() == 1 ? View.INVISIBLE : View.VISIBLE);
            holder.markerIcon.setImageResource(R.drawable.cf_update_marker);
        } else if (position == getCount() - 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.INVISIBLE);
            holder.markerIcon.setImageResource(R.drawable.cf_update_marker);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.markerIcon.setImageResource(R.drawable.cf_update_marker_mini);
        }

        return convertView;
    }
}
