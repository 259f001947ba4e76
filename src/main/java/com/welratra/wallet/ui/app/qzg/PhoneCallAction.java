/*
 * Dials the shop's phone number for the owning product detail screen each time its throttled
 * call-button click stream emits.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.device.CommonUtils;

import rx.functions.Action1;

final class PhoneCallAction implements Action1 {
    final ProductDetailFragment owner;

    PhoneCallAction(ProductDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        CommonUtils.dialPhone(owner.getActivity(), owner.shop.getPhone());
    }
}
