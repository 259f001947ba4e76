/*
 * Holds the views of one notification row together with the adapter that created it. The public
 * view fields are set by the code that inflates the row.
 */
package com.welratra.wallet.ui.my.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
    final BaseNotifyAdapter adapter;

    //通知消息列表里面Baseadapter的控件
    public ImageView icon;
    public LinearLayout container;
    public TextView titleText;
    public TextView timeText;
    public TextView messageText;
    public View dot;

    ViewHolder(BaseNotifyAdapter adapter) {
        this.adapter = adapter;
    }

}
