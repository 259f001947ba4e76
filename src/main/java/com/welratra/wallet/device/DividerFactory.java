package com.welratra.wallet.device;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Makes the thin horizontal line that the form views put between their rows.
 */
public final class DividerFactory {

    private static final int DIVIDER_COLOR = 0xFFE0E0E0;

    private DividerFactory() {
    }

    /**
     * A full-width line one pixel high, laid out for a vertical LinearLayout.
     */
    public static View createDivider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(DIVIDER_COLOR);
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }
}
