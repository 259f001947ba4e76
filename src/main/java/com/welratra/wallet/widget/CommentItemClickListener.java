/*
 * Reacts to a tap on a comment in the feed view's list by recording it as the view's current
 * comment. If the current account wrote it, a confirm dialog offers deletion through
 * DeleteConfirmListener. Otherwise the input bar opens for a reply, with the send button wired to
 * the view's comment listener.
 */
package com.welratra.wallet.widget;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ui.common.MessageDialogFragment;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {

  CommentItemClickListener(OperateFeedView operateFeedView) {
    feedView = operateFeedView;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view,
      int position, long id) {

    Account account = AccountSet.getInstance().getCurrentAccount();

    // Stored on the shared view so the later confirm or send handler reads it; position indexes
    // the adapter's items.
    this.feedView.currentComment = (Comment) this.feedView.commentAdapter.items.get(position);

    if (this.feedView.currentComment.getFrom().getId() == account.getId()) {
      final MessageDialogFragment messageDialog = MessageDialogFragment
          .newInstance("提示", "确定删除么？", new DeleteConfirmListener(this));

      messageDialog.setLeftButtonText("取消");
      messageDialog.setRightButtonText("确定");
      messageDialog.show(
          ((FragmentActivity) (this.feedView.context))
              .getSupportFragmentManager(), "OperateFeedView");

    } else {
      OperateFeedView.showInputBar(this.feedView);

      this.feedView.sendButton.setOnClickListener(this.feedView.commentClickListener);
    }
  }

  final OperateFeedView feedView;
}
