/*
 * Reload result: loading is hidden first, then success reloads the shop and an error shows the
 * message in a dialog.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.common.ResultCallback;

final class ShopHomeMineReloadCallback implements ResultCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineReloadCallback(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        activity.hideLoading();
        activity.reloadShop();
    }

    @Override
    public final void onError(final int code, final String message) {
        activity.hideLoading();
        activity.showErrorDialog(message);
    }
}
