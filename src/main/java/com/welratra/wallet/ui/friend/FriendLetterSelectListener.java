package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.view.LetterListener;

import java.util.Map;

final class FriendLetterSelectListener implements LetterListener {
    final FriendFragment fragment;

    FriendLetterSelectListener(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void selectLetter(String letter) {
        Map<String, Integer> letterIndexList = fragment.friendManager.getFriendIndexMap();
        int headerCount = fragment.listView.getHeaderViewsCount();
        // The map indexes adapter rows only, so headers are added: index 5 with one header selects
        // position 6.
        int selectPos = letterIndexList.get(letter) + headerCount;
        fragment.listView.setSelection(selectPos);
    }
}
