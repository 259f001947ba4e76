package com.o.android.ui;

/**
 * Button callbacks of a ConfirmDialog. onConfirm returns true to keep the dialog open.
 */
public abstract class DialogListener {

    public boolean onConfirm() {
        return false;
    }
}
