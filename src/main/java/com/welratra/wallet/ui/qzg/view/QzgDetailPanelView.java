/*
 * Builds a product detail panel from one layout with three slots: a vertical list of title/value
 * rows, a strip of key/value cells and a message line. Callers fill it through addRow,
 * setHorizontalContent and setMessage. addRow and setHorizontalContent only append child views and
 * never remove any, so calling them again stacks more content; setMessage replaces the text.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;

import java.util.List;

public final class QzgDetailPanelView extends RelativeLayout {
    private LinearLayout rowContainer;
    private LinearLayout horizontalContainer;
    private TextView messageView;

    public QzgDetailPanelView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_order_info, this);
        rowContainer = (LinearLayout) findViewById(R.id.qzg_detail_panel_info_rows);
        horizontalContainer = (LinearLayout) findViewById(R.id.qzg_detail_panel_info_horizontals);
        messageView = (TextView) findViewById(R.id.qzg_detail_panel_message);
    }

    /**
     * Creates a new QzgInfoRowView on each call and writes its package-private text views
     * directly; rows appear in call order.
     */
    public final void addRow(String title, CharSequence value) {
        QzgInfoRowView row = new QzgInfoRowView(getContext());
        row.titleView.setText(title);
        row.valueView.setText(value);
        rowContainer.addView(row);
    }

    public final void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public final void setHorizontalContent(List<QzgKeyValue> keyValues) {
        // An empty list, as judged by CommonUtils.isEmpty, adds nothing; otherwise there is one
        // cell per entry, in list order.
        if (CommonUtils.isEmpty(keyValues)) return;
        for (QzgKeyValue kv : keyValues) {
            QzgKeyValueView kvView = new QzgKeyValueView(getContext());
            // In a horizontal container, width 0 with weight 1 gives every cell an equal share, so
            // three entries each take a third of the width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            kvView.setLayoutParams(lp);
            kvView.setContent(kv);
            horizontalContainer.addView(kvView);
        }
    }
}
