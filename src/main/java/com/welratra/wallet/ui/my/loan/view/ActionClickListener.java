/*
 * Handles a click on one loan action button for the order held by a LoanActionHandler. onClick
 * first records the action in the handler's shared callbacks, then maps it through
 * LoanSwitchMap.typeCodes to a case. Case 1 reposts the order or reopens the borrow intent screen,
 * case 4 runs the finish-order API at once, and the other handled cases show a confirmation
 * dialog. The dialog's right button goes to a ConfirmDialogListener, which switches on the same
 * mapped case to pick and run the API. Every API call goes through the handler's single
 * apiExecutor, so its result reaches whatever callbacks that executor holds.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.qzg.QzgFinishOrderApi;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.app.qzg.BorrowIntentActivity;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.PostNavigator;

/**
 * LoanActionHandler.createActionListener makes one instance per button, and it keeps no state
 * beyond the handler and the action.
 */
final class ActionClickListener implements View.OnClickListener{
    /**
     * Supplies the activity, order, orderId, apiExecutor and callbacks; callbacks must be set
     * before a click, since onClick writes to it first.
     */
    final LoanActionHandler presenter;
    /**
     * A LoanAction constant that must be at least 1, because onClick reads typeCodes at action -
     * 1.
     */
    final int action;
    ActionClickListener(LoanActionHandler presenter, int action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Written before any branch so that BorrowRequestCallbacks.onSuccess can tell which action
        // a later API result belongs to; it is written even if the user then cancels the dialog,
        // and the next click overwrites it.
        presenter.callbacks.requestState = action;
        // The mapped code, not the action itself, picks the case. An action of 1 reads index 0, an
        // action of 0 or past the array length throws ArrayIndexOutOfBoundsException, and a code
        // with no case here (such as 0, 9 or 10) does nothing beyond setting requestState.
        switch (LoanSwitchMap.typeCodes[this.action - 1]){
            case 1:{
                QzgOrder order =presenter.order;
                // Public loans and other requests are reposted through different screens.
                boolean isPublic = (order.getType() == QzgOrder.REQUEST_TYPE_PUBLIC_LOAN);
                new StringBuilder("click to rePost").append(order.getId()).append(", ispublic:").append(isPublic);
                if(isPublic) {
                    //republish as a public post.
                    PostNavigator.openPostByType(presenter.activity, 3, PostFeedParam.fromOrder(order));
                }else{
                    // The borrower's refuse flag supplies the base bits of the flags passed to the
                    // borrow intent screen.
                    int refuseFlag = order.getBorrower().getRefuseFlag();
                    // FLAG_HAS_PROOF_NEED_UPLOAD is set only when the order has a proof needing
                    // upload, and it is ORed with the refuse flag. For example, with refuseFlag 0
                    // and hasProofNeedUpload() false, flags is 0.
                    int flags = (order.hasProofNeedUpload() ? QzgBorrower.FLAG_HAS_PROOF_NEED_UPLOAD : 0) | refuseFlag;
                    // Uses presenter.orderId for the order id, while the failed proof types come
                    // from the borrower of presenter.order.
                    BorrowIntentActivity.start(presenter.activity, presenter.orderId, order.getBorrower().getFailedProofTypes(), flags);
                }
            }
                // Ends case 1; both repost paths open a screen directly and show no dialog.
                break;
            case 2: {
                // Case 2 is a cancel confirmation with a subtitle; its right button later sends
                // QzgCancelOrderApi.
                final String message = presenter.getString(R.string.order_cancel_note);
                final String subtitle = presenter.getString(R.string.order_loan_cancel_subtext);
                MessageDialogFragment dialog = new MessageDialogFragment();
                // Every confirmation dialog in this listener uses the lend_deleted string as its
                // title.
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                // Resources.getString does not return null, so with a subtitle from getString the
                // else branch, with the two-line layout, is the one taken.
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    // Inflated with no parent, so the layout root has no layout params and they
                    // are given explicitly when the view is set as the dialog content.
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // The right button label depends only on the action; actions other than these
                // three keep the dialog's own default label.
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                // The listener gets the same action, so its right-button switch lands on the same
                // case as this one.
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                // All the confirmation dialogs share this fragment tag.
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 3:{
                // Case 3 also cancels the order, but the subtitle is null, so the message is set
                // as plain text and no custom layout is inflated.
                final String message = presenter.getString(R.string.order_borrow_cancel_note);
                final String subtitle = null;
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 4:{
                // Case 4 needs no confirmation: the finish-order API is set on the shared executor
                // and run at once.
                QzgFinishOrderApi api = new QzgFinishOrderApi(presenter.orderId);
                presenter.apiExecutor.setApi(api);
                presenter.apiExecutor.execute();
                break;
            }
            case 5:{
                // Case 5 asks to confirm a release; the right button sends QzgReleaseOrderApi with
                // the order's lender id, so the order must have a lender.
                final String message = presenter.getString(R.string.order_borrow_release_about_repay_note);
                final String subtitle = presenter.getString(R.string.order_borrow_release_about_repay_sub_note);
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 6:{
                // Case 6 confirms taking the order; the right button sends QzgTakeOrderApi.
                final String message = presenter.getString(R.string.order_borrow_generated);
                final String subtitle = presenter.getString(R.string.order_loan_generate_sub);
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 7:{
                final String message = presenter.getString(R.string.order_auth_agreement_note);//actually goto verification.
                // With no subtitle the note is shown as plain text, and the right button opens the
                // verification screen rather than calling an API.
                final String subtitle = null;
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 8:{
                // Case 8 uses the loan-side release texts but leads to the same release API as
                // case 5.
                final String message = presenter.getString(R.string.order_loan_release_about_repay_note);
                final String subtitle = presenter.getString(R.string.order_loan_release_about_repay_sub_note);
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
            case 11:{
                // Case 11 shows a single message, and the right button sends QzgDealOrderApi.
                final String message = presenter.getString(R.string.not_generate_loan_release_note);
                final String subtitle = null;
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setTitle(presenter.getString(R.string.lend_deleted));
                if( subtitle == null)
                    dialog.setMessage(message);
                else{
                    View v = presenter.activity.getLayoutInflater().inflate(R.layout.dialog_confirm_with_subtext, null);
                    ((TextView)v.findViewById(R.id.dialog_prompt_text)).setText(message);
                    ((TextView)v.findViewById(R.id.dialog_subtitle_text)).setText(subtitle);
                    dialog.setContentView(v, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                if(action == LoanAction.KEEP_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.order_keep));
                }else if(action == LoanAction.DELETE_BID){
                    dialog.setRightButtonText(presenter.getString(R.string.order_giveup));
                }else if(action == LoanAction.CONFIRM_ORDER){
                    dialog.setRightButtonText(presenter.getString(R.string.confirm));
                }
                dialog.listener = new ConfirmDialogListener(this.presenter, dialog, action);
                dialog.show(presenter.activity.getSupportFragmentManager(), "confirm_refresh_lend");
                break;
            }
        }
    }
}
