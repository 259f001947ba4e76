/*
 * Receives the results of the order APIs started from a BorrowRequestStateView and reacts
 * according to the action recorded in requestState. onSuccess maps that action through
 * LoanStateSwitchMap.actionCodes, refreshes the affected data pools, updates the view or its
 * callback, and shows a ResultDialogFragment. Some of those dialogs finish the activity when
 * dismissed, through BorrowRequestDialogListener. onFail shows a prompt that can lead to
 * MyLendActivity for code -2066 and a failure dialog for any other code.
 */
package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.MDataPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.OthersBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.widget.ResultDialogFragment;

/**
 * Handles the results of the order actions started from a {@link BorrowRequestStateView}.
 */
public final class BorrowRequestCallbacks implements ApiExecutor.Callbacks {
    final BorrowRequestStateView view;
    /**
     * Set by ActionClickListener on each click. It must be at least 1 when onSuccess runs, since
     * it is read at requestState - 1, so the zero default would throw.
     */
    int requestState;

    public BorrowRequestCallbacks(BorrowRequestStateView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object data) {
        // For example, DELETE_BORROW maps to 2 and DELETE_LEND to 1. FINISH_ORDER, KEEP_ORDER,
        // TAKE_ORDER and DEAL_ORDER map to 3, 4, 8 and 9 and land in default, so their success
        // shows nothing.
        switch (LoanStateSwitchMap.actionCodes[requestState - 1]) {
            case 2:// LoanAction.DELETE_BORROW
                // msgRes starts at zero, so the check below always sets it to borrow_deleted.
                int msgRes = 0;
                if(msgRes == 0){
                    msgRes = R.string.borrow_deleted;
                }
                // 刷新本地列表
                MDataPool.updateViaTask(MyBorrowOrderPool.getInstance());
                // Both borrower pools are refreshed in the background so that lists shown
                // elsewhere pick up the removal.
                MDataPool.updateViaTask(MyBorrowRequestOrderPool.getInstance());

                ResultDialogFragment resultDialog1 = new ResultDialogFragment();
                resultDialog1.success = true;
                // Dismissing this dialog finishes the activity.
                resultDialog1.dismissCallback = new BorrowRequestDialogListener(this);
                resultDialog1.setMessage(view.getResources().getString(msgRes) + view.getResources().getString(R.string.return_pre));
                resultDialog1.show(view.activity.getSupportFragmentManager(), "tip");
                break;
            case 1:// LoanAction.DELETE_LEND
                // msgRes is the variable declared in case 2 and assigned here, so the zero check
                // that follows never changes it.
                msgRes = R.string.loan_deleted;
                if(msgRes == 0){
                    msgRes = R.string.loan_deleted;
                }
                // 刷新本地列表
                MDataPool.updateViaTask(MyBorrowOrderPool.getInstance());
                MDataPool.updateViaTask(MyBorrowRequestOrderPool.getInstance());

                ResultDialogFragment resultDialog2 = new ResultDialogFragment();
                resultDialog2.success = true;
                resultDialog2.dismissCallback = new BorrowRequestDialogListener(this);
                resultDialog2.setMessage(view.getResources().getString(msgRes) + view.getResources().getString(R.string.return_pre));
                resultDialog2.show(view.activity.getSupportFragmentManager(), "tip");
                break;
            case 5:// LoanAction.UPDATE_BORROW
                // A success payload of any other type does nothing: no refresh, no callback and no
                // dialog.
                if(data instanceof MaoAPIBeans.QzgOrder) {
                    QzgOrder order = QzgOrder.valueOf((MaoAPIBeans.QzgOrder) data);
                    // The callback is optional and gets the converted order before the pool
                    // refresh and the view update.
                    if(view.callback != null) {
                        view.callback.accept(order);
                    }
                    MDataPool.updateViaTask(MyBorrowOrderPool.getInstance());

                    //update borrow request view
                    view.updateOrder(order);

                    //show tip dialog
                    ResultDialogFragment resultDialog3 = new ResultDialogFragment();
                    // No dismissCallback is set, so the activity stays open after an update.
                    resultDialog3.success = true;
                    resultDialog3.setMessage(view.getResources().getString(R.string.wlend_updated) + view.getResources().getString(R.string.return_pre));
                    resultDialog3.show(view.activity.getSupportFragmentManager(), "tip");
                }
                break;
            case 6:// LoanAction.DELETE_BID
                // The activity is finished when the dialog is dismissed.
                MDataPool.updateViaTask(OthersBorrowRequestOrderPool.getInstance());

                ResultDialogFragment resultDialog4 = new ResultDialogFragment();
                resultDialog4.success = true;
                resultDialog4.dismissCallback = new BorrowRequestDialogListener(this);
                resultDialog4.setMessage(view.getResources().getString(R.string.rebid_deleted));
                resultDialog4.show(view.activity.getSupportFragmentManager(), "tip");
                break;
            case 7:// LoanAction.EDIT_BID
                // An edited bid refreshes the others' request pool and notifies the callback with
                // null, without any dialog.
                MDataPool.updateViaTask(OthersBorrowRequestOrderPool.getInstance());
                if(view.callback != null) {
                    view.callback.accept(null);
                }
                break;
            default:
                // ignored
                break;
        }
    }

    @Override
    public void onFail(String reasonForUser, int reasonForDev) {
        // Code -2066 gets a dialog that offers to go and handle pending orders instead of a plain
        // failure.
        if(reasonForDev == -2066){
            MessageDialogFragment messageDialog = new MessageDialogFragment();
            messageDialog.setTitle(view.getResources().getString(R.string.lend_deleted));
            messageDialog.setMessage("您还有未处理的抢单，处理后才能抢单，是否处理？");
            messageDialog.setRightButtonText("前往处理");
            messageDialog.listener = new ForceHandleDialogListener(this);
            messageDialog.show(view.activity.getSupportFragmentManager(), "handler");
        }else{
            // Any other failure shows reasonForUser in a failed-state result dialog.
            ResultDialogFragment resultDialog = new ResultDialogFragment();
            resultDialog.success = false;
            resultDialog.setMessage(reasonForUser);
            resultDialog.show(view.activity.getSupportFragmentManager(), "fail");
        }
    }

    @Override
    public void onFinish() {
    }
}
