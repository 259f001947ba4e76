/*
 * Displays one QzgKeyValue as a title and a value. QzgDetailPanelView uses it for the equal-width
 * cells of its strip.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class QzgKeyValueView extends RelativeLayout {

    private TextView titleView;
    private TextView valueView;
    public QzgKeyValueView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.view_key_value_vertical, this);
        titleView = (TextView)findViewById(R.id.qzgproduct_title);
        valueView = (TextView)findViewById(R.id.qzg_info_row_value);
    }

    /**
     * Null input is ignored. An empty or null key or value leaves that text view's current text
     * untouched, so a reused view keeps the text from an earlier call for that part.
     */
    public final void setContent(QzgKeyValue keyValue) {
        if(keyValue == null)    return;

        if(!TextUtils.isEmpty(keyValue.key)) {
            titleView.setText(keyValue.key);
        }

        if(!TextUtils.isEmpty(keyValue.value)) {
            valueView.setText(keyValue.value);
        }
    }
    /**
     * false does nothing and so cannot undo an earlier true. true sets the size in raw pixels,
     * because getDimensionPixelSize has already converted text_large to pixels and a scaled unit
     * would scale it again.
     */
    public final void setValueTextLarge(boolean large) {
        if(large) {
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_large));
        }
    }
}
