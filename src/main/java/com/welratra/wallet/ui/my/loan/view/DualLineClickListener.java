package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

/**
 * The listener of a DUAL_LINE button (LoanActionHandler.createDualLineAction); it is the model's
 * primary listener.
 */
interface DualLineClickListener extends View.OnClickListener {
}
