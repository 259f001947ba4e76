/*
 * Runnable that runs a SecretCodeView countdown one step per second, rewriting the label and
 * reposting itself until the count reaches zero.
 */
package com.welratra.wallet.ui.account.common;

final class CountdownRunnable implements Runnable {
    final SecretCodeView codeView;

    CountdownRunnable(final SecretCodeView codeView) {
        this.codeView = codeView;
    }

    @Override
    public final void run() {
        if (codeView.countdown > 0) {
            // The post-decrement shows the current value before lowering it. Starting from 60, the
            // label shows 60, 59 … 1, and then the reset text.
            codeView.setText(String.format(codeView.countdownFormat, codeView.countdown--));
            codeView.handler.postDelayed(codeView.countdownTask, 1000);
        }
        else {
            codeView.setText(codeView.resetTextRes);
            codeView.setEnabled(true);
        }
    }
}
