package com.welratra.wallet.widget;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.welratra.wallet.TestApp;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The app's result tip (ResultDialogFragment): the dialog with its GIF picture above the message, which
 * dismisses itself once the GIF has played (android-gif-drawable's native part is ShadowGifInfoHandle here).
 * The GIF moves on a frame only when it is drawn, and Robolectric's windows draw nothing: awaitGone draws
 * the tip as the screen does.
 */
public final class ResultDialogs {

    private ResultDialogs() {
    }

    /** Idles the main looper until the activity shows a result tip (added, its dialog showing), and returns it. */
    public static ResultDialogFragment awaitShown(FragmentActivity activity) throws InterruptedException {
        ResultDialogFragment[] shown = new ResultDialogFragment[1];
        TestApp.waitFor(() -> (shown[0] = shown(activity)) != null);
        return shown[0];
    }

    /** Draws the tip as the screen does each frame, until its GIF has played and it is gone (dismissed itself). */
    public static void awaitGone(ResultDialogFragment dialog) throws InterruptedException {
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        TestApp.waitFor(() -> {
            if (dialog.getView() != null) {
                dialog.getView().draw(screen);
            }
            return !dialog.isAdded();
        });
    }

    /** The tip the activity shows now (the last), or null. */
    public static ResultDialogFragment shown(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments == null ? -1 : fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ResultDialogFragment && fragment.isAdded()
                    && ((ResultDialogFragment) fragment).getDialog() != null
                    && ((ResultDialogFragment) fragment).getDialog().isShowing()) {
                return (ResultDialogFragment) fragment;
            }
        }
        return null;
    }

    /** The message the shown tip reads, without the line breaks it adds. */
    public static String message(ResultDialogFragment dialog) {
        return TestApp.shownText(dialog.getView()).replace("\n", "");
    }

    /** The tip's picture above the message: a GIF of a size. */
    public static GifDrawable picture(ResultDialogFragment dialog) {
        GifDrawable gif = (GifDrawable) ((TextView) dialog.getView()).getCompoundDrawables()[1];
        assertTrue("no picture", gif.getIntrinsicWidth() > 0 && gif.getIntrinsicHeight() > 0);
        return gif;
    }
}
