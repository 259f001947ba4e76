/*
 * Shows two step items next to the uploaded materials and decides what Next does. Through
 * OptionClickListener, the first step item opens the signature page and the second opens the
 * interest rate page. Both step statuses start at 5 and become 6 when onUploadFinished or
 * onPublished reports the matching step. refreshState enables Next only when neither status is 5
 * and no listed item has state 2, 4 or 5. With a draft, only the steps flagged in its refuseFlag
 * are listed, and the others count as done.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.eventbus.EventBusHolder;
import com.welratra.wallet.ndata.model.qzg.QzgBorrower;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.qzg.QzgCreateOrderV2Api;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.adapter.PostItem;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.feedform.PublishCallback;
import com.welratra.wallet.ui.post.view.PostMaterialsListView;
import com.welratra.wallet.widget.NextStepTextView;

import java.util.List;

public final class OrderMaterialsFragment extends CreateOrderBaseFragment implements PublishCallback, UploadResultListener {

    private List<PostItem> items;
    private List<PostItem> materials;
    private PostMaterialsListView listView;
    private PostItem recordItem;
    private PostItem secondItem;
    private PostFeedParam draft;
    /**
     * Status 5 keeps Next disabled in refreshState. Status 6 is set once a step is done or not
     * listed.
     */
    private int firstStatus = 5;
    private int secondStatus = 5;

    public final void setDraft(PostFeedParam draft) {
        // A null draft is ignored, leaving the page in new-order mode.
        if(draft != null) {
            this.draft = draft;
            setOrderParam(QzgCreateOrderV2Api.QzgCreateOrderParam.valueOf(draft));
        }
    }

    @Override
    protected final void bindList(PostMaterialsListView pmlv, List<PostItem> items, List<PostItem> materials) {
        listView = pmlv;
        recordItem = new PostItem();
        String recordName = getStringSafely(R.string.qzg_materials_record_name);
        recordItem.text = recordName;
        recordItem.state = firstStatus;
        secondItem = new PostItem();
        String secondName = getStringSafely(R.string.qzg_sign_interest);
        secondItem.text = secondName;
        secondItem.state = secondStatus;

        if (draft == null) {
            items.add(recordItem);
            items.add(secondItem);
        } else {
            int flag = draft.refuseFlag;
            // A step is listed only when its reject bit is set in refuseFlag. For example, a flag
            // with only FLAG_REJECT_SIGN lists the first step item and sets secondStatus to 6.
            if ((flag & QzgBorrower.FLAG_REJECT_SIGN) == QzgBorrower.FLAG_REJECT_SIGN) {
                items.add(recordItem);
            } else {
                // An unlisted step is marked done so it cannot hold Next disabled. Its item keeps
                // the state set above but is not in the list.
                firstStatus = 6;
            }

            if ((flag & QzgBorrower.FLAG_REJECT_VIDEO) == QzgBorrower.FLAG_REJECT_VIDEO) {
                items.add(secondItem);
            } else {
                secondStatus = 6;
            }
        }

        pmlv.setContent(items);
        // The listener gets both labels so it can tell the step rows from the material rows by
        // their text.
        pmlv.setOnItemClickListener(new OptionClickListener(this, items, recordName, secondName));
        this.items = items;
        this.materials = materials;
    }

    @Override
    protected final void bindButtons(TextView extra, NextStepTextView next, TextView previous) {
        if (draft == null) {
            extra.setText(this.getStringSafely(R.string.qzg_add_more_materials));
            next.setText(this.getStringSafely(R.string.tips));
        } else {
            extra.setText(this.getStringSafely(R.string.fab_send));
            next.setText(this.getStringSafely(R.string.send_feed));
        }
        previous.setText(this.getStringSafely(R.string.qzg_i_will_submit_later));
        // Next starts disabled and is re-evaluated by refreshState when a step finishes.
        next.setEnabled(false);
    }

    @Override
    protected final void onNextStep() {
        super.onNextStep();
        boolean enabled = true;

        // Any material whose info status is 2, 4 or 5 counts as pending.
        if (materials != null && !materials.isEmpty()) {
            for (int i = 0; i < materials.size(); i++) {
                QzgMyInfo qzgMyInfo = materials.get(i).myInfo;
                if (qzgMyInfo != null) {
                    switch (qzgMyInfo.getStatus()) {
                        case 2:
                        case 4:
                        case 5:
                            enabled = false;
                            break;
                    }
                }
            }
        }

        // A new order with pending materials goes to the extra materials page first
        if (!enabled && draft == null) {
            ExtraMaterialsFragment fragment = new ExtraMaterialsFragment();
            fragment.setOrderParam(orderParam);
            FragmentHelper.getInstance().showFragment(getFragmentManager(), fragment, true);
        } else if (draft == null) {
            submitConfirm();
        } else {
            EventBusHolder.getBus().post(QzgOrder.class);
            if (this.getActivity() != null) {
                this.getActivity().finish();
            }
        }
    }

    @Override
    public final void onUploadFinished() {
        if (getActivity() != null) {
            firstStatus = 6;
            // The item's state follows its status so the row redraws with the new state.
            recordItem.state = firstStatus;
            listView.adapter.notifyDataSetChanged();
            refreshState();
        }
    }

    @Override
    public final void onPublished() {
        if (getActivity() != null) {
            secondStatus = 6;
            secondItem.state = secondStatus;
            listView.adapter.notifyDataSetChanged();
            refreshState();
        }
    }

    private void refreshState() {
        // Next is enabled first and then disabled by any blocking condition, so it ends enabled
        // only when every check passes.
        listView.adapter.notifyDataSetChanged();
        setNextEnabled(true);

        if (firstStatus == 5 || secondStatus == 5) {
            setNextEnabled(false);
        }

        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                switch (items.get(i).state) {
                    case 2:
                    case 4:
                    case 5:
                        setNextEnabled(false);
                        break;
                }
            }
        }
    }
}
