/*
 * Base adapter that groups entries into sections by their tag and lets subclasses lay out and bind
 * each row. For each row it reuses or inflates a view by view type, shows a section title on the
 * first row of each section, hides the item divider on a section's last row, and shows a "show
 * more" control that loads more of that type when the state reports more items. Subclasses give
 * the layout per type and bind the entry into the view holder.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.MultiDataAdapter;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;

public abstract class SectionedListAdapter
        extends MultiDataAdapter {

    private static final String TAG = SectionedListAdapter.class
            .getSimpleName();
    /**
     * Last row view that received a section title.
     */
    View currentView;

    /**
     * The no-op listener makes titles clickable, so a tap on a title is consumed there.
     */
    private static final View.OnClickListener headerClickListener = new EmptyClickListener();

    public SectionedListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder;
        // A new view gets its ViewHolder stored as its tag, which the reuse branch reads back.
        if (convertView == null) {
            int layoutId = getItemLayoutId(type);
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setBackgroundResource(R.drawable.list_item_bg);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title = null;
        // Tags are compared by reference: with tags A, A, B, row 2 starts a section and gets a
        // title.
        boolean changed = (position > 0)
                && (getEntry(position - 1).tag != getEntry(position).tag);
        TextView titleView = (TextView) holder.findView(R.id.section_title);
        // Both branches set the title's visibility so a reused view does not keep a title from its
        // earlier row.
        if (position == 0 || changed) {
            title = getSectionTitle(position);
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                titleView.setOnClickListener(headerClickListener);
            }
            // Only rows that show a title update currentView.
            currentView = convertView;
        } else if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }

		/* hide divider if this is the last item of current section */
        boolean divide = isScrolledToEnd(type, position);
        View divider = holder.findView(R.id.item_divider);
        if (divider != null) {
            divider.setVisibility(divide ? View.GONE : View.VISIBLE);
        }

		/* show action text if more items are available */
        boolean hasMore = state.hasMore(type);
        // Shown only on a section's last row while more items exist, and never for the type
        // isSectionLast reports.
        boolean show = (hasMore && divide && !isSectionLast(type));
        View action = holder.findView(R.id.show_more);
        if (action != null) {
            action.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                // Passes the view type, so a tap loads more for this whole section.
                action.setOnClickListener(new AdapterItemClickListener(this, type));
            }
        }

        // Bound last, after the section title, divider and action states are set.
        TaggedValue item = getEntry(position);
        bindItem(holder, item);

        return convertView;
    }

    protected abstract void bindItem(ViewHolder holder, TaggedValue item);

    protected abstract int getItemLayoutId(int type);

}
