/*
 * Receives the user's editable products from the request started in
 * ProductEditFragment.onViewCreated. onPartial does the work: it hides loading, records every
 * product's id and name in nameById, refills the form from the product whose id matches the one
 * being edited, and then recomputes the available names. onSuccess ignores its result. The other
 * callbacks only show or hide the loading dialog and report errors.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.qzg.QzgProductEditable;

import java.util.ArrayList;
import java.util.HashMap;

final class ProductNameLoadCallback implements LoadCallback {
    final ProductEditFragment fragment;

    ProductNameLoadCallback(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object arg) {}

    @Override
    public final void onPartial(Object arg) {
        // The raw LoadCallback hands over an Object, which is cast to the list type that
        // onViewCreated declared for this callback.
        ArrayList<QzgProductEditable> products = (ArrayList<QzgProductEditable>) arg;
        this.fragment.hideLoading();
        if (this.fragment.nameById == null) {
            this.fragment.nameById = new HashMap<>();
        }
        if (!CommonUtils.isEmpty(products)) {
            for (QzgProductEditable product : products) {
                this.fragment.nameById.put(product.getId(), product.getName());
                // The match is made by id, so the inputs are refilled from the server's copy. As
                // with every fillProduct call, another text watcher is attached.
                if (this.fragment.product != null && this.fragment.product.getId() == product.getId()) {
                    this.fragment.fillProduct(product);
                }
            }
        }
        this.fragment.loadProductNames();
    }

    @Override
    public final void onStart() {
        this.fragment.showLoadingDialog();
    }

    @Override
    public final void onFailure(String message) {
        this.fragment.hideLoading();
        this.fragment.showError(message);
    }

    @Override
    public final void onComplete() {
        this.fragment.hideLoading();
    }
}
