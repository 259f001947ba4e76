/*
 * Turns a row click into an AdapterView.OnItemClickListener call on the adapter's current
 * itemClickListener, with a null parent and the position as id: for row 3 that is
 * onItemClick(null, itemView, 3, 3). Nothing happens while the listener is unset.
 */
package com.welratra.wallet.ui.qzg.adapter;

import android.view.View;

import com.welratra.wallet.ui.qzg.view.QzgProductItemView;

final class ProductItemClickListener implements View.OnClickListener {
    final QzgProductItemView itemView;
    final ProductAdapter adapter;
    final int position;

    ProductItemClickListener(ProductAdapter adapter, QzgProductItemView itemView, int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(null, itemView, position, adapter.getItemId(position));
        }
    }
}
