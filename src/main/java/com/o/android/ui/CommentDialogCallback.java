package com.o.android.ui;

/**
 * Hide timer of OToast: fades the toast out once its display time is over.
 */
final class CommentDialogCallback implements Runnable {
    final OToast toast;

    CommentDialogCallback(OToast toast) {
        this.toast = toast;
    }

    @Override
    public void run() {
        toast.hideWithAnimation();
    }
}
