/*
 * Shows one shop's product in ProductDetailFragment. start packs the shop and the product into the
 * launching intent. createContentFragment reads them back with getSerializableExtra and casts
 * them, so both must travel as Serializable values.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

public class QzgProductActivity extends BaseFragmentActivity {
    public QzgProductActivity() {
        super();
    }

    public static void start(Context context, QzgShop shop, QzgProduct product) {
        Intent intent = new Intent(context, QzgProductActivity.class);
        intent.putExtra("shop", shop);
        intent.putExtra("product", product);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // This only forwards to super, and the framework calls this two-argument variant
        // separately from the usual onCreate(Bundle).
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        return ProductDetailFragment.newInstance((QzgShop) this.getIntent().getSerializableExtra("shop"), (QzgProduct) this.getIntent().getSerializableExtra("product"));
    }

    @Override
    protected final String getContentTag() {
        return QzgProductActivity.class.getSimpleName();
    }

    CreateOrderParam productHelper;
}
