/*
 * Launches the borrow-intent screen for an order and picks its content fragment from the extras.
 * Both start overloads go through startInternal, which writes orderId, auth_flag and proofTypes
 * every time. The boolean overload sends auth_flag 0 and a null proofTypes.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

import java.util.ArrayList;

public class BorrowIntentActivity extends BaseFragmentActivity {
    public static void start(Context context, long l, ArrayList<Long> proofTypes, int flag) {
        BorrowIntentActivity.startInternal(context, l, proofTypes, flag, false);
    }

    public static void start(Context context, long l, boolean flag) {
        BorrowIntentActivity.startInternal(context, l, null, 0, flag);
    }

    private static void startInternal(Context context, long l, ArrayList<Long> arg, int flag, boolean flag2) {
        Intent intent = new Intent(context, BorrowIntentActivity.class);
        // NEW_TASK is what lets a caller launch this from a context that is not an activity.
        if (flag2) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }

        intent.putExtra("orderId", l);
        intent.putExtra("auth_flag", flag);
        intent.putExtra("proofTypes", arg);
        context.startActivity(intent);
    }

    @Override
    protected final BaseFragment createContentFragment() {
        long orderId = getIntent().getLongExtra("orderId", 0);
        int authFlag = getIntent().getIntExtra("auth_flag", 0);
        ArrayList<Long> proofTypes = (ArrayList<Long>) getIntent().getSerializableExtra("proofTypes");
        // CreateOrderFragment is reached only when authFlag has every bit of FLAG_REJECT_REASON
        // set; otherwise QzgAuthStatusFragment is shown. An authFlag of 0, as the boolean overload
        // sends, therefore selects the status fragment whenever FLAG_REJECT_REASON has any bit
        // set.
        if((authFlag & QzgBorrower.FLAG_REJECT_REASON) != QzgBorrower.FLAG_REJECT_REASON) {
            return QzgAuthStatusFragment.newInstance(orderId, proofTypes, authFlag);
        }

        return CreateOrderFragment.newInstance(orderId, proofTypes, authFlag);
    }

    @Override
    protected final String getContentTag() {
        return BorrowIntentActivity.class.getSimpleName();
    }
}
