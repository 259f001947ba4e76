/*
 * Re-evaluates the post-shop submit state after every edit to a watched field. The before and
 * during hooks do nothing, so the check runs once per change, after the text has been updated.
 */
package com.welratra.wallet.ui.qzg;

import android.text.Editable;
import android.text.TextWatcher;

final class PostShopTextWatcher implements TextWatcher {

    final PostShopActivity activity;

    PostShopTextWatcher(final PostShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
                                        final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before,
                                    final int count) {

    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        activity.refreshSubmitState();
    }

}
