/*
 * Shows a failure screen inflated from a layout, with a fixed message set on its FailedView and a
 * tappable text view whose click handler the host supplies through setOnOperateListener.
 */
package com.welratra.wallet.ui.qzg.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.FailedView;

public final class QzgErrorView extends RelativeLayout {
    private TextView operateButton;

    public QzgErrorView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.view_empty_qzg_info, this);
        FailedView failedView = (FailedView) findViewById(R.id.id_failed);
        failedView.setContent(getContext().getString(2131232181));
        operateButton = (TextView) findViewById(R.id.id_refresh);
    }

    /**
     * Sets the handler on the view found under id_refresh and replaces any handler set before.
     */
    public final void setOnOperateListener(OnClickListener listener) {
        operateButton.setOnClickListener(listener);
    }
}
