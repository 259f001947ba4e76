/*
 * Holds the activity, order, order id, API executor and result callbacks that the loan action
 * listeners share, and offers static factories that fill a ButtonModel for each ButtonStyle. Only
 * the activity is set by the constructor. apiExecutor, callbacks, order and orderId are package
 * fields that must be assigned before a listener from createActionListener is clicked, since
 * ActionClickListener and ConfirmDialogListener read them directly.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;

/**
 * Builds action button models for an order and creates their click listeners.
 */
public class LoanActionHandler {
    FragmentActivity activity;
    /**
     * Shared by every listener of this handler; each action sets its API on it and then calls
     * execute.
     */
    ApiExecutor apiExecutor;
    private static final String TAG = LoanActionHandler.class.getSimpleName();

    BorrowRequestCallbacks callbacks;

    //data resources in use.
    QzgOrder order;
    /**
     * Used for every API call and screen launch, separately from the id inside order.
     */
    long orderId;

    public LoanActionHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    final String getString(int res) {
        return activity.getResources().getString(res);
    }


    static ButtonModel createDualLineAction(String title,String subtitle, DualLineClickListener listener) {
        ButtonModel model = new ButtonModel();
        model.primaryListener = listener;
        model.title = title;
        model.state = ButtonStyle.DUAL_LINE;
        model.subtitle = subtitle;
        return model;
    }

    static ButtonModel createTextAction(String text) {
        ButtonModel model = new ButtonModel();
        model.state = ButtonStyle.TEXT;
        // A plain text model is disabled and has no listener, so it only shows its text.
        model.enabled = false;
        model.title = text;
        return model;
    }

    static ButtonModel createClickableAction(String text,View.OnClickListener listener){
        ButtonModel model = new ButtonModel();
        model.state = ButtonStyle.TEXT;
        model.primaryListener = listener;
        model.title = text;
        return model;
    }

    static ButtonModel createSubtitleAction(String text, String subtitle,View.OnClickListener listener){
        ButtonModel model = new ButtonModel();
        model.primaryListener = listener;
        model.subtitle = subtitle;
        model.state = ButtonStyle.SUBTITLE;
        model.title = text;
        return model;
    }

    /**
     * Two-button models keep their texts in title and subtitle and their listeners in the
     * secondary and tertiary slots; primaryListener stays unset.
     */
    static ButtonModel createTwoButtonAction(String text_1, String text_2, View.OnClickListener listener_1, View.OnClickListener listener_2) {
        ButtonModel model = new ButtonModel();
        model.state = ButtonStyle.TWO_BUTTONS;
        model.secondaryListener = listener_1;
        model.tertiaryListener = listener_2;
        model.title = text_1;
        model.subtitle = text_2;
        return model;
    }

    /**
     * Status models put their texts in hint and tag rather than in title and subtitle.
     */
    static ButtonModel createStatusAction(String text, String subtext, View.OnClickListener listener_1, View.OnClickListener listener_2) {
        ButtonModel model = new ButtonModel();
        model.state = ButtonStyle.STATUS;
        model.secondaryListener = listener_1;
        model.tertiaryListener = listener_2;
        model.hint = text;
        model.tag = subtext;
        return model;
    }

    /**
     * The state must be a LoanAction constant of at least 1; the listener writes it to the shared
     * callbacks when clicked, and their onSuccess reads it to choose its result handling.
     */
    public final View.OnClickListener createActionListener(int state){
        return new ActionClickListener(this,state);
    }
}
