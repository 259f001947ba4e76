/*
 * Builds and shows the detail screen's more-menu popup. Its first text view gets a chat icon and
 * closes the popup to open the input bar. Its second gets a like or already-liked icon and toggles
 * the like. The popup is measured and placed against the more button, and the header arrow is
 * animated, which DetailPopupDismissListener reverses on close.
 */
package com.welratra.wallet.ui.homepage;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Feed;

final class MoreMenuClickListener implements View.OnClickListener {
    final HomeInformDetail detail;

    MoreMenuClickListener(HomeInformDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        final HomeInformDetail detail = this.detail;
        final Feed feed = detail.feed;
        // The like state is read once and captured, so the popup's icon and its toggle both
        // reflect the moment it opened.
        final boolean liked = detail.likeView.isLikedByCurrentUser();

        LayoutInflater inflater = LayoutInflater.from(detail);
        View popuView = inflater.inflate(R.layout.notify_comments_delete_layout, null, false);
        detail.titleView = (TextView) popuView.findViewById(R.id.notify_comments_delete_layout_comment);
        Drawable drawable = detail.getResources().getDrawable(R.drawable.ic_action_chat);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is sized
        // to a square of close_icon_width on each side.
        drawable.setBounds(0, 0, (int) detail.getResources().getDimension(R.dimen.close_icon_width), (int) detail.getResources().getDimension(R.dimen.close_icon_width));
        detail.titleView.setCompoundDrawables(drawable, null, null, null);
        detail.titleView.setOnClickListener(new PopupCloseClickListener(detail));
        detail.subtitleView = (TextView) popuView.findViewById(R.id.notify_comments_delete_layout_delete);
        if (liked) {
            Drawable likeIc = detail.getResources().getDrawable(R.drawable.ic_action_already_like);
            likeIc.setBounds(0, 0, (int) detail.getResources().getDimension(R.dimen.close_icon_width), (int) detail.getResources().getDimension(R.dimen.close_icon_width));
            detail.subtitleView.setCompoundDrawables(likeIc, null, null, null);
        } else {
            Drawable unLike = detail.getResources().getDrawable(R.drawable.ic_action_like);
            unLike.setBounds(0, 0, (int) detail.getResources().getDimension(R.dimen.close_icon_width), (int) detail.getResources().getDimension(R.dimen.close_icon_width));
            detail.subtitleView.setCompoundDrawables(unLike, null, null, null);
        }
        detail.subtitleView.setOnClickListener(new DetailLikeClickListener(detail, liked, feed));
        // This replaces any earlier cancelView listener, such as the CommentSendClickListener set
        // from a comment row, so later taps go through CommentSubmitClickListener.
        detail.cancelView.setOnClickListener(new CommentSubmitClickListener(detail));

        detail.popupWindow = new PopupWindow(popuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        detail.popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        detail.popupWindow.setFocusable(true);
        detail.popupWindow.setOutsideTouchable(true);
        // PopupWindow dismisses on outside touches only when it has a background, hence the empty
        // BitmapDrawable.
        detail.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        detail.popupWindow.update();
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the content reports its natural
        // size before showing. Width goes into scrollState and height into lastVisibleItem.
        detail.popupWindow.getContentView().measure(0, 0);
        detail.scrollState = detail.popupWindow.getContentView().getMeasuredWidth();
        detail.lastVisibleItem = detail.popupWindow.getContentView().getMeasuredHeight();
        detail.popupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(detail.self, R.anim.comment_decline_show));
        // The x offset shifts left by the popup width plus the arrow width, then right by the
        // adjust dimension: width 300, arrow 40 and adjust 20 give -320. The y offset lifts the
        // popup by its height, then lowers it by the vertical adjust.
        detail.popupWindow.showAsDropDown(detail.findViewById(R.id.more), -detail.scrollState - detail.findViewById(R.id.home_info_detail_more).getWidth() + (int) detail.getResources().getDimension(R.dimen.notify_comment_delete_adjust), -detail.lastVisibleItem + (int) detail.getResources().getDimension(R.dimen.notify_comment_delete_v_adjust));
        detail.headerView.findViewById(R.id.home_info_detail_more).startAnimation(AnimationUtils.loadAnimation(detail.self, R.anim.arrow_to_close));
        detail.popupWindow.setOnDismissListener(new DetailPopupDismissListener(this));
    }
}
