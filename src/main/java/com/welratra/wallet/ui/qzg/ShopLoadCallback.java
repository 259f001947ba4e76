/*
 * Load callback shared by every shop home screen. onStart shows loading; onPartial hides it,
 * reveals the content, binds any data and sets restarted; onFailure hides loading and covers the
 * root layout with a retry view; onComplete hides loading again.
 */
package com.welratra.wallet.ui.qzg;

import android.view.View;
import android.widget.FrameLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ui.qzg.data.ShopData;
import com.welratra.wallet.widget.FailedView;

final class ShopLoadCallback implements LoadCallback {

    final BaseShopActivity activity;

    ShopLoadCallback(final BaseShopActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing happens here; binding is done in onPartial.
     */
    @Override
    public final void onSuccess(final Object result) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onPartial(final Object result) {
        final ShopData data = (ShopData) result;
        activity.hideLoading();
        // The content is shown even when data is null, in which case nothing is bound.
        activity.contentLayout.setVisibility(View.VISIBLE);
        if (data != null) {
            activity.bindShop(activity.shopView, activity.productsView, data);
        }
        // From here on, loads show LoadingProgressView.
        activity.restarted = true;
    }

    @Override
    public final void onStart() {
        activity.showLoading();
    }

    @Override
    public final void onFailure(final String message) {
        activity.hideLoading();
        // Built only when no failure view is attached; while one exists, a later failure keeps the
        // earlier message.
        if (activity.failedView == null) {
            activity.failedView = new FailedView(activity);
            activity.failedView.setContent(message);
            activity.failedView.setClickText(activity.getString(R.string.load_retry));
            activity.failedView.setClickListener(new FailedRetryClickListener(activity));
            // The failure view covers the whole root layout.
            activity.failedView.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activity.rootLayout.addView(activity.failedView);
        }
    }

    @Override
    public final void onComplete() {
        // After onPartial has set restarted, this call goes to LoadingProgressView.
        activity.hideLoading();
    }

}
