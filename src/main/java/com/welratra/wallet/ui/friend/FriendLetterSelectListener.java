/*
 * Scrolls the friend list to the first friend under a letter picked on the side bar.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.view.LetterListener;

import java.util.Map;

final class FriendLetterSelectListener implements LetterListener {
    final FriendFragment fragment;

    FriendLetterSelectListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void scrollToLetter(String letter) {
        Map<String, Integer> letterIndexList = fragment.friendManager.getFriendIndexMap();
        int headerCount = fragment.listview.getHeaderViewsCount();
        // The map holds adapter positions, so the header count is added: with one header and a
        // letter at 4, the list selects row 5.
        int selectPos = letterIndexList.get(letter) + headerCount;
        fragment.listview.setSelection(selectPos);
    }
}
