package com.welratra.wallet.ui.my.notification;

import android.os.Bundle;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UnReadMyNotify;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;
import com.welratra.wallet.ui.my.notification.adapter.PersonalNotifyAdapter;

/**
 * Lists the stored personal notifications of the current account, newest first. Opening the
 * screen clears the message badge; tapping a row marks it read and follows its url.
 */
public class NotificationActivity extends BaseActivity {

    ListView listView;
    PersonalNotifyAdapter adapter;
    UnreadNotifyManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_communication_notification_list);
        manager = UnreadNotifyManager.getInstance();
        listView = (ListView) findViewById(R.id.notification_list);
        adapter = new PersonalNotifyAdapter(this, manager.readIds);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new NotifyItemClickListener(this));

        Account account = AccountSet.getInstance().getCurrentAccount();
        if (account != null) {
            Query query = new Query();
            query.addSortBy("created_time", false);
            RawPersonalNotify.Query dbQuery = RawPersonalNotify.createQuery(this, account);
            dbQuery.setResultListener(new NotifyListQueryListener(this));
            dbQuery.executeAsync(query);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        manager.markModuleRead(UnReadMyNotify.MY_NOTIFY_TYPE);
        manager.dispatchCounts();
    }
}
