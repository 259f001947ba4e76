/*
 * Adapts Friend objects to IndexedListBuilder: pinyin drives sorting, the label drives grouping,
 * and rows are built with item type 1, letter headers and a section index.
 */
package com.welratra.wallet.ui.friend.contactlist;

import com.welratra.wallet.ndata.model.Friend;

public final class FriendIndexer extends IndexedListBuilder {

    @Override
    public final String getPinyin(Object paramFriend) {
        return ((Friend) paramFriend).getPinyin();
    }

    @Override
    public final String getLabel(Object paramFriend) {
        return ((Friend) paramFriend).getLabel();
    }

    public FriendIndexer() {
        super(1, true, true);
    }
}
