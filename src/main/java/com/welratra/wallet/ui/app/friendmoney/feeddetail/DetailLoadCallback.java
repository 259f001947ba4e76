/*
 * Receives detail load results for a BaseLoanDetailFragment and binds them into its views.
 * onPartial does all the binding: it clears loading and failure state, fills the header and the
 * two user lists, sets the stretch image and the friend item, then lets the subclass bind, wires
 * up comment selection and shows the panel. onFailure hides loading and shows the message, while
 * onSuccess and onComplete do nothing.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;

import java.util.ArrayList;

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

    public final void onPartial(FriendMoneyViewModel data) {
        fragment.hideLoading();
        fragment.removeFailedView();
        FriendMoneyDetailView fmdv = fragment.detailView;
        // A detached fragment gets no binding, although the loading and failure views have already
        // been cleared above.
        if (fragment.getActivity() == null) {
            return;
        }
        fmdv.setVisibility(View.VISIBLE);
        fmdv.setRemain(data.contactInfo);
        fmdv.setStatus(data.contactView);
        fmdv.setCredit(data.friendStatus);
        fmdv.setSettings(data.creditStatus);
        fmdv.setComment(data.authDetails);
        String friendsSummary = data.friendsSummary;
        ArrayList<User> friends = data.friends;
        // A null or empty friends list hides the first list entirely rather than showing it empty.
        if (friends != null && !friends.isEmpty()) {
            fmdv.userList1.setVisibility(View.VISIBLE);
            fmdv.userList1Layout.setVisibility(View.VISIBLE);
            fmdv.userList1.setDataList(friends);
            fmdv.userList1.setTitle(friendsSummary);
        } else {
            fmdv.hideUserList1();
        }
        String loanSummary = data.loanSummary;
        ArrayList<User> repayingUsers = data.repayingUsers;
        if (repayingUsers != null && !repayingUsers.isEmpty()) {
            // The second list's title is tinted red whenever repaying users exist.
            fmdv.userList2.getTxtTitle().setTextColor(fmdv.getResources().getColor(R.color.color_red));
            fmdv.userList2Layout.setVisibility(View.VISIBLE);
            fmdv.userList2.setVisibility(View.VISIBLE);
            fmdv.userList2.setDataList(repayingUsers);
            fmdv.userList2.setTitle(loanSummary);
        } else {
            fmdv.hideUserList2();
        }
        fragment.listView.setStretchBitmap(data.loanTitle);
        fragment.friendItemView.bind(data.user, data.loanDescription);
        // Subclass binding runs after the shared fields are set, and the panel binding runs last.
        fragment.bindDetail(fmdv, data);
        fragment.bindDetailWithPanel(fmdv, fragment.commentPanel, data);
        fmdv.setCommentsOnItemClickListener(new CommentSelectListener(fragment));
        // The panel first becomes visible here; onViewsReady leaves it invisible.
        fragment.commentPanel.setVisibility(View.VISIBLE);
        // scrollPending comes from setOrderIdAndScroll.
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
