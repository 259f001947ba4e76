package com.welratra.wallet.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welratra.wallet.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A confirmation shown as the crowdfunding detail screen shows it: the action runs on confirm,
 * not on cancel, and either button closes the dialog and tells its dismiss callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipDialogTest {

    private final List<String> events = new ArrayList<String>();

    @Test
    public void confirmRunsActionAndCancelDoesNot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        TipDialog dialog = show(activity);
        button(dialog, activity.getString(R.string.cancel)).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TipDialog"));
        assertEquals("[dismissed]", events.toString());

        dialog = show(activity);
        button(dialog, activity.getString(R.string.confirm)).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("TipDialog"));
        assertEquals("[dismissed, confirmed, dismissed]", events.toString());
    }

    private TipDialog show(FragmentActivity activity) {
        TipDialog dialog = new TipDialog(activity);
        dialog.showCancel = true;
        dialog.setMessage("delete?");
        dialog.listener = new DismissCallback() {
            @Override
            public void onDismissed() {
                events.add("dismissed");
            }
        };
        dialog.show();
        dialog.confirmListener = new ConfirmAction() {
            @Override
            public void onConfirm() {
                events.add("confirmed");
            }
        };
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static Button button(TipDialog dialog, String text) {
        return find(dialog.getView(), text);
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
