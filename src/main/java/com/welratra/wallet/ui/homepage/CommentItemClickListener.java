/*
 * Reacts to taps on comment rows in the detail list. If the signed-in account wrote the comment, a
 * confirm-or-cancel delete dialog appears, and its confirm button goes to
 * DeleteCommentConfirmListener. For any other comment, the input bar opens and cancelView is
 * rebound, so the next tap there goes to CommentSendClickListener with the tapped comment.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ui.common.MessageDialogFragment;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final HomeInformDetail detail;

    CommentItemClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at position 0 do nothing. Other positions are shifted down by one, so position 3
        // reads items.get(2).
        if (position > 0) {
            Account account = AccountSet.getInstance().getCurrentAccount();

            // The list header takes position 0.
            Comment tempComment = (Comment) detail.commentAdapter.items.get(position - 1);
            if (tempComment.getFrom().getId() == account.getId()) {
                final MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance("提示", "确定删除么？", new DeleteCommentConfirmListener(this, tempComment));
                messageDialogFragment.setLeftButtonText("取消");
                messageDialogFragment.setRightButtonText("确定");
                messageDialogFragment.show(detail.getSupportFragmentManager(), "HomepageFragment");
            } else {
                detail.showInputBar();
                detail.cancelView.setOnClickListener(new CommentSendClickListener(this, tempComment));
            }
        }
    }
}
