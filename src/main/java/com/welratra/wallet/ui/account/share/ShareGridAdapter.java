/*
 * Grid adapter that shows only the share layouts selected in its ShareDialog. The count comes from
 * selectedCount, and each position maps to the matching true entry of selectedItems. Views are not
 * recycled: every call inflates a fresh layout and sets the dialog as its click listener.
 */
package com.welratra.wallet.ui.account.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 第三方分享Grid Adapter
 */
public final class ShareGridAdapter extends BaseAdapter {

    final ShareDialog dialog;

    public ShareGridAdapter(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final int getCount() {
        return dialog.selectedCount;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // 找到第 position+1 个选中项的下标
        int realPos = -1;
        // Example: with selectedItems {true,false,true,...}, position 1 skips index 1 and stops at
        // realPos 2, so iconResIds[2] is inflated.
        int count = position + 1;
        while (count > 0) {
            while (!dialog.selectedItems[++realPos]) {;}
            count--;
        }
        int layoutId = dialog.iconResIds[realPos];
        convertView = LayoutInflater.from(dialog.getActivity()).inflate(layoutId, null);
        convertView.setOnClickListener(dialog);
        return convertView;
    }
}
