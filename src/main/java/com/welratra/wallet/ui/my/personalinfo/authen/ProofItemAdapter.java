/*
 * Feeds a UserProofView list with one row per ProofItem and chooses the row layout by item type: a
 * text row that shows the joined values, a single-picture row, or a grid row backed by
 * ImageGridAdapter. The top of each row shows a group header, a divider or neither, decided by
 * comparing the item with the one before it. Picture rows size and load images with the default
 * width and SystemConfig URL builder used elsewhere in this package, and a tap opens
 * PhotoClickListener.
 */
package com.welratra.wallet.ui.my.personalinfo.authen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.widget.SuperGridView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.x;

final class ProofItemAdapter extends BaseAdapter {

    /**
     * Read only in getView, to give each nested image grid a Context.
     */
    final UserProofView owner;

    private final Context context;
    private final LayoutInflater inflater;
    List<ProofItem> items;

    public ProofItemAdapter(UserProofView owner, Context context, List<ProofItem> items) {
        this.owner = owner;
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final int getViewTypeCount() {
        // The view type count is the largest item type, and at least 1, so getItemViewType's type
        // minus one stays within 0..count-1 while every type is at least 1; types 1, 3, 1 give 3
        // view types.
        int count = 1;
        for (ProofItem item : items) {
            count = Math.max(count, item.type);
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        // Item types start at 1 but view type indices start at 0, hence the subtraction.
        return itemAt(position).type - 1;
    }

    private ProofItem itemAt(int position) {
        return items.get(position);
    }

    @Override
    public final Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final View view;

        final int type = items.get(position).type;

        ProofItem item = itemAt(position);
        final String group = item.group;

        final ViewHolder viewHolder;

        // A new row is inflated from the layout that matches its type; ListView only hands back
        // convertViews of the same view type, so a recycled row already has the right layout and
        // its ViewHolder in the tag.
        if (convertView == null) {
            int resource = 0;
            // typeOrdinals maps type N through index N-1 to a case number, so TEXT, PICTURE and
            // MULTI_PICTURE pick the text, image and gallery layouts.
            switch (ProofTypeMap.typeOrdinals[type - 1]) {
                case 1:
                    resource = R.layout.item_credit_template_tv;
                    break;

                case 2:
                    resource = R.layout.item_credit_template_image;
                    break;

                case 3:
                    resource = R.layout.item_credit_template_gallery;
                    break;
            }

            view = inflater.inflate(resource, parent, false);

            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // A header appears only on text rows whose group is a real name rather than the all-digit
        // alias that buildProofItems gives unnamed groups, and only on the first row of that
        // group; two text rows in a row in group Basic show it on the first only.
        final boolean showSectionHeader = type == ProofItemType.TEXT &&
                !TextUtils.isDigitsOnly(group) &&
                (position == 0 || !itemAt(position - 1).group.equals(group));

        // A divider goes on the first row, on any row whose type differs from the row before, and
        // on every non-text row; consecutive text rows run together without one.
        final boolean showDivider;
        if (position == 0 || itemAt(position - 1).type != type) {
            showDivider = true;
        } else {
            showDivider = type != ProofItemType.TEXT;
        }

        // The null checks guard only the branches that hide the header; the branch that shows it
        // is reached by text rows alone and uses the view directly.
        TextView sectionHeaderView = (TextView) viewHolder.findView(R.id.group);

        // Every branch sets both the header and the divider explicitly, because a recycled row may
        // still carry the state of another position.
        if (showSectionHeader) {
            sectionHeaderView.setVisibility(View.VISIBLE);
            viewHolder.findView(R.id.more_divider).setVisibility(View.GONE);
            viewHolder.setText(R.id.group, item.group);
        } else if (showDivider) {
            if (sectionHeaderView != null) {
                sectionHeaderView.setVisibility(View.GONE);
            }
            viewHolder.findView(R.id.more_divider).setVisibility(View.VISIBLE);
        } else {
            if (sectionHeaderView != null) {
                sectionHeaderView.setVisibility(View.GONE);
            }
            viewHolder.findView(R.id.more_divider).setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.caption, item.title);

        switch (ProofTypeMap.typeOrdinals[type - 1]) {
            case 1:
                viewHolder.setText(R.id.value, item.joinValues());
                break;

            case 2: {
                ImageView pictureView = (ImageView) view.findViewById(R.id.image);
                // The single-picture row shows only the first value, but its click listener gets
                // the whole values list and starts at index 0.
                int width = UserProofView.getDefaultImageWidth();
                final String url = SystemConfig.getInstance().getImageUrl(
                        item.values.get(0), width, width, SystemConfig.MeasurementUnit.PIXEL);

                x.image().bind(pictureView, url);

                pictureView.setOnClickListener(new PhotoClickListener(item.values, width, 0));

                break;
            }

            case 3: {
                SuperGridView valuesView = (SuperGridView) view.findViewById(R.id.values);
                // A new ImageGridAdapter is set on each bind, so a recycled gallery row swaps its
                // old images for this item's URLs.
                valuesView.setAdapter(new ImageGridAdapter(owner.getContext(), item.values));  // 设置图片
                break;
            }
        }

        return view;
    }
}
