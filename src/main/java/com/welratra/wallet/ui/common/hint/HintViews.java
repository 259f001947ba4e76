/*
 * Builds hint views: a no-network hint made in code, and inflated hints with one or two action
 * buttons. createHint shows its hint only while offline and routes taps through a network check;
 * the action hints start hidden, and the instance keeps the last one in rootView for the caller to
 * show. When a container is passed the hint is added filling it; otherwise the caller attaches the
 * returned view.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;

@SuppressWarnings("deprecation")
public final class HintViews {
    /**
     * Root of the latest action hint; each add call replaces it, so one instance tracks one hint.
     */
    public View rootView;

    /**
     * The dimension is already in pixels and is applied with COMPLEX_UNIT_PX, so it is not scaled
     * a second time.
     */
    public static void styleText(Context context, TextView txtView) {
        txtView.setTextColor(context.getResources().getColor(R.color.hint_text_color));
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.output_text_size));
    }

    /**
     * The listener is wrapped in GuardedClickListener: offline, a tap only shows a toast; online,
     * the hint hides and then the listener, which may be null, runs.
     */
    public static View createHint(Context context, ViewGroup container, OnClickListener listener) {
        String txt = context.getString(R.string.string_common_empty_hint);
        OnClickListener checkListener = new GuardedClickListener(context, listener);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setVisibility(View.GONE);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);

        ImageView emptyImage = new ImageView(context);
        emptyImage.setImageResource(R.drawable.ic_empty);

        TextView emptyText = new TextView(context);
        emptyText.setText(txt);
        // The cast applies after the multiplication, so density 1.5 gives 1.5 * 16 = 24 px.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        emptyText.setPadding(padding, padding, padding, padding);
        styleText(context, emptyText);
        emptyText.setGravity(Gravity.CENTER);

        layout.addView(emptyImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A hidden container is made visible or the hint would stay unseen in it; with a null
        // container the caller must add the view, as OverlayHintManager does.
        if (container != null) {
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }
            container.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layout.setOnClickListener(checkListener);

        // Visibility ends up matching the network state at build time: shown only while offline.
        if (CommonUtils.isNetworkAvailable(context)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        return layout;
    }

    /**
     * The button gets the listener directly, with no network check. The view comes back hidden, so
     * the caller makes it visible when needed.
     */
    public final View addSingleAction(Context context, ViewGroup container, String msg, String btn, OnClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.hint_single_action, null);
        TextView textView = (TextView) rootView.findViewById(R.id.text);
        textView.setText(msg);
        styleText(context, textView);
        TextView actionBtn = (TextView) rootView.findViewById(R.id.btn_action);
        actionBtn.setText(btn);
        actionBtn.setOnClickListener(listener);
        actionBtn.setVisibility(View.VISIBLE);
        if (container != null) {
            container.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.rootView = rootView;
        this.rootView.setVisibility(View.GONE);
        return this.rootView;
    }

    /**
     * Like addSingleAction with left and right buttons; nothing is returned, so the hidden view is
     * reached through rootView.
     */
    public final void addDoubleAction(Context context, ViewGroup container, String msg, String leftBtnTxt, String rightBtnTxt, OnClickListener leftListener, OnClickListener rightListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.hint_double_action, null);
        TextView textView = (TextView) rootView.findViewById(R.id.text);
        textView.setText(msg);
        styleText(context, textView);
        TextView leftBtn = (TextView) rootView.findViewById(R.id.btn_left);
        leftBtn.setText(leftBtnTxt);
        leftBtn.setOnClickListener(leftListener);
        TextView rightBtn = (TextView) rootView.findViewById(R.id.btn_right);
        rightBtn.setText(rightBtnTxt);
        rightBtn.setOnClickListener(rightListener);
        if (container != null) {
            container.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.rootView = rootView;
        this.rootView.setVisibility(View.GONE);
    }
}
