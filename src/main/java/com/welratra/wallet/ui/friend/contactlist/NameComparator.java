/*
 * Sorts section titles with compareNames, so letter titles come before "#" and other non-letter
 * titles; the stored builder is not used by compare.
 */
package com.welratra.wallet.ui.friend.contactlist;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    public NameComparator(IndexedListBuilder indexer) {
        this.indexer = indexer;
    }

    final IndexedListBuilder indexer;

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        return IndexedListBuilder.compareNames((String)paramObject1, (String)paramObject2);
    }
}
