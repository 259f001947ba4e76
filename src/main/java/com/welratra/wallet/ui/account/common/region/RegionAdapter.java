/*
 * RecyclerView adapter that shows the region list held by a RegionDialogFragment. It reads the
 * dialog's regions and selectedCode fields on every bind instead of keeping its own copy. Each row
 * shows the "+code" string and the region name. Rows are built as RegionViewHolder, which handles
 * taps.
 */
package com.welratra.wallet.ui.account.common.region;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;

final class RegionAdapter extends RecyclerView.Adapter {
    final RegionDialogFragment dialog;

    RegionAdapter(final RegionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RegionViewHolder viewHolder = (RegionViewHolder) holder;
        final Region region = dialog.regions.get(position);
        viewHolder.codeText.setText(region.getCodeStr());
        viewHolder.nameText.setText(region.area_name);
        // The match is made on the formatted string, so selectedCode must include the "+" prefix,
        // e.g. "+86". The matching row gets a trailing arrow icon, and every other row has its
        // drawables cleared, which also resets recycled rows.
        if (region.getCodeStr().equals(dialog.selectedCode))
            viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_btn_down, 0);
        else
            viewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_text_card, parent, false);
        return new RegionViewHolder(this, view);
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of a crash.
        return dialog.regions == null ? 0 : dialog.regions.size();
    }
}
