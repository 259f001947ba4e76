/*
 * Writes the form back onto fragment.product itself and opens ProductInfoFragment with that
 * product in the arguments. It does nothing unless an activity and a product are present.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.ndata.model.qzg.QzgProduct;
import com.welratra.wallet.ui.common.FragmentHelper;

final class SaveClickListener implements View.OnClickListener {
    final ProductEditFragment fragment;

    SaveClickListener(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        if (fragment.getActivity() != null && fragment.product != null) {
            ProductInfoFragment openToQzgFragment = new ProductInfoFragment();
            QzgProduct product = fragment.product;
            String name = fragment.nameView.getText().toString();
            String amount = fragment.amountInput.getText().toString();
            String rate = fragment.rateInput.getText().toString();
            // The put_line text is removed so that only the number is left for parseDouble.
            if (rate.contains(fragment.hint)) {
                rate = rate.replace(fragment.hint, "");
            }
            // An empty amount keeps 0 and the flow continues; only a parsed amount of 0 or less
            // stops it.
            double d_amount = 0;
            if (!TextUtils.isEmpty(amount)) {
                d_amount = Double.parseDouble(amount);
                int c = Double.compare(d_amount, 0);
                if (c <= 0) {
                    return;
                }
            }
            String content = fragment.descriptionInput.getInputContent();
            product.setDescription(content.trim());
            // The amount goes from ten-thousands back to units: "15" becomes 150000.
            product.setMaxAmount(d_amount * 10000);
            product.setName(name);
            double d_rate = Double.parseDouble(rate);
            // The rate goes from percent back to a fraction: "1.5" becomes 0.015.
            product.setInterestRateMonth(d_rate / 100);
            Bundle bundle = new Bundle();
            bundle.putSerializable(QzgProduct.class.getSimpleName(), product);
            openToQzgFragment.setArguments(bundle);
            FragmentHelper.getInstance().showFragment(fragment.getHostActivity(), openToQzgFragment, true);
        }
    }

}
