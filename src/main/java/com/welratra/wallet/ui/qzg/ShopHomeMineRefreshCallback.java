package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.common.ResultCallback;

/**
 * Refresh result: success reloads the shop and then hides loading; an error shows the message and
 * then hides loading.
 */
final class ShopHomeMineRefreshCallback implements ResultCallback<Object> {

    final ShopHomeMineActivity activity;

    ShopHomeMineRefreshCallback(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        activity.reloadShop();
        activity.hideLoading();
    }


    @Override
    public final void onError(final int code, final String message) {
        activity.showErrorDialog(message);
        activity.hideLoading();
    }

}
