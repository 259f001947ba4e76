/*
 * Closes the pattern setup activity reached through the given listener; it is posted with a delay
 * once a new pattern is saved.
 */
package com.welratra.wallet.ui.account.pattern;

final class FinishActivityRunnable implements Runnable {
    final PatternDrawnListener presenter;

    FinishActivityRunnable(PatternDrawnListener presenter) {
        this.presenter = presenter;
    }

    public void run() {
        presenter.activity.finish();
    }
    
}
