/*
 * Maps the result code of a real-name check to the next step on the product detail screen. Codes 0
 * and 4 show the checker's confirm dialog. Code 1 opens a CreateOrderFragment. Code 2 shows the
 * reviewing dialog. Other codes do nothing. The fragment is built without newInstance, so its
 * arguments hold only product, the key read by CreateOrderFragment's QzgProductActivity branch.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.realname.AuthResultCallback;
import com.welratra.wallet.ui.my.realname.RealNameChecker;

final class RealNameCallback implements AuthResultCallback {
    final ProductDetailFragment owner;
    final RealNameChecker verifier;

    RealNameCallback(ProductDetailFragment owner,
                     RealNameChecker verifier) {
        this.owner = owner;
        this.verifier = verifier;
    }

    @Override
    public void onCheckResult(int code) {
        switch (code) {
            case 0:
            case 4:
                verifier.showConfirmDialog(owner.getActivity(), true);
                break;

            case 1:
                QzgProduct product = owner.product;
                Bundle bundle = new Bundle();
                bundle.putSerializable("product", product);
                CreateOrderFragment fragment = new CreateOrderFragment();
                fragment.setArguments(bundle);
                FragmentHelper.getInstance().showFragment(owner.getActivity(), fragment, true);
                break;

            case 2:
                verifier.showReviewingDialog(owner.getActivity(), true);
                break;

            default:
                break;
        }
    }
}
