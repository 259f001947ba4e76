/*
 * Sends the typed comment for the detail screen's feed through AddCommentApi, with
 * CommentSubmitCallback handling the reply. Empty input gets a long toast instead.
 */
package com.welratra.wallet.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.widget.ToastManager;

final class CommentSubmitClickListener implements View.OnClickListener {
    final HomeInformDetail detail;

    CommentSubmitClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        final String content = detail.commentInput.getText().toString();
        // TextUtils.isEmpty treats both null and zero-length text as empty, so text made only of
        // spaces is still sent.
        if (!TextUtils.isEmpty(content)) {
            AddCommentApi addCommentApi = new AddCommentApi(detail, detail.feedId, 0L, content);
            addCommentApi.execute(new CommentSubmitCallback(this));
        } else {
            ToastManager.makeToast(detail.getApplicationContext(), "请输入内容后再评论", Toast.LENGTH_LONG).showNext();
        }
    }
}
