/*
 * Handles the result of a borrower submission from OrderFormFragment and moves to the materials
 * step. When a draft is present the returned id is not used: a draft flagged FLAG_REJECT_REASON
 * reopens the order editor and finishes the activity, and any other draft takes the form's values
 * before OrderMaterialsFragment opens with it. Without a draft, the returned id is stored on
 * orderParam, which is what the materials screen then receives.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.app.Activity;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ui.common.FragmentHelper;

final class BorrowerCallback implements ResultCallback {
    final OrderFormFragment owner;

    BorrowerCallback(OrderFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object obj) {
        Long order_id = (Long) obj;
        if (owner.draft != null) {
            if (owner.draft.flag == QzgBorrower.FLAG_REJECT_REASON) {
                owner.openOrderEditor();
                Activity activity = owner.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }

            Activity activity = owner.getActivity();
            if (activity != null) {
                OrderMaterialsFragment materialsFragment = new OrderMaterialsFragment();
                // The draft picks up the form's current amount, months and reason, so the
                // materials screen gets the edited values and not those the draft was loaded with.
                owner.draft.amount = owner.orderParam.amount;
                owner.draft.months = owner.orderParam.months;
                owner.draft.content = owner.orderParam.reason;
                materialsFragment.setDraft(owner.draft);
                FragmentHelper.getInstance().showFragment(owner.getFragmentManager(), materialsFragment, true);
            }

            return;
        }

        // The id is written into the orderParam object shared with the owner, so later steps see
        // the created order.
        owner.orderParam._id = order_id;
        Activity activity = owner.getActivity();
        if (activity != null) {
            OrderMaterialsFragment materialsFragment = new OrderMaterialsFragment();
            materialsFragment.setOrderParam(owner.orderParam);
            FragmentHelper.getInstance().showFragment(owner.getFragmentManager(), materialsFragment, true);
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.showTips(message);
    }
}
