package com.welratra.wallet.widget;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.TestApp;

import java.util.List;

/**
 * The app's result dialog (ResultDialogFragment) can't open under Robolectric: its GIF needs
 * android-gif-drawable's native library (README). A job that ends in one is followed to that point:
 * the dialog the app shows, whether it tells of success, and its message.
 */
public final class ResultDialogs {

    private ResultDialogs() {
    }

    /** Idles the main looper until the activity opens a result dialog, and returns that dialog (the last). */
    public static ResultDialogFragment awaitShown(FragmentActivity activity) throws InterruptedException {
        try {
            TestApp.waitFor(() -> false);
        } catch (LinkageError gifLibraryMissing) {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            for (int i = fragments == null ? -1 : fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i) instanceof ResultDialogFragment) {
                    return (ResultDialogFragment) fragments.get(i);
                }
            }
        }
        assertNotNull("no result dialog opened", null);
        return null;
    }

    /** The dialog's message as set, without the line breaks it adds. */
    public static String message(ResultDialogFragment dialog) {
        return dialog.message.replace("\n", "");
    }
}
