package com.welratra.wallet.ui.my.notification;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.PersonalNotify;
import com.welratra.wallet.ui.common.urljump.UrlJumpHelper;

/**
 * Marks the tapped notification read and opens its url, when it has one.
 */
final class NotifyItemClickListener implements AdapterView.OnItemClickListener {
    final NotificationActivity activity;

    NotifyItemClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PersonalNotify notify = activity.adapter.items2.get(position);
        activity.manager.markItemRead(notify.getId());
        activity.adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(notify.getUrl())) {
            UrlJumpHelper.jump(activity, notify.getUrl(), false);
        }
    }
}
