/*
 * Shows another user's shop and products while an order is being placed, with buttons to dial the
 * shop and to release the order. startOrder passes the shop, order and lender ids as long extras.
 * onCreate keeps the order and lender ids, and BaseShopActivity then drives the setup hooks,
 * loadData and bindShop. When loadData gets a non-positive id it shows an error view with a retry
 * listener instead of loading. Otherwise the loaded shop is kept in shop for dialing and sharing.
 */
package com.welratra.wallet.ui.qzg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.net.qzg.QzgReleaseOrderApi;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.qzg.data.ShopData;
import com.welratra.wallet.ui.qzg.data.ShopLoader;
import com.welratra.wallet.ui.qzg.view.QzgErrorView;
import com.welratra.wallet.ui.qzg.view.QzgProductsView;
import com.welratra.wallet.ui.qzg.view.QzgShopView;
import com.welratra.wallet.widget.NextStepTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class ShopHomeOrderActivity extends BaseShopActivity {

    /**
     * Null until bindShop runs, so dialShopPhone and shareShop have no shop to use before then.
     */
    QzgShop shop;
    long lenderId;
    long orderId;
    private RelativeLayout container;
    private QzgErrorView operateView;
    /**
     * Copy of the id last given to loadData; zero or less means there is nothing to load.
     */
    private long pendingFlag;

    static void dialShopPhone(final ShopHomeOrderActivity activity) {
        // Does nothing before the shop has loaded.
        if (activity.shop != null) {
            CommonUtils.dialPhone((Context) activity, activity.shop.getPhone());
        }
    }

    static void confirmReleaseOrder(final ShopHomeOrderActivity activity) {
        ShopHomeOrderDialogListener listener = new ShopHomeOrderDialogListener(activity);
        MessageDialogFragment.newInstance(activity.getString(R.string.qzg_dialog_title), activity.getString(R.string.release_order_tips), listener)
                .show(activity.getSupportFragmentManager(), null);
    }

    static void releaseOrder(final ShopHomeOrderActivity activity) {
        // Uses the order and lender ids read in onCreate, which are 0 when the extras were
        // missing. The loading state is shown after the request starts.
        new QzgReleaseOrderApi(activity.orderId, activity.lenderId).start(new ShopHomeOrderCallback(activity));
        activity.showLoading();
    }

    public static void startOrder(FragmentActivity activity, final long lenderId, final long shopId, final long orderId) {
        Intent intent = new Intent(activity, ShopHomeOrderActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("lender_id", lenderId);
        // Request code 0 for the order screen's result.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0L.
            this.orderId = intent.getLongExtra("order_id", 0L);
            this.lenderId = intent.getLongExtra("lender_id", 0L);
        }
    }

    @Override
    protected final void setupHintView(final TextView textView) {
        // pendingFlag starts at 0, so if this runs before loadData has stored a positive id, the
        // hint is hidden.
        if (pendingFlag <= 0L) {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the container for the error view that loadData may add, so this must run before
     * loadData reaches that branch.
     */
    @Override
    protected final void onLayoutReady(final RelativeLayout container) {
        this.container = container;
    }

    @Override
    protected final void setupShopView(final QzgShopView shopView) {
        setTitleText((CharSequence) getString(R.string.order_shop_detail));
        // Clears the edit text, because a visitor cannot edit someone else's shop.
        shopView.getTxtEdit().setText("");
        shopView.setOnDialPhoneClickListener(new DialShopPhoneClickListener(this));
    }

    @Override
    protected final void setupProductsView(QzgProductsView qzgProductsView) {
        qzgProductsView.hideAddButton();
    }

    @Override
    protected final void setupBottomBar(NextStepTextView nextStepTextView, TextView textView) {
        textView.setBackgroundColor(getResources().getColor(R.color.green_color));
        textView.setText(getString(R.string.order_select_action));
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawables(null, null, null, null);
        textView.setOnClickListener(new ShopHomeOrderClickListener(this));
    }

    @Override
    protected final void loadData(final long lenderId, final ShopLoader loader, final LoadCallback<ShopData> callback) {
        this.pendingFlag = lenderId;
        // An id of zero or less loads nothing. Loading is hidden and a full-size error view is
        // added once; later calls, such as a retry with the same bad id, reuse the existing view
        // rather than add another.
        if (this.pendingFlag <= 0L) {
            hideLoading();
            if (this.operateView == null) {
                RelativeLayout container = this.container;
                this.operateView = new QzgErrorView(this);
                this.operateView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                this.operateView.setOnOperateListener(new ShopHomeOrderRetryClickListener(this));
                container.addView(this.operateView);
            }
        } else {
            // Only positive ids reach the loader; it reports the result through callback.
            loader.loadShop(lenderId, callback);
        }
    }

    @Override
    protected final void bindShop(final QzgShopView shopView, final QzgProductsView productsView, final ShopData data) {
        ArrayList<QzgProduct> products = data.products;
        this.shop = data.shop;
        if (this.shop != null) {
            shopView.setContent(this.shop);
            if (this.shop.getUser() != null) {
                // The title uses the shop owner's real name, and is only set when the shop has a
                // user.
                setTitleText((CharSequence) getString(R.string.my_product_list, this.shop.getUser().getProperRealName()));
            }
        }
        if (products != null) {
            productsView.setOnItemClickListener(null);
            productsView.setProducts(products);
            productsView.hideAddButton();
            // An empty list hides the products title; a null list leaves the products view
            // untouched.
            if (products.size() <= 0) {
                productsView.setTitleShowStatus(false);
            }
        }
    }

    @Override
    protected final void shareShop(final SHARE_MEDIA media) {
        // Shares the loaded shop, which is null if bindShop has not run yet.
        ShareHelper.shareQzgShop(this, media, this.shop);
    }
}
