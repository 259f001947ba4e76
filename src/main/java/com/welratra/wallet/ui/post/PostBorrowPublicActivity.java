/*
 * Borrow-order screen that picks a fragment from the intent's draft. The order form is shown when
 * there is no draft, when refuseFlag is 0, or when refuseFlag has every bit of FLAG_REJECT_REASON
 * set. Otherwise the materials fragment is shown. openBorrowDetail starts it for one order id.
 */
package com.welratra.wallet.ui.post;

import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.qzg.confirm.OrderFormFragment;
import com.welratra.wallet.ui.qzg.confirm.OrderMaterialsFragment;

public class PostBorrowPublicActivity extends PostBorrowActivity {

    @Override
    protected final BaseFragment createContentFragment() {
        PostFeedParam draft = getFeedParam();
        BaseFragment loanFormFragment = null;
        // With no draft, the order form is shown for the "_id" extra, or empty when it is absent.
        if(draft == null) {
            OrderFormFragment fragment = new OrderFormFragment();
            // A missing "_id" extra gives order id 0.
            fragment.orderId = getIntent().getLongExtra("_id", 0L);
            loanFormFragment = fragment;
        } else {
            int refuseFlag = draft.refuseFlag;
            boolean showForm = false;
            if(refuseFlag == 0) {
                showForm = true;
            } else {
                // The test needs all of the FLAG_REJECT_REASON bits, not just one of them, to be
                // set in refuseFlag. Any other non-zero refuseFlag leads to the materials
                // fragment.
                if((refuseFlag & QzgBorrower.FLAG_REJECT_REASON) == QzgBorrower.FLAG_REJECT_REASON) {
                    showForm = true;
                } else {
                    showForm = false;
                }
            }
            if(showForm) {
                OrderFormFragment fragment = new OrderFormFragment();
                // The form gets both the draft and the "_id" extra; the materials fragment gets
                // only the draft.
                fragment.draft = draft;
                fragment.orderId = getIntent().getLongExtra("_id", 0L);
                loanFormFragment = fragment;
            } else {
                OrderMaterialsFragment fragment = new OrderMaterialsFragment();
                fragment.setDraft(draft);
                loanFormFragment = fragment;
            }
        }
        return loanFormFragment;
    }

    public static void openBorrowDetail(Context context, long orderId, boolean removeHistory) {
        // A null context does nothing.
        if(context != null) {
            final Intent intent = new Intent(context, PostBorrowPublicActivity.class);
            // removeHistory adds FLAG_ACTIVITY_NEW_TASK and FLAG_INCLUDE_STOPPED_PACKAGES to the
            // intent.
            if(removeHistory) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            intent.putExtra("_id", orderId);
            context.startActivity(intent);
        }
    }

}
