/*
 * Operation bar for an order with comment and like icons, a terminate button and an optional title
 * message. setOperation switches between two states. With no title, it shows the bottom layout and
 * hides the title. With a title, it hides the bottom layout and shows the title text. In both
 * cases the terminate text's enabled state comes from the flag, and callers attach behavior
 * through the exposed icon and text views.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.NextStepTextView;

public class OrderOperationView extends LinearLayout {

    private final ImageView commentIcon;
    private final ImageView likeIcon;
    private final NextStepTextView terminateText;
    private LinearLayout titleContainer;
    private LinearLayout bottomLayout;
    private TextView titleText;
    public final View extraView;

    public OrderOperationView(Context context) {
        this(context, null);
    }

    public OrderOperationView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public OrderOperationView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        setOrientation(HORIZONTAL);
        inflate(paramContext, R.layout.view_order_operation, this);
        this.titleContainer = ((LinearLayout) findViewById(R.id.llayoutTitleContainer));
        this.bottomLayout = ((LinearLayout) findViewById(R.id.llayoutBottom));
        this.titleText = (TextView) findViewById(R.id.txtTitleMessage);
        this.commentIcon = ((ImageView) findViewById(R.id.imgOperationComment));
        this.likeIcon = ((ImageView) findViewById(R.id.imgOperationLike));
        this.terminateText = ((NextStepTextView) findViewById(R.id.nextTerminate));
        this.extraView = findViewById(R.id.extraView);
    }

    public ImageView getViewOperationComment() {
        return this.commentIcon;
    }

    public ImageView getViewOperationLike() {
        return this.likeIcon;
    }

    public NextStepTextView getTxtOperationTerminate() {
        return this.terminateText;
    }

    public final void hideBottomLayout() {
        this.bottomLayout.setVisibility(View.GONE);
    }

    public void setLikeClickable(boolean paramBoolean) {
        // true shows icon_xinxin and false shows icon_hongxin; only the icon changes, and
        // clickability itself is not touched.
        if (paramBoolean) {
            this.likeIcon.setImageResource(R.drawable.icon_xinxin);
            return;
        }
        this.likeIcon.setImageResource(R.drawable.icon_hongxin);
    }

    public final void setOperation(String paramString1, String paramString2, boolean paramBoolean) {
        // Made visible first; the titled branch hides it again through hideBottomLayout.
        this.bottomLayout.setVisibility(View.VISIBLE);
        if (paramString1 == null) {
            this.titleContainer.setVisibility(View.GONE);
            // With no title, an empty label keeps the button's previous text, while the titled
            // branch sets the text even when it is empty.
            if (!TextUtils.isEmpty(paramString2)) {
                this.terminateText.setText(paramString2);
            }
            this.terminateText.setEnabled(paramBoolean);
            return;
        }
        hideBottomLayout();
        this.titleContainer.setVisibility(VISIBLE);
        this.titleText.setText(paramString1);
        this.terminateText.setText(paramString2);
        this.terminateText.setEnabled(paramBoolean);
    }
}
