/*
 * Flattens a list of transaction records into ListView rows, putting a month header row before
 * each run of records that share a month. Callers fill the public records list and call
 * notifyDataChanged, which rebuilds the rows through buildItems. Each row is a SparseArray keyed
 * by ITEM_TYPE and ITEM_KEY, holding either the header text or the DealRecords object, and getView
 * inflates and fills one of two layouts by that type, caching child views in HeaderHolder or
 * RecordHolder tags.
 */
package com.welratra.wallet.ui.my.record.list;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.DealRecords;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.widget.UserPictureView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DealRecordListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Rows derived from records; they stay as they are until buildItems runs again after records
     * change.
     */
    private ArrayList<SparseArray> items;
    public List<DealRecords> records;
    /**
     * Header text comes from this month pattern, while each row's date uses dayFormat below.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINESE);
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private FriendSet friendSet;
    private EmptyMarker marker;

    public DealRecordListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        friendSet = FriendSet.getInstance();
        this.items = new ArrayList<>();
        this.marker = new EmptyMarker();
        this.records = new ArrayList<>();
    }

    /**
     * Rebuilds the rows from records and redraws the list.
     */
    public void notifyDataChanged() {
        buildItems();
        notifyDataSetChanged();
    }

    public void buildItems() {
        List<DealRecords> rs = records;
        items.clear();

        String prevMonth = null;
        for (DealRecords r : rs) {
            // A header is added only when the month differs from the previous record's, so records
            // should already be grouped by month; e.g. records from March, March, February, March
            // give three headers and seven rows, with March heading two runs.
            if (prevMonth == null || !prevMonth.equals(formatMonth(r.created_time))) {
                prevMonth = formatMonth(r.created_time);

                // create a header
                SparseArray item = new SparseArray();
                item.put(ITEM_TYPE, ITEM_TYPE_HEADER);
                item.put(ITEM_KEY, prevMonth);
                items.add(item);
            }

            SparseArray item = new SparseArray();
            item.put(ITEM_TYPE, ITEM_TYPE_RECORD);
            item.put(ITEM_KEY, r);
            items.add(item);
        }

        notifyDataSetChanged();
    }

    private String formatMonth(long time) {
        return monthFormat.format(new Date(time));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private SparseArray getItemAt(int pos) {
        // Positions at or past the end give null instead of throwing.
        return items != null && pos < items.size() ? items.get(pos) : null;
    }

    @Override
    public Object getItem(int pos) {
        return getItemAt(pos);
    }

    @Override
    public long getItemId(int pos) {
        SparseArray item = getItemAt(pos);
        // Header rows and positions past the end report id 0; record rows report the record's id.
        return item != null && (int) item.get(ITEM_TYPE) != ITEM_TYPE_HEADER ?
                ((DealRecords) item.get(ITEM_KEY)).id : 0;
    }

    @Override
    public int getItemViewType(int pos) {
        // The stored type, 0 for headers and 1 for records, serves directly as the view type,
        // which fits the range 0 to getViewTypeCount() - 1 that ListView requires.
        return items != null && pos < items.size() ? (int) items.get(pos).get(ITEM_TYPE) : super.getItemViewType(pos);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int pos) {
        // Header rows cannot be clicked or selected.
        return getItemViewType(pos) != ITEM_TYPE_HEADER;
    }

    /**
     * Keys inside each row's SparseArray.
     */
    private static final int ITEM_TYPE = 1;
    private static final int ITEM_KEY = 2;

    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_RECORD = 1;

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        int type = getItemViewType(pos);
        switch (type) {
            case ITEM_TYPE_HEADER:
                HeaderHolder headerHolder;
                // ListView only hands back a convertView of the same view type, so the tag read in
                // the else branch holds this branch's holder.
                if (convertView == null) {
                    headerHolder = new HeaderHolder(this);
                    convertView = inflater.inflate(R.layout.layout_record_header, null);

                    headerHolder.titleView = (TextView) convertView.findViewById(R.id.textView_title);

                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }

                String title = (String) getItemAt(pos).get(ITEM_KEY);
                headerHolder.titleView.setText(title);
                break;
            case ITEM_TYPE_RECORD:
                RecordHolder recordHolder;
                if (convertView == null) {
                    recordHolder = new RecordHolder(this);
                    convertView = inflater.inflate(R.layout.layout_record, null);

                    recordHolder.avatar = (UserPictureView) convertView.findViewById(R.id.header_view);
                    recordHolder.typeText = (TextView) convertView.findViewById(R.id.textView_type);
                    recordHolder.timeText = (TextView) convertView.findViewById(R.id.textView_time);
                    recordHolder.amountText = (TextView) convertView.findViewById(R.id.textView_amount);
                    recordHolder.statusText = (TextView) convertView.findViewById(R.id.textView_status);

                    convertView.setTag(recordHolder);
                } else {
                    recordHolder = (RecordHolder) convertView.getTag();
                }

                DealRecords r = (DealRecords) getItemAt(pos).get(ITEM_KEY);
                recordHolder.avatar.setImageUrl(r.user_picture,r.user_real_name_authed);
                recordHolder.typeText.setText(r.type_name);
                recordHolder.timeText.setText(dayFormat.format(new Date(r.created_time)));
                // An io of 1 shows a plus sign and any other value a minus sign, followed by the
                // formatted amount, a space and the currency string.
                recordHolder.amountText.setText(((r.io == 1 ? "+ " : "- ") +
                        NumberFormatter.formatShortDecimal(r.amount) + " ") +
                        context.getString(R.string.dollar));
                recordHolder.statusText.setText(r.status_name);
                // A missing or empty status_color is replaced by a fixed default colour that is
                // written back into the record, so parseColor always receives a value; a string it
                // cannot parse would still make it throw IllegalArgumentException.
                r.status_color = r.status_color != null && !r.status_color.isEmpty() ? r.status_color : "#ff656d78";
                recordHolder.statusText.setTextColor(Color.parseColor(r.status_color));
                break;
        }
        return convertView;
    }
}
