/*
 * Opens the product editor: the activity hosts a ProductEditFragment and hands it every extra it
 * was started with as the fragment's arguments. The two static starters each put a
 * ProductSpecHolder under the holder's simple class name, so both routes deliver the product data
 * under the same key.
 */
package com.welratra.wallet.ui.qzg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.BasePostActivity;
import com.welratra.wallet.ui.qzg.confirm.ProductEditFragment;
import com.welratra.wallet.ui.qzg.data.ProductSpecHolder;

public class PostProductActivity extends BasePostActivity {

    /**
     * The tag is the fragment's fully qualified class name.
     */
    @Override
    protected final String getContentTag() {
        return ProductEditFragment.class.getName();
    }

    @Override
    protected final BaseFragment createContentFragment() {
        ProductEditFragment fragment = new ProductEditFragment();

        // Passes the whole extras bundle through, so the ProductSpecHolder set by either starter
        // reaches the fragment unchanged; with no intent or no extras the fragment gets no
        // arguments.
        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
        }

        return fragment;
    }

    /**
     * The isFinishSelf flag does two jobs: it is stored as holder.selected, and it adds the
     * NEW_TASK and INCLUDE_STOPPED_PACKAGES flags to the intent.
     */
    public static void startWithProduct(final Context from, final QzgProduct product, final boolean isFinishSelf) {
        final Intent intent = new Intent(from, PostProductActivity.class);
        final Bundle bundle = new Bundle();
        ProductSpecHolder holder = new ProductSpecHolder();
        holder.product = product;
        holder.selected = isFinishSelf;
        bundle.putSerializable(ProductSpecHolder.class.getSimpleName(), holder);
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context starts an activity,
        // so callers passing such a context need isFinishSelf set.
        if (isFinishSelf) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        intent.putExtras(bundle);
        // Only an Activity can receive a result, so it starts with request code 0; any other
        // context starts without a result.
        if (from instanceof Activity) {
            ((Activity) from).startActivityForResult(intent, 0);
        } else {
            from.startActivity(intent);
        }
    }

    /**
     * Request code 201 is also the code ShopHomeMineActivity uses when it opens PostShopActivity
     * to edit its shop.
     */
    public static void startWithRequest(FragmentActivity from, final ProductSpecHolder holder) {
        final Intent intent = new Intent(from, PostProductActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ProductSpecHolder.class.getSimpleName(), holder);
        intent.putExtras(bundle);
        from.startActivityForResult(intent, 201);
    }
}
