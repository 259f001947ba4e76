/*
 * Reacts to taps inside the feed list of FriendCircleFragment and writes its results straight into
 * the fragment's shared fields. The options button builds a popup with like and comment entries
 * and also points the send button at a top-level comment on that feed. Tapping someone else's
 * comment points the send button at a reply instead, so whichever of the two happened last decides
 * what the send button posts. Tapping one's own comment asks for confirmation before deleting,
 * feed taps open a detail screen chosen by feed type, and sharing goes through ShareMediaListener.
 */
package com.welratra.wallet.ui.homepage;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.homepage.feed.FeedEventListener;
import com.welratra.wallet.device.ShareHelper;

final class FriendCircleEventListener implements FeedEventListener {
    final FriendCircleFragment fragment;

    FriendCircleEventListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFeedSelected(Feed feed) {
        // show the share dialog for this feed
        ShareSelectionCallback callback = new ShareMediaListener(this, feed);
        // The callback is attached to the dialog that showAccountDialog returns; the platform the
        // user picks then reaches ShareMediaListener along with this feed.
        ShareHelper.showAccountDialog(fragment.getSupportFragmentManager(), "HomeFragment").callback = callback;
    }

    @Override
    public void onUserSelected(User user) {
        FriendInfoActivity.startById(fragment.activity, user.getId());
    }

    @Override
    public void onFeedOptionsClicked(View anchorView, Feed feed, boolean liked) {
        // build the comment / like popup next to the options button
        View popupView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_more_pop, null, false);
        // The popup is inflated fresh on every tap, so commentView, likeView and popupWindow on
        // the fragment are overwritten each time.
        fragment.commentView = (TextView) popupView.findViewById(R.id.comment);
        Drawable commentDrawable = fragment.getResources().getDrawable(R.drawable.icon_diandian);
        commentDrawable.setBounds(0, 0, (int) fragment.getResources().getDimension(R.dimen.fav_icon_h),
                (int) fragment.getResources().getDimension(R.dimen.fav_icon_h));
        fragment.commentView.setCompoundDrawables(commentDrawable, null, null, null);
        // The comment entry closes the popup and opens an empty input bar with no nickname.
        fragment.commentView.setOnClickListener(new PopupCancelListener(fragment));
        fragment.likeView = (TextView) popupView.findViewById(R.id.like);
        // The heart icon shows the current like state, and the same flag tells LikeClickListener
        // whether to add or remove the like.
        if (liked) {
            Drawable likeDrawable = fragment.getResources().getDrawable(R.drawable.icon_hongxin);
            likeDrawable.setBounds(0, 0, (int) fragment.getResources().getDimension(R.dimen.fav_icon_h),
                    (int) fragment.getResources().getDimension(R.dimen.fav_icon_h));
            fragment.likeView.setCompoundDrawables(likeDrawable, null, null, null);
        } else {
            Drawable likeDrawable = fragment.getResources().getDrawable(R.drawable.icon_xinxin);
            likeDrawable.setBounds(0, 0, (int) fragment.getResources().getDimension(R.dimen.fav_icon_h),
                    (int) fragment.getResources().getDimension(R.dimen.fav_icon_h));
            fragment.likeView.setCompoundDrawables(likeDrawable, null, null, null);
        }
        fragment.likeView.setOnClickListener(new LikeClickListener(fragment, liked, feed));
        // The send button now posts a top-level comment on this feed until a comment tap rebinds
        // it to a reply.
        fragment.sendButton.setOnClickListener(new CommentClickListener(fragment, feed));
        // -2 is WRAP_CONTENT for both width and height; the final true makes the popup focusable.
        fragment.popupWindow = new PopupWindow(popupView, -2, -2, true);
        fragment.popupWindow.setAnimationStyle(R.style.popupwindow_anim_style);
        fragment.popupWindow.setFocusable(true);
        fragment.popupWindow.setOutsideTouchable(true);
        fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        fragment.popupWindow.update();
        // Measuring with unspecified specs (0, 0) gives the popup's natural size before it is on
        // screen, and the offsets below need that size.
        fragment.popupWindow.getContentView().measure(0, 0);
        fragment.popupWidth = fragment.popupWindow.getContentView().getMeasuredWidth();
        fragment.popupHeight = fragment.popupWindow.getContentView().getMeasuredHeight();
        fragment.popupWindow.getContentView().startAnimation(
                AnimationUtils.loadAnimation(fragment.getContext(), R.anim.slide_in_from_right));
        // Offsets are relative to the anchor's bottom-left corner. For example, a popup 300 px
        // wide and 100 px tall, a more_image 40 px wide, spacing_35 of 70 px and spacing_4 of 8 px
        // give x = -300 - 40 + 70 = -270 and y = -100 + 8 = -92, which puts the popup left of and
        // above the anchor's bottom edge.
        fragment.popupWindow.showAsDropDown(anchorView,
                -fragment.popupWidth - anchorView.findViewById(R.id.more_image).getWidth()
                        + (int) fragment.getResources().getDimension(R.dimen.spacing_35),
                -fragment.popupHeight + (int) fragment.getResources().getDimension(R.dimen.spacing_4));
        anchorView.findViewById(R.id.more_image).startAnimation(
                AnimationUtils.loadAnimation(fragment.activity, R.anim.more_rotate_in));
        fragment.popupWindow.setOnDismissListener(new PopupDismissListener(this, anchorView));
    }

    @Override
    public void onUserRemoved(User user) {
        FriendInfoActivity.startById(fragment.activity, user.getId());
    }

    @Override
    public void onCommentSelected(Feed feed, Comment comment) {
        Account account = AccountSet.getInstance().getCurrentAccount();
        //是自己的评论，删除
        if (comment.getFrom().getId() == account.getId()) {
            MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance("提示", "确定删除么？",
                    new DeleteConfirmListener(this, comment, feed));
            messageDialogFragment.setLeftButtonText("取消");
            messageDialogFragment.setRightButtonText("确定");
            messageDialogFragment.show(fragment.getSupportFragmentManager(), "HomepageFragment");
        } else {
            //回复
            String nickname = comment.getFrom().getNickname();

            fragment.showInputBar(nickname);

            // Bound after the bar is shown, so the send button now replies to this comment.
            fragment.sendButton.setOnClickListener(new CommentSubmitListener(this, feed, comment));
        }
    }

    @Override
    public void onFeedRemoved(Feed feed) {
        // While the input bar is open, a tap only closes it; a detail screen opens only when the
        // bar is not showing.
        if (fragment.inputBar.isShown() && fragment.inputVisible) {
            fragment.hideInputBar();
        } else {
            // Types 1, 2 and 6 open the order detail with the feed's object id, type 4 also passes
            // the encrypted object id, and type 0 opens the inform detail by feed id; any other
            // type, such as 3, does nothing.
            switch (feed.getType()) {
                case 0:
                    HomeInformDetail.launch(fragment.activity, feed.getId());
                    break;
                case 1:
                    OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.BORROW);
                    break;
                case 2:
                    OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.LEND);
                    break;
                case 4:
                    CrowdFundingDetailActivity.start(fragment.activity, feed.getId(), feed.getEncryptedObjectId());
                    break;
                case 5:
                    FriendCircleFragment.openShop(fragment, feed);
                    break;
                case 6:
                    OrderDetailActivity.start(fragment.activity, feed.getObjectId(), OrderDetailType.PUBLIC_BORROW);
                    break;
            }

        }
    }

}
