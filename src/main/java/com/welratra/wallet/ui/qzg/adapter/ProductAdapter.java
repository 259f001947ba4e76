/*
 * Fills an AdapterView with QzgProductItemView rows built from the public products list, and picks
 * for each row either an editable presentation or a plain clickable one. Plain rows send clicks
 * through ProductItemClickListener to itemClickListener. Editable rows send their actions through
 * ProductEditListener to editCallback. Both listeners read those adapter fields at click time, so
 * the fields can be set after rows are bound.
 */
package com.welratra.wallet.ui.qzg.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;
import com.welratra.wallet.ui.qzg.view.QzgProductItemView;

import java.util.List;

public final class ProductAdapter extends BaseAdapter {
    public AdapterView.OnItemClickListener itemClickListener;
    public ProductEditCallback editCallback;

    private int itemBackground;

    public List<QzgProduct> products = null;

    @Override
    public int getCount() {
        // A null list counts as empty, so the host never asks getView for a row while products is
        // null.
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products == null ? null : products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        QzgProductItemView item;
        if (view == null) {
            Context context = parent.getContext();
            item = new QzgProductItemView(context);
            // The background is applied only when an item view is newly created; a recycled view
            // keeps the background it got at creation.
            item.setBackgroundResource(itemBackground);
        } else {
            item = (QzgProductItemView) view;
        }

        QzgProductEditable editable;
        QzgProduct product = products.get(position);

        if (product instanceof QzgProductEditable) {
            editable = (QzgProductEditable) product;
            // Removes any click listener a recycled view kept from a plain row, so tapping an
            // editable row does not fire itemClickListener.
            item.setOnClickListener(null);
            item.setQzgProductEditable(editable);
            item.setOnQzgProductClickListener(new ProductEditListener(this, position, editable));
        } else {
            item.setQzgProduct(product);
            item.setOnClickListener(new ProductItemClickListener(this, item, position));
        }

        view = item;
        return view;
    }

    public void setItemBackground(int resID) {
        itemBackground = resID;
        notifyDataSetInvalidated();
    }
}
