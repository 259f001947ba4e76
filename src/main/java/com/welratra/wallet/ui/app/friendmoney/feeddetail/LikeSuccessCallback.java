/*
 * Applies a successful like to the fragment's views: it shows the comment section, adds the
 * current user to the likes list if missing and disables the like button.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentView;

final class LikeSuccessCallback implements ResultCallback {
    final BaseLoanDetailFragment fragment;
    final OrderCommentPanelView commentPanel;

    LikeSuccessCallback(BaseLoanDetailFragment fragment, OrderCommentPanelView commentPanel) {
        this.fragment = fragment;
        this.commentPanel = commentPanel;
    }

    public final void onSuccess(Object data) {
        // The current user is looked up by the current account's id; a null result skips the list
        // update.
        User me = UserSet.getInstance().get(AccountSet.getInstance().getCurrentAccount().getId());
        FriendMoneyDetailView fmdv = fragment.detailView;
        fmdv.showComment();
        OrderCommentView ocv = fmdv.commentView;
        if (ocv.likesUsers != null && me != null) {
            long meId = me.getId();
            boolean found = false;
            // The id scan keeps repeated successes from adding the user twice. For example, likes
            // by ids 5 and 9 with current id 9 leave the list and display unchanged.
            for (User user : ocv.likesUsers) {
                long userId = user.getId();
                if (meId == userId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                ocv.likesUsers.add(me);
                ocv.feedView.setLikesViaUsers(ocv.likesUsers);
                ocv.updateVisibility();
            }
        }
        // The button is disabled even when the list was left unchanged.
        commentPanel.setLikeClickable(false);
        fragment.scrollToBottom();
    }

    public final void onError(int errorCode, String errorMsg) {
        fragment.showErrorDialog(errorMsg);
    }
}
