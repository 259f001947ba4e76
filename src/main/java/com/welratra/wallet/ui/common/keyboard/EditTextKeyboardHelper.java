/*
 * Shifts a target view up when the soft keyboard opens while the second of two bound fields has
 * focus, and puts it back when the keyboard closes. Focus listeners record which field is focused,
 * and the first field's Next action sets imeDone. onGlobalLayout compares the root bottoms that
 * the base class records in onLayoutChange to tell a keyboard show from a hide.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keyboard Helper
 * <p/>
 *
 */
public final class EditTextKeyboardHelper extends KeyboardPaddingHelper {

    private EditText firstInput;
    private EditText secondInput;
    private boolean imeDone = false;
    /**
     * Package-private so SecondFieldFocusListener can set it on each focus change of the second
     * field.
     */
    boolean secondFocused = false;

    public EditTextKeyboardHelper(FragmentActivity activity) {
        super(activity);

    }

    final synchronized void onImeDone() {
        imeDone = true;
        scheduleAdjust();
    }

    private TextView.OnEditorActionListener
            editorActionListener = new ImeDoneListener(this);

    @Override
    public final void bindViews(final View rootView,
                                final View targetView,
                                final EditText... views) {
        super.bindViews(rootView, targetView, views);
        // With fewer than two fields, the old fields and listeners stay as they were; with more
        // than two, only the first two are used.
        if (views != null && views.length >= 2) {
            this.firstInput = views[0];
            this.secondInput = views[1];
            this.imeDone = false;
            this.secondFocused = false;
            firstInput.setOnFocusChangeListener(new FirstFieldFocusListener(this, views));
            secondInput.setOnFocusChangeListener(new SecondFieldFocusListener(this, views));
            firstInput.setOnEditorActionListener(editorActionListener);
        }
    }

    @Override
    public final void onGlobalLayout() {
        final int bottom = this.bottom;
        final int oldBottom = this.oldBottom;
        // A shrinking bottom, e.g. 1920 to 1100, is read as the keyboard opening; a growing one is
        // read as it closing.
        if (bottom < oldBottom) {
            if (secondFocused) {
                // editText1 is focused, and keyboard is shown
                scheduleAdjust();
            }
        } else if (bottom > oldBottom) {
            restorePadding();
        } else {
            if (imeDone && secondFocused) {
                imeDone = false;
            }
        }
    }

}
