/*
 * Click listener that does nothing; setting it makes a row clickable, so taps are consumed without
 * effect.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    final OptionAdapter adapter;

    EmptyClickListener(OptionAdapter optionAdapter) {
        adapter = optionAdapter;
    }

    @Override
    public final void onClick(View view) {

    }
}
