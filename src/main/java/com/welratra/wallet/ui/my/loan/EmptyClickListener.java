/*
 * Click handler that does nothing; section titles use it to take taps.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

final class EmptyClickListener
        implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

}
