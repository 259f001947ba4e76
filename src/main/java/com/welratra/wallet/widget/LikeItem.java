package com.welratra.wallet.widget;

import android.graphics.Paint;
import android.graphics.Rect;

import com.welratra.wallet.ndata.model.User;

/**
 * One name in a LikeView: the user and the box the name takes, its comma included. LikeView
 * moves the box into place when it lays the names out.
 */
final class LikeItem {
    final User user;
    final Rect bounds = new Rect();

    LikeItem(LikeView view, User user) {
        this.user = user;
        Paint.FontMetrics metrics = view.textPaint.getFontMetrics();
        int width = (int) Math.ceil(view.textPaint.measureText(user.getProperRealName()) + view.separatorWidth);
        int height = (int) Math.ceil(metrics.bottom - metrics.top);
        bounds.set(0, 0, width, height);
    }
}
