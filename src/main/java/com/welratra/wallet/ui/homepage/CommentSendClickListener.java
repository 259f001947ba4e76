/*
 * Posts the trimmed text from the detail screen's comment box as a reply to one comment. It calls
 * AddCommentApi with the feed id and that comment's id, and DetailAddCommentCallback handles the
 * reply. Blank input only shows a short toast.
 */
package com.welratra.wallet.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.widget.ToastManager;

final class CommentSendClickListener implements View.OnClickListener {
    final CommentItemClickListener detail;
    final Comment comment;

    CommentSendClickListener(CommentItemClickListener outer, Comment comment) {
        this.detail = outer;
        this.comment = comment;
    }

    @Override
    public final void onClick(View v) {
        String commented = detail.detail.commentInput.getText().toString().trim();
        if (!TextUtils.isEmpty(commented)) {
            new AddCommentApi(detail.detail.self, detail.detail.feedId, comment.getId(), commented)
                    .execute(new DetailAddCommentCallback(this));
            // Result 4 is set right after the request starts, whatever its outcome.
            detail.detail.self.setResult(4);
        } else {
            ToastManager.makeToast(detail.detail.self, "写点什么", Toast.LENGTH_SHORT).showNext();
        }
    }
}
