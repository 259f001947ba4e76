/*
 * Bottom bar with left and right NextNoCornerView buttons and a divider, inflated from
 * view_shoper_ordering. One OrderOperationClickListener bound to this view handles clicks on both
 * buttons. setOperateListener stores a WidgetMarker in the package-visible operateListener field.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.WidgetMarker;

public class OrderOperationNewView extends LinearLayout {

    private final View divider;
    private final NextNoCornerView leftButton;
    /**
     * Null until setOperateListener is called.
     */
    WidgetMarker operateListener;
    private final NextNoCornerView rightButton;

    public OrderOperationNewView(Context context) {
        this(context, null);
    }

    public OrderOperationNewView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public OrderOperationNewView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        inflate(paramContext, R.layout.view_shoper_ordering, this);
        this.leftButton = ((NextNoCornerView) findViewById(R.id.left));
        this.rightButton = ((NextNoCornerView) findViewById(R.id.right));
        this.divider = findViewById(R.id.divider);
        // The same listener instance is set on both buttons.
        OrderOperationClickListener orderOperationClickListener = new OrderOperationClickListener(this);
        this.leftButton.setOnClickListener(orderOperationClickListener);
        this.rightButton.setOnClickListener(orderOperationClickListener);
    }

    public void setOperateListener(WidgetMarker operateListener) {
        this.operateListener = operateListener;
    }
}
