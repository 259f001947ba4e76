/*
 * Applies a successful unlike: it removes the current user from the detail view's likes list,
 * refreshes the likes display and makes the like button clickable again.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentView;

final class UnlikeSuccessCallback implements ResultCallback {
    final BaseLoanDetailFragment fragment;
    final OrderCommentPanelView commentPanel;

    UnlikeSuccessCallback(BaseLoanDetailFragment fragment, OrderCommentPanelView commentPanel) {
        this.fragment = fragment;
        this.commentPanel = commentPanel;
    }

    public final void onSuccess(Object data) {
        User me = UserSet.getInstance().get(AccountSet.getInstance().getCurrentAccount().getId());
        OrderCommentView ocv = fragment.detailView.commentView;
        if (ocv.likesUsers != null && me != null) {
            long meId = me.getId();
            // Only the first entry with the current user's id is removed; breaking right after the
            // removal keeps the for-each iterator from advancing over the changed list.
            for (User user : ocv.likesUsers) {
                long userId = user.getId();
                if (meId == userId) {
                    ocv.likesUsers.remove(user);
                    break;
                }
            }
            // The display is refreshed even when no entry matched.
            ocv.feedView.setLikesViaUsers(ocv.likesUsers);
            ocv.updateVisibility();
        }
        // The button is re-enabled whether or not the list was updated.
        commentPanel.setLikeClickable(true);
    }

    public final void onError(int errorCode, String errorMsg) {
        fragment.showErrorDialog(errorMsg);
    }
}
