/*
 * Bottom panel for an order that switches between an operation bar (like, comment, terminate) and
 * a comment input. The constructor wires one click listener per button, and each listener reaches
 * back into the panel's package fields. Comment swaps the bar for the input; send swaps back,
 * hides the keyboard, and forwards and clears the text; like and terminate only forward the tap.
 * Results go to the OrderPanelListener given through setListener, and until one is set, clicks
 * change visibility but report nothing.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.NextStepTextView;

public final class OrderCommentPanelView extends RelativeLayout {

    public OrderCommentPanelView(Context context) {
        super(context, null, 0);

        inflate(context, R.layout.order_detail_operation_panel_new, this);

        inputView = (OrderCommentInputView) findViewById(R.id.fragment_friend_money_detail_intend);
        operationView = (OrderOperationView) findViewById(R.id.fragment_friend_money_detail_operation_bar_new);


        // The listeners read the listener field at click time, so setListener may be called after
        // construction.
        operationView.getViewOperationLike().setOnClickListener(new OrderPanelLikeClickListener(this));
        operationView.getViewOperationComment().setOnClickListener(new OrderPanelCommentClickListener(this));
        inputView.getTxtCommentSend().setOnClickListener(new OrderPanelSendClickListener(this));
        operationView.getTxtOperationTerminate().setOnClickListener(new OrderPanelTerminateClickListener(this));

    }

    public void setLikeClickable(boolean bl) {
        operationView.setLikeClickable(bl);
        // The liked flag mirrors the last value passed here and starts as true before any call.
        liked = bl;
    }

    public boolean getLikedState() {
        return liked;
    }

    private boolean liked = true;
    public OrderOperationView operationView;
    OrderCommentInputView inputView;

    public OrderOperationView getLayoutOperation() {
        return operationView;
    }

    public OrderCommentInputView getLayoutInputFrame() {
        return inputView;
    }

    public EditText getEdtComment() {
        return inputView.getEdtComment();
    }

    public TextView getTxtCommentSend() {
        return inputView.getTxtCommentSend();
    }

    public void setOperationText(String msg, boolean enable) {
        // A null first label gives a single operation text with the chosen enabled state;
        // setOperationTexts passes two labels and always enables.
        operationView.setOperation(null, msg, enable);
    }

    public void setOperationTexts(String msg, String msg2) {
        operationView.setOperation(msg, msg2, true);
    }

    public void setListener(OrderPanelListener listener) {
        this.listener = listener;
    }

    @Deprecated
    public NextStepTextView getNextNoCornerView() {
        return operationView.getTxtOperationTerminate();
    }

    public void setOperationStatus(boolean b) {
        operationView.getTxtOperationTerminate().setEnabled(b);
    }

    public void setOperationTxt(String str) {
        operationView.getTxtOperationTerminate().setText(str);
    }

    public ImageView getLikeView() {
        return operationView.getViewOperationLike();
    }

    /**
     * Returns from input mode to the operation bar with the keyboard hidden; the typed text stays
     * in the field, whereas the send path clears it.
     */
    public void showOperation() {
        FragmentHelper.getInstance().hideKeyboard(this);
        inputView.setVisibility(GONE);
        operationView.setVisibility(VISIBLE);
    }

    public void setBackOperateOnClickListener(View.OnClickListener listener) {
        inputView.setBackClickListener(listener);
    }

    /**
     * Package-private so the click listener classes can call it; while it is null, clicks are not
     * reported.
     */
    OrderPanelListener listener;
}
