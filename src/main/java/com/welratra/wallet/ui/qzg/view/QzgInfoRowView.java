/*
 * One title/value row that QzgDetailPanelView.addRow creates and fills by writing its two text
 * views directly through package access. The constructor inflates the row layout and then sets top
 * and bottom padding from DensityUtil.dip2px with 5.0, with no side padding.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public final class QzgInfoRowView extends RelativeLayout {
    TextView titleView;
    TextView valueView;

    public QzgInfoRowView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.view_key_value, this);
        titleView = (TextView) findViewById(R.id.qzg_info_row_title);
        valueView = (TextView) findViewById(R.id.qzg_info_row_value);
        int padding = DensityUtil.dip2px(getContext(), 5.0F);
        setPadding(0, padding, 0, padding);
    }
}
