/*
 * Routes taps in the materials list by the row's text. The row matching the first label opens the
 * signature page, the row matching the second opens the interest rate page, and any other row
 * opens its info detail. Both pages receive the order's _id and have the owner as target fragment,
 * so they can reach it through getTargetFragment.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.adapter.PostItem;

import java.util.List;

final class OptionClickListener implements AdapterView.OnItemClickListener {
    final OrderMaterialsFragment owner;
    final List items;
    final String firstLabel;
    final String secondLabel;

    OptionClickListener(OrderMaterialsFragment owner,
                    List items, String firstLabel, String secondLabel) {

        this.owner = owner;
        this.items = items;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions at or past the list size are ignored.
        if (this.items.size() > position) {
            PostItem item = (PostItem)this.items.get(position);
            String text = item.text;

            if (text.equals(this.firstLabel)) {
                // A page opens only while the owner is attached to an activity, because its
                // fragment manager is needed to show it.
                if (owner.getActivity() != null) {
                    long _id = owner.orderParam._id;
                    OrderSignatureFragment f = new OrderSignatureFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("_id", _id);
                    f.setArguments(bundle);
                    f.setTargetFragment(owner, 0);
                    FragmentHelper.getInstance().showFragment(
                            owner.getFragmentManager(), f, true);
                }
            } else if (text.equals(this.secondLabel)) {
                if (owner.getActivity() != null) {
                    // The interest page starts from the current amount, rate and term in months;
                    // the term is passed under the key life_time.
                    double amount = owner.orderParam.amount;
                    double rate = owner.orderParam.interest_rate;
                    int lifeTime = owner.orderParam.months;
                    long _id = owner.orderParam._id;
                    InterestRateFragment f = new InterestRateFragment();
                    Bundle extras = new Bundle();
                    extras.putDouble("interest_rate", rate);
                    extras.putDouble("amount", amount);
                    extras.putInt("life_time", lifeTime);
                    extras.putLong("_id", _id);
                    f.setArguments(extras);
                    f.setTargetFragment(owner, 0);
                    FragmentHelper.getInstance().showFragment(
                            owner.getFragmentManager(), f, true);
                }
            } else {
                owner.openInfoDetail(item.myInfo);
            }
        }
    }
}
