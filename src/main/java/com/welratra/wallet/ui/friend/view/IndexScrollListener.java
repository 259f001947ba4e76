/*
 * Jumps the list to the row position that selectedIds maps to the tapped side-bar letter, placing
 * that row at the top with no offset.
 */
package com.welratra.wallet.ui.friend.view;

final class IndexScrollListener implements LetterListener {
    final MultiSelectList view;

    IndexScrollListener(final MultiSelectList view) {
        this.view = view;
    }

    @Override
    public final void scrollToLetter(final String letter) {
        int i = (Integer) view.selectedIds.get(letter);
        view.layoutManager.scrollToPositionWithOffset(i, 0);
    }
}
