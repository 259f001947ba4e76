package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

/**
 * What BorrowRequestStateView shows for an order: a ButtonStyle in state, the texts the style uses
 * and up to three click listeners. The LoanActionHandler factories fill it.
 */
final class ButtonModel {
    int state;
    String title;
    String subtitle;
    String hint;
    String tag;
    boolean enabled = true;
    View.OnClickListener primaryListener;
    View.OnClickListener secondaryListener;
    View.OnClickListener tertiaryListener;

    int getState() {
        return state;
    }
}
