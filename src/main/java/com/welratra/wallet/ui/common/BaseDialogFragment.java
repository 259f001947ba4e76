/*
 * Base for the app's dialog fragments. It keeps the attached activity, shows the dialog with no
 * title bar over a replaced window background, and gives the root view a touch listener from
 * FragmentHelper. show never lets an exception escape, and getStringSafely still returns text when
 * the fragment is detached.
 */
package com.welratra.wallet.ui.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;

import com.welratra.wallet.common.OApplication;

public class BaseDialogFragment extends DialogFragment {
    private static String TAG = BaseDialogFragment.class.getName();
    /**
     * Set in onAttach and never cleared, so it can still point at the last host after
     * getActivity() returns null.
     */
    public Activity activity;

    public BaseDialogFragment() {
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindTouchListener(view);
    }

    protected void bindTouchListener(View view) {
        if(view != null) {
            view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        }

    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window's default background is swapped for a bare ColorDrawable whose alpha is set
        // to 130 of 255.
        Drawable bgDrawable = new ColorDrawable();
        bgDrawable.setAlpha(130);
        dialog.getWindow().setBackgroundDrawable(bgDrawable);
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        try {
            // Any exception from the framework's show is caught and dropped, such as the
            // IllegalStateException thrown once state is saved, so the caller gets no sign that
            // the dialog did not appear.
            super.show(manager, tag);
        } catch (Exception e) {
            e.toString();
        }

    }

    public void dismiss() {
        super.dismiss();
    }

    public final String getStringSafely(int stringResId) {
        String string;
        try {
            // Fragment.getString throws when the fragment is not attached; the fallback reads the
            // same resource through the application object.
            string = this.getString(stringResId);
        } catch (Exception e) {
            OApplication app = OApplication.getApplication();
            string = app.getString(stringResId);
        }

        return string;
    }
}
