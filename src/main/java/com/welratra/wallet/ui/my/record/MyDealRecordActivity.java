/*
 * Shows the current account's deal records in a pull-to-refresh list. The DealRecordDataSet drives
 * the screen: its item callbacks copy changes into the adapter, and its state callbacks drive the
 * list's refresh, load-more and empty states. The listener fields are set during construction, so
 * they exist when onCreate registers them, and onDestroy detaches the item and state listeners
 * again.
 */
package com.welratra.wallet.ui.my.record;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.my.record.list.DealRecordDataSet;
import com.welratra.wallet.ui.my.record.list.DealRecordListAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.welratra.wallet.widget.NavViewSwitcher;
import com.base.android.ui.pulltorefresh.library.PullLoadListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

public class MyDealRecordActivity extends LoginStatusActivity {

    protected NavViewSwitcher navSwitcher;
    protected DealRecordListAdapter adapter;
    protected LoadingRequest loadingHelper;
    protected ListViewRefreshWrap listView;

    protected boolean firstLoad = true;
    protected DealRecordDataSet dataSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.account_deal_records);

        this.navSwitcher = (NavViewSwitcher) findViewById(R.id.nav);
        // The nav bar stays in its loading state until the first reset finishes.
        this.navSwitcher.setLoading(true);

        // Listeners are attached here, before any load starts, so the first reset in onResume
        // already reports to them.
        this.dataSet = new DealRecordDataSet(self);
        this.dataSet.setItemListener(this.itemListener);
        this.dataSet.addStateListener(this.stateListener);

        this.adapter = new DealRecordListAdapter(self);
        this.loadingHelper = new LoadingRequest(self, true);

        this.listView = (ListViewRefreshWrap)this.findViewById(R.id.list_view);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnRefreshListener(this.refreshListener);
        this.listView.setOnLastItemVisibleListener(this.loadMoreListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Records are loaded once, on the first resume that has a current account; later resumes
        // rely on pull-to-refresh. Without an account firstLoad stays true, and the next resume
        // tries again.
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            if (this.firstLoad) {
                this.dataSet.reset(AccountSet.getInstance().getCurrentAccount());
                this.firstLoad = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.dataSet.removeStateListener(this.stateListener);
        // Clearing the item listener stops data-set callbacks from touching this activity's
        // adapter after destruction.
        this.dataSet.setItemListener((MDataSet.ItemListener) null);
    }

    OnRefreshListener2<ListView> refreshListener = new RecordRefreshListener(this);

    private PullLoadListener loadMoreListener = new LoadMoreListener(this);

    private MDataSet.ItemListener itemListener = new DealRecordItemListener(this);

    MDataSet.StateListener stateListener = new DealRecordStateListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);


}
