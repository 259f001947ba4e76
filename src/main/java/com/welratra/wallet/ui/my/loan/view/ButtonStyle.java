package com.welratra.wallet.ui.my.loan.view;

/**
 * The styles of a ButtonModel, numbered from 1 (LoanStateSwitchMap indexes by style - 1).
 * BorrowRequestStateView lays them out under its own names: the operation panel with one
 * listener (STYLE_BUTTON_NONE) or two (STYLE_BUTTON_DOUBLE), a single primary button
 * (STYLE_BUTTON_LEFT_HIGHLIGHT) and a pair of buttons (STYLE_BUTTON_RIGHT_HIGHLIGHT); OPERATION
 * swaps in an OrderOperationView.
 */
final class ButtonStyle {
    static final int TWO_BUTTONS = 1;
    static final int DUAL_LINE = 2;
    static final int TEXT = 3;
    static final int STATUS = 4;
    static final int SUBTITLE = 5;
    static final int OPERATION = 6;

    static final int STYLE_BUTTON_NONE = SUBTITLE;
    static final int STYLE_BUTTON_DOUBLE = TWO_BUTTONS;
    static final int STYLE_BUTTON_LEFT_HIGHLIGHT = TEXT;
    static final int STYLE_BUTTON_RIGHT_HIGHLIGHT = STATUS;

    private static final int[] VALUES = {TWO_BUTTONS, DUAL_LINE, TEXT, STATUS, SUBTITLE, OPERATION};

    static int[] values() {
        return VALUES.clone();
    }

    private ButtonStyle() {
    }
}
