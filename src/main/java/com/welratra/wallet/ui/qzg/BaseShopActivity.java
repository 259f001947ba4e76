/*
 * Base screen for a shop home: it reads a shop id from the launching intent, inflates one shared
 * layout, passes the hint, shop, products and bottom-bar views to subclass hooks in a fixed order,
 * then starts the subclass's loadData. Results come back through one ShopLoadCallback, which binds
 * the data or attaches a failure view whose retry reloads. The restarted flag, shared with those
 * listeners, picks the loading indicator: the first load uses a delayed LoadingRequest, and once
 * that is hidden later loads use LoadingProgressView.
 */
package com.welratra.wallet.ui.qzg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ui.qzg.data.ShopData;
import com.welratra.wallet.ui.qzg.data.ShopLoader;
import com.welratra.wallet.ui.qzg.view.QzgProductsView;
import com.welratra.wallet.ui.qzg.view.QzgShopView;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.LoadingProgressView;
import com.welratra.wallet.widget.NextStepTextView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShopActivity extends LoginStatusActivity {

    /**
     * Set true by onRestart, by the first hideLoading and by ShopLoadCallback on data; onCreate
     * and the failure view's retry set it back to false.
     */
    boolean restarted;
    RelativeLayout rootLayout;
    protected String className;
    QzgShopView shopView;
    QzgProductsView productsView;
    FailedView failedView;
    LinearLayout contentLayout;
    /**
     * Zero, the default when the intent carries no shop_id, is what openShopHome uses for
     * ShopHomeMineActivity.
     */
    private long shopId = 0;
    private ShopLoader loadShop;
    private LoadingRequest showLoading;
    /**
     * The title bar label found at lbl_title; setTitleText writes to it.
     */
    private TextView hideLoading;
    private LoadCallback<ShopData> loadCallback;

    /**
     * A nonzero id opens ShopHomeOtherActivity with the id as the shop_id extra; zero opens
     * ShopHomeMineActivity with no extra. CLEAR_TOP clears any activities above an existing
     * instance of the target in the task.
     */
    public static void openShopHome(final Context context, final long shopId) {
        final Intent intent;
        if (shopId != 0) {
            intent = new Intent(context, ShopHomeOtherActivity.class);
            intent.putExtra("shop_id", shopId);
        } else {
            intent = new Intent(context, ShopHomeMineActivity.class);
        }
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = this.getClass().getName();
        final Intent intent = getIntent();
        if (intent != null) {
            shopId = intent.getLongExtra("shop_id", 0);
        }
        setContentView(R.layout.activity_qzg_shop_home);
        //titlebar
        hideLoading = (TextView) findViewById(R.id.lbl_title);
        final TextView hint = (TextView) findViewById(R.id.txt_home_shop_sub_hint);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout_qzg_shop_home);
        final Drawable drawable = getResources().getDrawable(R.drawable.icon_lv_refresh);

        contentLayout = (LinearLayout) findViewById(R.id.layout_qzg_shop_home_content);
        productsView = (QzgProductsView) findViewById(R.id.view_qzg_products);
        shopView = (QzgShopView) findViewById(R.id.view_qzg_shop);
        if (drawable != null) {
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // setCompoundDrawables draws with the bounds set above; a null drawable leaves the right
        // slot empty.
        hint.setCompoundDrawables(null, null, drawable, null);
        hint.setOnClickListener(new ShopHomeShareClickListener(this));
        final NextStepTextView nextStepView = (NextStepTextView) findViewById(R.id.next_step);
        // Hidden before setupBottomBar, so a subclass has to show it itself.
        nextStepView.setVisibility(View.GONE);
        setupHintView(hint);
        setupShopView(shopView);
        setupProductsView(productsView);
        onLayoutReady(rootLayout);
        setupBottomBar(nextStepView, (TextView) findViewById(R.id.txt_qzg_shop_home_hint));
        // Stays invisible until ShopLoadCallback receives data.
        contentLayout.setVisibility(View.INVISIBLE);
        loadCallback = new ShopLoadCallback(this);
        // Reset so the first load shows the delayed LoadingRequest rather than
        // LoadingProgressView.
        restarted = false;
        reloadShop();
    }

    protected abstract void setupHintView(TextView tvHit);

    protected abstract void setupShopView(QzgShopView shopView);

    protected abstract void setupProductsView(QzgProductsView productsView);

    @SuppressWarnings({"EmptyMethod", "UnusedParameters"})
    protected void onLayoutReady(final RelativeLayout layout) {

    }

    protected abstract void setupBottomBar(NextStepTextView nextStepView,
                                           TextView hintView);

    protected abstract void bindShop(QzgShopView shopView,
                                     QzgProductsView productsView, ShopData data);

    protected abstract void loadData(long shopId, ShopLoader shopLoader,
                                     LoadCallback<ShopData> callback);

    @Override
    protected void onRestart() {
        super.onRestart();
        restarted = true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 201 reloads; other codes and cancels leave the
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                reloadShop();
            }
        }
    }

    /**
     * The loader is created once and reused. Any failure view is removed and cleared, so a later
     * failure builds a new one with its own message.
     */
    protected final void reloadShop() {
        if (loadShop == null) {
            loadShop = new ShopLoader();
        }
        loadData(shopId, loadShop, loadCallback);
        if (failedView != null) {
            rootLayout.removeView(failedView);
            failedView = null;
        }
    }

    /**
     * Shows the message in a ResultDialogFragment marked as not successful.
     */
    protected final void showErrorDialog(final String message) {
        final ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(message);
        dialog.show(getSupportFragmentManager(), null);
    }

    protected final void setTitleText(final CharSequence title) {
        if (hideLoading != null) {
            hideLoading.setText(title);
        }
    }

    /**
     * Example: on first open restarted is false, so the delayed request is shown; after
     * hideLoading flips the flag, the next reload shows LoadingProgressView.
     */
    protected final void showLoading() {
        if (restarted) {
            LoadingProgressView.show(this, true);
        } else {
            if (showLoading == null) {
                showLoading = new LoadingRequest(this, true);
            }
            showLoading.showDelayed();
        }
    }

    /**
     * Hides whichever indicator the current restarted value selects; the else branch also sets
     * restarted, so every later show and hide goes to LoadingProgressView.
     */
    protected final void hideLoading() {
        if (restarted) {
            LoadingProgressView.show(this, false);
        } else {
            if (showLoading != null) {
                showLoading.dismiss();
            }
            restarted = true;
        }
    }

    protected abstract void shareShop(SHARE_MEDIA media);
}
