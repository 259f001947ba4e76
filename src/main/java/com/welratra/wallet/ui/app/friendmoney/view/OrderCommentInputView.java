/*
 * Comment entry bar inflated from view_order_comment_input. It exposes its edit field and send
 * text view so the caller can attach behavior, and setBackClickListener wires the layout's back
 * view.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

public class OrderCommentInputView extends RelativeLayout {
    private final EditText edtComment;
    private final TextView txtCommentSend;

    public OrderCommentInputView(Context context) {
        this(context, null);
    }

    public OrderCommentInputView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public OrderCommentInputView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        // Inflates into this layout, so the view lookups below must come after it.
        inflate(paramContext, R.layout.view_order_comment_input, this);
        this.edtComment = (EditText) findViewById(R.id.edtComment);
        this.txtCommentSend = (TextView) findViewById(R.id.txtCommentSend);
    }

    public EditText getEdtComment() {
        return this.edtComment;
    }

    public TextView getTxtCommentSend() {
        return this.txtCommentSend;
    }

    public void setBackClickListener(View.OnClickListener paramOnClickListener) {
        // The back view is looked up on every call and is not kept in a field like the other two.
        findViewById(R.id.back).setOnClickListener(paramOnClickListener);
    }
}
