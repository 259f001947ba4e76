/*
 * Opens the detail screen for a tapped row of HomeInformList's notification list. The feed id,
 * type, pay order id and item id are read from view tags, not from the position or row id.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;

final class FeedItemClickListener implements AdapterView.OnItemClickListener {
    final HomeInformList activity;

    FeedItemClickListener(HomeInformList activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All four tags are read before the switch, so every row must carry them with these types
        // even when its type does not use them. A missing Long or Integer tag throws on unboxing.
        long feedId = (Long) view.getTag(R.id.feed_id);
        int type = (Integer) view.getTag(R.id.type);
        long payOrderId = (Long) view.getTag(R.id.pay_order_id);
        String item_id = (String) view.getTag(R.id.item_id);
        switch (type) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(activity, HomeInformDetail.class);
                intent.putExtra("feed_id", ((Long) view.getTag(R.id.feed_id)).longValue());
                activity.startActivity(intent);
                break;
            case 1:
                OrderDetailActivity.start(activity.self, payOrderId, OrderDetailType.BORROW);
                break;
            case 2:
                OrderDetailActivity.start(activity.self, payOrderId, OrderDetailType.LEND);
                break;
            case 4:
                // Crowdfunding rows open through startWithScroll with true; types 3, 5 and unknown
                // types do nothing here.
                CrowdFundingDetailActivity.startWithScroll(activity.self, feedId, item_id, true);
                break;
            case 6:
                OrderDetailActivity.start(activity.self, payOrderId, OrderDetailType.PUBLIC_BORROW);
                break;
        }
    }
}
