/*
 * Small centered result dialog that shows an animated success or failure GIF above a line of text,
 * both in one GifTextView. Callers set success, and optionally setMessage, before show.
 * onCreateView builds the view from these fields, and onViewCreated pads the view toward a square.
 * The GIF listener dismisses the dialog after the animation completes, and onDismiss forwards to
 * dismissCallback.
 */
package com.welratra.wallet.widget;

import android.content.DialogInterface;
import android.graphics.Color;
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
import android.view.WindowManager;

import com.welratra.wallet.R;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifTextView;

public final class ResultDialogFragment extends DialogFragment {
    /**
     * Optional; it is invoked from onDismiss before the superclass handling.
     */
    public DismissCallback dismissCallback;
    /**
     * Selects both the GIF resource and the default text, and is read only when the view is
     * created.
     */
    public boolean success;
    /**
     * Text already broken into lines by setMessage; null means the default Success or Fail text is
     * shown.
     */
    String message;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Window features must be requested before content is set, so the title bar is removed
        // first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        GifTextView view = new GifTextView(getActivity());

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, metrics));
        view.setBackgroundDrawable(background);

        view.setMinLines(1);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, metrics);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, metrics));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        view.setTextColor(getResources().getColor(R.color.color_dialog_text));
        if (this.message == null) {
            view.setText(this.success ? "Success" : "Fail");
        } else {
            view.setText(this.message);
        }

        // If the GIF can't be decoded, the IOException is printed and gif stays null. The dialog
        // then shows text only, and no animation listener is registered to dismiss it.
        GifDrawable gif = null;
        try {
            gif = new GifDrawable(getResources(), this.success ? R.drawable.result_success : R.drawable.result_fail);
            gif.addAnimationListener(new GifDismissListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The GIF goes in the top compound slot at its intrinsic size, above the text; a null
        // drawable leaves the slot empty.
        view.setCompoundDrawablesWithIntrinsicBounds(null, gif, null, null);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // measure(0, 0) passes UNSPECIFIED specs, which gives the view's natural size, including
        // the 24 dp padding set earlier.
        view.measure(0, 0);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.getResources().getDisplayMetrics());
        // Positive when the content is taller than wide, zero or negative otherwise.
        int difference = view.getMeasuredHeight() - view.getMeasuredWidth();

        // Half the difference goes on each side of the shorter dimension to make the dialog
        // roughly square. For example, 300 px tall and 200 px wide gives difference 100, so left
        // and right each get 50 px more. Integer division drops 1 px when the difference is odd.
        if (difference > 0) {
            view.setPadding(padding + (difference / 2), padding, padding + (difference / 2), padding);
        } else {
            // Here difference is zero or negative, so subtracting half of it grows top and bottom;
            // for example, 260 wide and 200 tall gives -60, so each grows by 30 px.
            view.setPadding(padding, padding - (difference / 2), padding, padding - (difference / 2));
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Any exception thrown while showing is swallowed, and the caller gets no sign that the
        // dialog did not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The callback runs before the superclass dismissal handling.
        if (this.dismissCallback != null) {
            this.dismissCallback.onDismissed();
        }

        super.onDismiss(dialog);
    }

    /**
     * Inserts a line break after every 8 characters so the dialog stays narrow. Null or empty
     * input leaves the previous message unchanged. For example, a 20-character message becomes 8
     * characters, a newline, 8 characters, a newline and the last 4.
     */
    public final void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                StringBuilder builder = new StringBuilder();
                int i = 0;
                // The strict comparison stops the loop when exactly 8 characters remain, so a
                // length that is a multiple of 8 gets no trailing break; 16 characters become two
                // lines.
                for (; i + 8 < message.length(); i += 8) {
                    builder.append(message.substring(i, i + 8) + '\n');
                }
                builder.append(message.substring(i, message.length()));
                this.message = builder.toString();
            } catch (Exception e) {
                this.message = message;
            }
        }
    }

}
