/*
 * Shop home for a shop given by a nonzero id. Loading calls loadShop with that id, and bindShop
 * stores the shop and products for the dial, item and share listeners. Products are shown
 * read-only with no add button, and the share hint appears only once at least one non-null product
 * is bound.
 */
package com.welratra.wallet.ui.qzg;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ndata.model.qzg.QzgShop;
import com.welratra.wallet.ui.qzg.data.ShopData;
import com.welratra.wallet.ui.qzg.data.ShopLoader;
import com.welratra.wallet.ui.qzg.view.QzgProductsView;
import com.welratra.wallet.ui.qzg.view.QzgShopView;
import com.welratra.wallet.widget.NextStepTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class ShopHomeOtherActivity extends BaseShopActivity {

    /**
     * Share hint shown in the title area; it stays invisible until bindShop finds a non-null
     * product.
     */
    private TextView hintView;
    /**
     * Kept for ShopHomeOtherItemClickListener, which indexes into this list by click position.
     */
    ArrayList<QzgProduct> shopProducts;
    /**
     * Read by the dial listener and shareShop; it stays null until a shop is bound.
     */
    QzgShop shop;

    @Override
    protected final void setupHintView(final TextView hint) {
        this.hintView = hint;
        hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected final void setupShopView(final QzgShopView shopView) {
        shopView.setOnDialPhoneClickListener(new ShopHomeOtherDialClickListener(this));
    }

    @Override
    protected final void setupProductsView(final QzgProductsView productsView) {
    }

    @Override
    protected final void setupBottomBar(final NextStepTextView nextStepView,
                                        final TextView hintView) {
        // Only the hint is hidden; the next-step view stays gone, as the base left it.
        hintView.setVisibility(View.GONE);
    }

    @Override
    protected final void loadData(final long shopId, final ShopLoader shopLoader,
                                  final LoadCallback<ShopData> callback) {
        shopLoader.loadShop(shopId, callback);
    }

    @Override
    protected final void bindShop(final QzgShopView shopView,
                                  final QzgProductsView productsView, final ShopData data) {
        shopProducts = data.products;
        shop = data.shop;
        if (shop != null) {
            shopView.setContent(shop);
            String companyName = shop.getCompanyName();
            // Example: an empty company name puts the user's real name in the title; otherwise the
            // company name is used.
            setTitleText(getString(R.string.home_shop_title,
                    TextUtils.isEmpty(companyName) ?
                            shop.getUser().getProperRealName() : companyName));
        }
        boolean any = false;
        if (shopProducts != null) {
            for (final QzgProduct product : shopProducts) {
                // Null entries are skipped, so a list made only of nulls leaves the hint hidden.
                if (product != null) {
                    any = true;
                    product.setReadable(true);
                }
            }
            productsView.setProducts(shopProducts);
            productsView.hideAddButton();
            // A new listener is set on every bind, replacing the earlier one.
            productsView.setOnItemClickListener(new ShopHomeOtherItemClickListener(this));
        }
        if (any) {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void shareShop(final SHARE_MEDIA media) {
        // Shares whatever shop the last bind stored.
        ShareHelper.shareQzgShop(this, media, shop);
    }

}
