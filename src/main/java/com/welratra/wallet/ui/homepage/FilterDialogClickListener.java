/*
 * Opens a bottom list dialog with the choices of the first feed filter group when the filter
 * button is tapped. It takes the current NearbyFragment from the first child of the fragment frame
 * and copies each filter value's display name and selected flag into ListItems. On first use it
 * builds the ListDialog's AlertDialog, content view and adapter; on every tap it refills the
 * adapter's item list and shows the dialog. A new FilterItemClickListener is bound each time, so
 * taps apply to the filter group just read.
 */
package com.welratra.wallet.ui.homepage;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.manager.FilterGroupManager;
import com.welratra.wallet.ndata.model.qzg.FilterItem;
import com.welratra.wallet.ndata.model.qzg.FilterItemValue;
import com.welratra.wallet.ui.common.DismissClickListener;
import com.welratra.wallet.ui.common.ListDialog;
import com.welratra.wallet.ui.common.ListDialogAdapter;
import com.welratra.wallet.ui.common.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示筛选Dialog
 * 显示分类内容
 * 表示以选中分类
 *
 */
final class FilterDialogClickListener implements View.OnClickListener{
    final FindFragment fragment;

    FilterDialogClickListener(FindFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing unless the tap came from the filter button and the frame already holds a
        // child.
        if (view == fragment.filterButton && fragment.fragmentFrame != null
                && fragment.fragmentFrame.getChildAt(0) != null) {
            // The frame's first child must be a NearbyFragment, or the cast throws
            // ClassCastException.
            NearbyFragment nearbyFragment = (NearbyFragment) fragment.fragmentFrame.getChildAt(0);
            // The ListDialog is created once and kept on the NearbyFragment, so its dialog and
            // views are reused on later taps.
            if (nearbyFragment.filterDialog == null) {
                nearbyFragment.filterDialog = new ListDialog(nearbyFragment.getContext());
            }
            // Only the first filter group is shown; get(0) throws if getFeedFilters() returns an
            // empty list.
            FilterItem filterItem = FilterGroupManager.getInstance().getFeedFilters().get(0);
            List values = filterItem.getValues();
            List items = new ArrayList<>(values.size());
            for (FilterItemValue value : (List<FilterItemValue>) values) {
                items.add(new ListItem(value.getDisplayName(), value.isSelected()));
            }
            ListDialog listDialog = nearbyFragment.filterDialog;
            Context context = listDialog.context;
            // build the dialog on first use
            if (listDialog.dialog == null) {
                // API 21 and above get the CustomAlertDialog theme; older versions use the default
                // theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    listDialog.dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog).create();
                } else {
                    listDialog.dialog = new AlertDialog.Builder(context).create();
                }
                if (listDialog.dialog.isShowing()) {
                    listDialog.dialog.hide();
                }
                listDialog.dialog.show();
                Window window = listDialog.dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.DlgBottom);
                // The content view is inflated only once, and its adapter is bound to
                // listDialog.items, the same list that is refilled on every tap.
                if (listDialog.contentView == null) {
                    listDialog.contentView = LayoutInflater.from(context).inflate(R.layout.dailog_bottom_pickup, null);
                    listDialog.listView = (ListView) listDialog.contentView.findViewById(R.id.item_container);
                    listDialog.listView.setDivider(context.getResources().getDrawable(R.color.line_gray));
                    listDialog.listView.setDividerHeight(1);
                    Drawable drawable = context.getResources().getDrawable(R.drawable.icon_duigou);
                    if (drawable != null) {
                        // Sets the check-mark drawable's bounds to its natural size, since a
                        // drawable with empty bounds draws nothing.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    }
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.spacing_8);
                    listDialog.items = new ArrayList<>();
                    listDialog.adapter = new ListDialogAdapter(listDialog, context, listDialog.items,
                            dimensionPixelSize, drawable);
                    listDialog.listView.setAdapter(listDialog.adapter);
                    listDialog.contentView.findViewById(R.id.cancel)
                            .setOnClickListener(new DismissClickListener(listDialog));
                }
                window.setContentView(listDialog.contentView);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Refills the list in place rather than assigning a new one, because the adapter holds
            // this list; notifyDataSetChanged then redraws the rows.
            listDialog.items.clear();
            listDialog.items.addAll(items);
            listDialog.adapter.notifyDataSetChanged();
            listDialog.dialog.show();
            // Rebound on every tap so the listener refers to the filterItem read in this call.
            nearbyFragment.filterDialog.listView.setOnItemClickListener(
                    new FilterItemClickListener(nearbyFragment, filterItem));
        }
    }

}
