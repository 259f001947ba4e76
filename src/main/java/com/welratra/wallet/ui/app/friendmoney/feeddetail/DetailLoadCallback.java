package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;

import java.util.ArrayList;

/**
 * Receives detail load results. Only onPartial updates views; onSuccess and onComplete do nothing.
 */
final class DetailLoadCallback implements LoadCallback<FriendMoneyViewModel> {
    final BaseLoanDetailFragment fragment;

    DetailLoadCallback(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onStart() {
        fragment.loadIfNotLoading();
    }

    public final void onSuccess(FriendMoneyViewModel data) {
    }

    /**
     * Loading and failed views are cleared before the detached check, so they go away even when
     * nothing is bound.
     */
    public final void onPartial(FriendMoneyViewModel data) {
        fragment.hideLoading();
        fragment.removeFailedView();
        FriendMoneyDetailView fmdv = fragment.detailView;
        if (fragment.getActivity() == null) {
            return;
        }
        fmdv.setVisibility(View.VISIBLE);
        fmdv.setRemain(data.contactInfo);
        fmdv.setStatus(data.contactView);
        fmdv.setCredit(data.friendStatus);
        fmdv.setSettings(data.creditStatus);
        fmdv.setComment(data.authDetails);
        String s1 = data.friendsSummary;
        ArrayList<User> list1 = data.friends;
        // A null or empty list hides its section and divider instead of showing an empty list.
        if (list1 != null && !list1.isEmpty()) {
            fmdv.userList1.setVisibility(View.VISIBLE);
            fmdv.userList1Layout.setVisibility(View.VISIBLE);
            fmdv.userList1.setDataList(list1);
            fmdv.userList1.setTitle(s1);
        } else {
            fmdv.hideUserList1();
        }
        String s2 = data.loanSummary;
        ArrayList<User> list2 = data.repayingUsers;
        if (list2 != null && !list2.isEmpty()) {
            // The second list's title is drawn in red.
            fmdv.userList2.getTxtTitle().setTextColor(fmdv.getResources().getColor(R.color.color_red));
            fmdv.userList2Layout.setVisibility(View.VISIBLE);
            fmdv.userList2.setVisibility(View.VISIBLE);
            fmdv.userList2.setDataList(list2);
            fmdv.userList2.setTitle(s2);
        } else {
            fmdv.hideUserList2();
        }
        fragment.listView.setStretchBitmap(data.loanTitle);
        fragment.friendItemView.bind(data.user, data.loanDescription);
        fragment.bindDetail(fmdv, data);
        // bindDetail runs first, so panel binding sees a filled detail view.
        fragment.bindDetailWithPanel(fmdv, fragment.commentPanel, data);
        fmdv.setCommentsOnItemClickListener(new CommentSelectListener(fragment));
        // The panel becomes visible only after data has been bound.
        fragment.commentPanel.setVisibility(View.VISIBLE);
        // scrollPending is not cleared here, so every later partial load scrolls again.
        if (fragment.scrollPending) {
            fragment.scrollToBottom();
        }
    }

    public final void onFailure(String errorMsg) {
        fragment.hideLoading();
        fragment.showErrorDialog(errorMsg);
    }

    public final void onComplete() {
    }
}
