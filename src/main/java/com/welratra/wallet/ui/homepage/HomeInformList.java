/*
 * Lists the like and comment notifications for the current account. onCreate reads from the local
 * store as many notifications as NewNotificationCount reports, sorted by id, and reset()s
 * FeedNotificationSet before adding the fetched rows. It then zeroes the counter and saves it, and
 * only after that sets up the list, footer and adapter. Any exception in the loading step is
 * printed, and the screen still opens with whatever the set holds.
 */
package com.welratra.wallet.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FeedNotification;
import com.welratra.wallet.ndata.model.FeedNotificationSet;
import com.welratra.wallet.ndata.model.NewNotificationCount;
import com.welratra.wallet.ndata.model.raw.RawFeedNotification;
import com.welratra.wallet.ndata.model.raw.RawNewNotificationCount;
import com.welratra.wallet.ui.homepage.feed.NotificationAdapter;

public class HomeInformList extends BaseActivity {

    ListView listView;
    View footerView;
    NotificationAdapter notificationAdapter;
    FeedNotificationSet notificationSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_communication_notification_list);

        notificationSet = FeedNotificationSet.getInstance();
        try {
            Query query = new Query();
            query.addSortBy("id", false);
            new StringBuilder().append("count = ").append(NewNotificationCount.getInstance().likeAndComment);
            // The limit is the unread count, so 4 unread notifications fetch at most 4 rows.
            query.setLimit(NewNotificationCount.getInstance().likeAndComment);

            RawFeedNotification dataArray[] = RawFeedNotification.createQuery(self, AccountSet.getInstance().getCurrentAccount())
                    .execute(query);
            FeedNotificationSet.reset();
            for (int i = 0; i < dataArray.length; i++) {
                notificationSet.add(FeedNotification.valueOf(dataArray[i]));
                FeedNotification.valueOf(dataArray[i]).toString();
            }
            // The counter is cleared only after the query, because the limit above depends on it.
            // The zeroed value is then saved for the current account as a one-element array.
            NewNotificationCount.getInstance().clear();
            RawNewNotificationCount[] rawNewNotificationCount = new RawNewNotificationCount[1];
            rawNewNotificationCount[0] = NewNotificationCount.getInstance().toRawNewNotification(
                    NewNotificationCount.getInstance());
            RawNewNotificationCount.createUpdate(self, AccountSet.getInstance().getCurrentAccount()).update(rawNewNotificationCount);
        } catch (Exception e) {
            e.printStackTrace();
        }

        listView = (ListView) findViewById(R.id.notification_list);
        footerView = LayoutInflater.from(this).inflate(R.layout.loading_footer, null);
        // The footer is added before setAdapter, as older ListView versions require.
        listView.addFooterView(footerView);
        notificationAdapter = new NotificationAdapter(this);
        listView.setAdapter(notificationAdapter);
        listView.setOnItemClickListener(new FeedItemClickListener(this));
        footerView.setOnClickListener(new LoadMoreFooterClickListener(this));
        // This listener is replaced with null in onDestroy, after super.onDestroy.
        notificationSet.setItemListener(new FeedListItemListener(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notificationSet.setItemListener(null);
    }

}
