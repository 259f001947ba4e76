/*
 * A hint panel that inflates two child areas. showRate makes the panel visible with only the first
 * area shown, and writes a rate message into it. Both areas are public fields, so callers can also
 * toggle them directly.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;

public class ImportantHintView extends LinearLayout {

    public View secondView;
    public View firstView;

    public ImportantHintView(Context context) {
        this(context, null);
    }

    public ImportantHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImportantHintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_hint, this);
        firstView = findViewById(R.id.hint_first);
        secondView = findViewById(R.id.hint_second);

    }

    public final void showFirstView() {
        firstView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows this view and the first area, and removes the second area from layout before filling
     * the text. Only a strictly positive rate is formatted with a "%" suffix and inserted into the
     * templated string; zero or a negative rate falls back to the default message. The text view
     * is looked up on each call rather than cached.
     */
    public final void showRate(double rate) {
        setVisibility(VISIBLE);
        showFirstView();
        secondView.setVisibility(GONE);
        TextView txt = (TextView) findViewById(R.id.txt_percent);
        String ration;
        if (rate > 0) {
            ration = NumberFormatter.formatSmartDecimal(rate) + "%";
            ration = getResources().getString(R.string.like_and_watch_profit, ration);
        } else {
            ration = getResources().getString(R.string.like_and_watch_default);
        }
        txt.setText(ration);
    }
}
