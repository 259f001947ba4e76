/*
 * Orders items by the pinyin the builder reports, through compareNames, so pinyin starting with an
 * ASCII letter sorts ahead of everything else.
 */
package com.welratra.wallet.ui.friend.contactlist;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    final IndexedListBuilder indexer;

    public KeyComparator(IndexedListBuilder indexer) {
        this.indexer = indexer;
    }

    @Override
    public final int compare(Object paramObject1, Object paramObject2) {
        return IndexedListBuilder.compareNames(this.indexer.getPinyin(paramObject1), this.indexer.getPinyin(paramObject2));
    }
}
