package com.welratra.wallet.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

/**
 * Small notice dialog: an optional title, the message (under a success or fail icon once success
 * is set) and a button row. The confirm button runs confirmListener; with showCancel a cancel
 * button sits beside it; with actionEnabled false there are no buttons and a tap outside closes
 * the notice. listener hears of every dismissal, whichever way it happened.
 */
public class TipsDialogFragment extends DialogFragment {
    public boolean showCancel;
    public boolean actionEnabled = true;
    public boolean cancelable = true;
    /** Null shows no icon; true and false show the success and the fail icon. */
    public Boolean success;
    public ConfirmAction confirmListener;
    public DismissCallback listener;
    String title;
    String message;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /** Runs when the confirm button is pressed, after the dialog is closed. */
    void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(cancelable && !actionEnabled);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, metrics);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, metrics));
        root.setBackgroundDrawable(background);
        root.setMinimumWidth(metrics.widthPixels * 3 / 4);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(getActivity());
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 0, 0, padding / 2);
            root.addView(titleView);
        }

        TextView messageView = new TextView(getActivity());
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        messageView.setTextColor(getResources().getColor(R.color.color_dialog_text));
        messageView.setGravity(Gravity.CENTER);
        if (success != null) {
            Drawable icon = getResources().getDrawable(success ? R.drawable.result_success : R.drawable.result_fail);
            messageView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            messageView.setCompoundDrawablePadding(padding / 2);
        }
        root.addView(messageView);

        if (actionEnabled) {
            LinearLayout buttons = new LinearLayout(getActivity());
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(0, padding / 2, 0, 0);
            if (showCancel) {
                Button cancelButton = new Button(getActivity());
                cancelButton.setText(R.string.cancel);
                cancelButton.setOnClickListener(new TipsButtonClickListener(this, false));
                buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            Button confirmButton = new Button(getActivity());
            confirmButton.setText(R.string.confirm);
            confirmButton.setOnClickListener(new TipsButtonClickListener(this, true));
            buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
        }
        return root;
    }

    /**
     * Like DialogFragment.show, but a host whose state is already saved just gets no dialog.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismissed();
        }
        super.onDismiss(dialog);
    }
}
