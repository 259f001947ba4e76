/*
 * Shows the updates of one crowdfunding project in a pull-to-refresh list. onCreate reads the
 * project id and encrypted id from the intent and attaches the adapter and the refresh and
 * last-item listeners to the list. It then gets the update set for those ids, registers the state
 * listener and resets the set before refreshing it.
 */
package com.welratra.wallet.ui.homepage;

import android.os.Bundle;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.CFUpdateSet;
import com.welratra.wallet.ui.homepage.feed.UpdateAdapter;
import com.welratra.wallet.widget.ListViewRefreshWrap;

public class CFUpdateDetailActivity extends LoginStatusActivity{

	private long projectId;
	private String encryptedId;
	
	ListViewRefreshWrap listView;
	UpdateAdapter adapter;
	CFUpdateSet updateSet;
	/**
	 * Built at field initialisation with this activity and added to the update set in onCreate.
	 * The refresh and last-item listeners below are built the same way.
	 */
	private CFUpdateSet.StateListener stateListener = new  CFUpdateStateAdapter(this);
	
	private final com.o.android.ui.pulltorefresh.library.OnRefreshListener2<ListView> refreshListener = new CFUpdateRefreshListener(this);
	
	private com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener lastItemVisibleListener = new UpdateLoadMoreListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cf_update_detail_activity);
		// A missing "projectId" extra gives 0, and that 0 is passed on to getInstance.
		projectId=getIntent().getLongExtra("projectId",0);
		encryptedId = getIntent().getStringExtra("encrypted_id");
		listView=(ListViewRefreshWrap) findViewById(R.id.listview);
		adapter=new UpdateAdapter(self);
		listView.getRefreshableView().setSelector(R.color.none);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(refreshListener);
		listView.setOnLastItemVisibleListener(lastItemVisibleListener);
		updateSet=CFUpdateSet.getInstance(self, projectId,encryptedId);
		// The listener is added before reset and refresh so that it receives any state change
		// those two calls report.
		updateSet.addStateListener(stateListener);
		updateSet.reset();
		/*ListView 使用UpdateSet*/
		updateSet.refresh();
	}
	
	
}
