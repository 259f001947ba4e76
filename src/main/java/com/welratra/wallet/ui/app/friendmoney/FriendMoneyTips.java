/*
 * Static helpers that show a ResultDialogFragment tip and attach a dismiss callback that decides
 * what happens on close: open the borrow request screen, finish the activity, or nothing. Paths
 * that end the screen also set FriendMoneyState's refreshNeeded.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.common.MaoAPIBeans.BorrowRequest;
import com.welratra.wallet.widget.ResultDialogFragment;

/**
 * 亲友贷相关提示<b>静态</b>工具类
 */
@Deprecated
public final class FriendMoneyTips {
    
    /**
     * 显示借款申请提示，关闭后打开借款申请页并结束当前界面
     */
    public static void showBorrowRequestTip(Fragment fragment, BorrowRequest request) {
        // A detached fragment gets no dialog, and the refresh flag is left untouched.
        if (fragment.isDetached()) {
            return;
        }
        
        fragment.getActivity();
        // Set before the dialog is shown, so the flag is raised even if the dialog is never
        // dismissed.
        FriendMoneyState.getInstance().refreshNeeded = true;
        
        final ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = true;
        dialog.setMessage(OApplication.getApplication().getString(R.string.hyq_notification_dialog_tip2));
        dialog.dismissCallback = new BorrowRequestTipListener(fragment, request);
        dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
    }
    
    public static void showTip(String message, Fragment fragment, boolean finishOnConfirm) {
        final ResultDialogFragment dialog = new ResultDialogFragment();
        // Only a tip that finishes on confirm marks a refresh as needed; the same flag also
        // becomes the dialog's success value.
        if (finishOnConfirm) {
            fragment.getActivity();
            FriendMoneyState.getInstance().refreshNeeded = true;
        }
        // A null message is shown as an empty string.
        if (message == null) message = "";
        dialog.success = finishOnConfirm;
        dialog.setMessage(message);
        dialog.dismissCallback = new TipFinishListener(finishOnConfirm, fragment);
        dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
    }
    
    public static void showTipAndFinish(BaseActivity activity,
            String message,
            boolean success,
            boolean finishOnConfirm) {
        // Unlike showTip, success and finishing are set independently here, and the refresh flag
        // is not touched.
        final ActivityFinishListener listener = new ActivityFinishListener(finishOnConfirm, activity);
        final ResultDialogFragment dialog = new ResultDialogFragment();
        
        if (message == null) message = "";
        dialog.success = success;
        dialog.setMessage(message);
        dialog.dismissCallback = listener;
        dialog.show(activity.getSupportFragmentManager(), "tips");
    }
    
    /**
     * Raises the refresh flag before finishing, so it is already set when the activity ends.
     */
    public static void finishAndMarkDone(FragmentActivity activity) {
        FriendMoneyState.getInstance().refreshNeeded = true;
        activity.finish();
    }
}
