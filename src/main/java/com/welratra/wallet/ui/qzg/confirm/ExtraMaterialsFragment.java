/*
 * Shows the order's pending materials in two lists, split by item state, and sends the
 * confirmation on Next. bindSplitLists sorts each item into one of two groups. A group with
 * members gets its title and is shown; an empty group has all four of its views hidden. Each list
 * gets a click listener that holds that same group, so a tapped row maps back to its item. The
 * single-list hook does nothing on this page.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.post.adapter.PostItem;
import com.welratra.wallet.ui.post.view.PostMaterialsListView;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExtraMaterialsFragment extends CreateOrderBaseFragment {

    @Override
    protected final void bindList(PostMaterialsListView pmlv, List<PostItem> items, List<PostItem> materials) {
    }

    @Override
    protected final void bindSplitLists(PostMaterialsListView pmlv1, PostMaterialsListView pmlv2,
                                        TextView title1, TextView title2, List<PostItem> items,
                                        View top1, View bottom1, View top2, View bottom2) {
        List<PostItem> fealist = new ArrayList<>();
        List<PostItem> verlist = new ArrayList<>();

        // An item whose state is in neither case joins no group and is not shown. For example,
        // items with states 0, 2 and 6 give one row in each group, and the third item is dropped.
        Iterator iterator = items.iterator();
        while(iterator.hasNext()) {
            PostItem item = (PostItem)iterator.next();
            switch(item.state) {
                case 0:
                case 1:
                case 3:
                    fealist.add(item);
                    break;
                case 2:
                case 4:
                case 5:
                    verlist.add(item);
                    break;
            }
        }

        // The click listener gets the group list itself rather than the full items, because list
        // positions count the rows of that group only.
        if (!fealist.isEmpty()) {
            String failedTitle = getStringSafely(R.string.failed_items);
            title1.setText(failedTitle);
            pmlv1.setContent(fealist);
            pmlv1.setOnItemClickListener(new FirstGroupClickListener(this, fealist));
            pmlv1.setVisibility(View.VISIBLE);
            title1.setVisibility(View.VISIBLE);
            top1.setVisibility(View.VISIBLE);
            bottom1.setVisibility(View.VISIBLE);
        } else {
            top1.setVisibility(View.GONE);
            bottom1.setVisibility(View.GONE);
            title1.setVisibility(View.GONE);
            pmlv1.setVisibility(View.GONE);
        }

        if (!verlist.isEmpty()) {
            String verifingTitle = getStringSafely(R.string.verifing_items);
            title2.setText(verifingTitle);
            pmlv2.setContent(verlist);
            pmlv2.setOnItemClickListener(new SecondGroupClickListener(this, verlist));
            title2.setVisibility(View.VISIBLE);
            pmlv2.setVisibility(View.VISIBLE);
            top2.setVisibility(View.VISIBLE);
            bottom2.setVisibility(View.VISIBLE);
        } else {
            top2.setVisibility(View.GONE);
            bottom2.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
            pmlv2.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void bindButtons(TextView title, NextStepTextView next, TextView previous) {
        String integrityMsg = getStringSafely(R.string.next);
        next.setText(integrityMsg);
        title.setText(getStringSafely(R.string.i_have_materials));
        String submitMsg = getStringSafely(R.string.i_will_submit_later);
        previous.setText(submitMsg);
    }

    @Override
    protected final void onNextStep() {
        // The base step runs first, then the confirmation is sent from this page without further
        // checks.
        super.onNextStep();
        submitConfirm();
    }

}
