/*
 * Dialog fragment base that applies the app's dialog style on API 21 and later. It catches an
 * IllegalStateException from show and prints it, so a failed show does not crash.
 */
package com.welratra.wallet.common;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.welratra.wallet.R;

/**
 * Styled DialogFragment for Android-L
 */
public class StyledDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
