/*
 * Jumps the contact list to the first row under a letter chosen on the side index bar, using the
 * contact loader's letter-to-position map.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.view.LetterListener;

import java.util.Map;

final class ContactLetterSelectListener implements LetterListener {
    final FriendContactActivity activity;

    ContactLetterSelectListener(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void scrollToLetter(String letter) {
        // A letter with no entry makes get return null, and unboxing that into int throws; the
        // catch logs it and leaves the list where it was.
        try {
            Map<String, Integer> letterIndexList = activity.contactLoader.getLetterIndex();
            int selectPos = letterIndexList.get(letter);
            activity.friendList.setSelection(selectPos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
