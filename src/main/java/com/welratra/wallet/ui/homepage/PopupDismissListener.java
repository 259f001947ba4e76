/*
 * Runs when the feed options popup closes and plays the option_cancel animation on the anchor's
 * feed_options view; the opening animation runs on more_image instead.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.welratra.wallet.R;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final FriendCircleEventListener owner;
    final View anchorView;

    PopupDismissListener(FriendCircleEventListener owner, View anchorView) {
        this.owner = owner;
        this.anchorView = anchorView;
    }


    @Override
    public void onDismiss() {
        anchorView.findViewById(R.id.feed_options).startAnimation(
                AnimationUtils.loadAnimation(owner.fragment.activity,
                        R.anim.option_cancel));
    }
}
