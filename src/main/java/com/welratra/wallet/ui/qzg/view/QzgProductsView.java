/*
 * Shows a titled product list with an add button, backed by a ProductAdapter in a SuperListView.
 * setProducts replaces the adapter's list, refreshes it, then compares the count with a limit to
 * decide whether the add button shows. The item-click and edit callbacks are stored on the
 * adapter, and add-button taps go through QzgProductsAddClickListener to addProductListener.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ui.qzg.adapter.ProductAdapter;
import com.welratra.wallet.ui.qzg.adapter.ProductEditCallback;
import com.welratra.wallet.widget.SuperListView;

import java.util.ArrayList;
import java.util.List;

public class QzgProductsView extends LinearLayout {
    private TextView titleView;
    private SuperListView listView;
    private View addButton;
    private ProductAdapter adapter;
    /**
     * Package access lets QzgProductsAddClickListener read this at click time; null means
     * add-button taps are ignored.
     */
    QzgProductsAddListener addProductListener;

    public QzgProductsView(Context context) {
        this(context, null);
    }

    public QzgProductsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so each instance inflates its layout and wires the add button and
     * adapter exactly once.
     */
    public QzgProductsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_shop_products, this);
        titleView = (TextView) findViewById(R.id.qzg_products_title_main);
        listView = (SuperListView) findViewById(R.id.id_qzg_product_listview);
        addButton = findViewById(R.id.qzg_products_title_add);
        addButton.setOnClickListener(new QzgProductsAddClickListener(this));

        adapter = new ProductAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * A non-null listener is stored on the adapter and the list_item_bg drawable becomes the item
     * background. null does not clear adapter.itemClickListener; it only switches the background
     * to white.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        if (listener != null) {
            adapter.itemClickListener = listener;
            adapter.setItemBackground(R.drawable.list_item_bg);
        } else {
            adapter.setItemBackground(R.color.white);
        }
    }

    public void setOnAddProductListener(QzgProductsAddListener listener) {
        addProductListener = listener;
    }

    /**
     * Shows or hides the title text and the row holding it together.
     */
    public void setTitleShowStatus(boolean isShow) {
        if (isShow) {
            titleView.setVisibility(View.VISIBLE);
            findViewById(R.id.qzg_products_title).setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            findViewById(R.id.qzg_products_title).setVisibility(View.GONE);
        }
    }

    /**
     * productList must not be null, since addAll is called on it. The adapter keeps its own list,
     * created on first use, which is cleared and refilled, so the caller's list object is not
     * kept.
     */
    public void setProducts(List<QzgProduct> productList) {
        if (adapter.products == null) {
            adapter.products = new ArrayList<QzgProduct>();
        }
        adapter.products.clear();
        adapter.products.addAll(productList);
        // The adapter is notified before the button check, which reads getCount from it.
        adapter.notifyDataSetChanged();
        // Without settings a fixed limit of 3 applies, and this branch only shows or hides the
        // button and leaves the title row as it is.
        if (QzgSettings.getInstance() == null) {
            if (adapter.getCount()<3){
                showAddButton();
            } else {
                hideAddButton();
            }
        }else if (adapter.getCount() < QzgSettings.getInstance().getMaxNumOfProducts()) {
            showAddButton();
            if (adapter.getCount() <= 0) {
                findViewById(R.id.qzg_products_title).setVisibility(GONE);
            } else {
                findViewById(R.id.qzg_products_title).setVisibility(VISIBLE);
            }
        } else {
            hideAddButton();
        }
    }

    private void showAddButton() {
        addButton.setVisibility(View.VISIBLE);
    }

    /**
     * Public, unlike showAddButton, so hosts can hide the button; a later setProducts may show it
     * again.
     */
    public final void hideAddButton() {
        addButton.setVisibility(View.GONE);
    }

    /**
     * Stored on the adapter; ProductAdapter decides when it is called.
     */
    public void setOnQzgProductEditableClickListener(ProductEditCallback editCallback) {
        adapter.editCallback = editCallback;
    }


}
