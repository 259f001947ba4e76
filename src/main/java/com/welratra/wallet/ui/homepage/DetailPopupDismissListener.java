/*
 * When the more-menu popup closes, plays arrow_to_open on the header's more arrow. This reverses
 * the arrow_to_close animation that MoreMenuClickListener starts when it shows the popup.
 */
package com.welratra.wallet.ui.homepage;

import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.welratra.wallet.R;

final class DetailPopupDismissListener implements PopupWindow.OnDismissListener {
    final MoreMenuClickListener listener;

    DetailPopupDismissListener(MoreMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        listener.detail.headerView.findViewById(R.id.home_info_detail_more).startAnimation(AnimationUtils.loadAnimation(listener.detail.self, R.anim.arrow_to_open));
    }
}
