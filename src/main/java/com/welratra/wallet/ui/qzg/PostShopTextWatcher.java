package com.welratra.wallet.ui.qzg;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Only afterTextChanged is used. The submit state is recomputed after every edit.
 */
final class PostShopTextWatcher implements TextWatcher {

    final PostShopActivity activity;

    PostShopTextWatcher(final PostShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int i, final int i1,
                                        final int i2) {

    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int i, final int i1,
                                    final int i2) {

    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        activity.refreshSubmitState();
    }

}
