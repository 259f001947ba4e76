/*
 * Horizontal LinearLayout that DetailListLayout uses as one title/value row.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.widget.LinearLayout;

final class DetailRowLayout extends LinearLayout {
    public DetailRowLayout(Context context) {
        super(context, null, 0);

        this.setOrientation(LinearLayout.HORIZONTAL);
    }
}
