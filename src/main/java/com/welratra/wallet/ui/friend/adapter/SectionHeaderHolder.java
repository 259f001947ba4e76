/*
 * Caches a section header row's title view in the row's tag for BaseSectionAdapter and its
 * subclasses.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.widget.TextView;

public final class SectionHeaderHolder {

    final BaseSectionAdapter owner;

    public TextView titleText;

    public SectionHeaderHolder(BaseSectionAdapter baseAdapter) {
        owner = baseAdapter;
    }
}
