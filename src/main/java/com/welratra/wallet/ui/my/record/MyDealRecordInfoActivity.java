/*
 * Shows one deal record's details in a vertical RecyclerView. The record id arrives as the "id"
 * extra, and each resume calls loadRecord, which sends a TransactionApi request whose
 * InfoResponseListener builds rows with buildItems and installs a new InfoAdapter. The hint view
 * in the container offers a retry that reruns the same load.
 */
package com.welratra.wallet.ui.my.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.DealRecord;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.TransactionApi;
import com.welratra.wallet.ui.common.hint.HintViews;

import java.util.ArrayList;
import java.util.List;

public class MyDealRecordInfoActivity extends LoginStatusActivity {

    protected long accountId;

    protected LoadingRequest loadingHelper;

    protected RecyclerView recyclerView;

    protected List<InfoItem> items;
    protected InfoAdapter adapter;

    // Rows for the adapter: the record header, each group title followed by its entries, then a trailing space row
    static List<InfoItem> buildItems(MyDealRecordInfoActivity activity, DealRecord record) {
        final List<InfoItem> items = new ArrayList<>();

        items.add(new InfoItem(activity, record));
        // Each group and its items list must be non-null. Example: one group with two entries
        // gives five rows: header, title, entry, entry, space.
        for (DealRecord.ExGroup group : record.groups) {
            items.add(new InfoItem(activity, group.name));
            for (DealRecord.Ex ex : group.items) {
                items.add(new InfoItem(activity, ex));
            }
        }

        items.add(new InfoItem(activity));
        return items;
    }

    public static void start(Context context, long id, boolean clearHistory) {
        Intent intent = new Intent(context, MyDealRecordInfoActivity.class);
        intent.putExtra("id", id);
        // When clearHistory is set, the intent also gets FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when context is not an activity, plus FLAG_INCLUDE_STOPPED_PACKAGES.
        if (clearHistory) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.account_deal_record_info);

        final Intent intent = getIntent();
        // A missing extra gives 0, which loadRecord treats as nothing to load.
        this.accountId = intent.getLongExtra("id", 0);

        this.loadingHelper = new LoadingRequest(this, true);

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager)layoutManager).setOrientation(OrientationHelper.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);


        ViewGroup container = (ViewGroup) this.findViewById(R.id.view_container);
        HintViews.createHint(self, container, new InfoRetryListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume keeps the details current after returning from another screen.
        this.loadRecord();
    }

    final void loadRecord() {
        // Nothing is sent without a current account or with an id of 0, and in that case the
        // loading indicator is never shown.
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            if (this.accountId != 0) {
                TransactionApi api = new TransactionApi();
                api.setParameter(api.generatePara(this.accountId));

                MaoAPIRequest request = new MaoAPIRequest();
                request.setResponseListener(new InfoResponseListener(this, api));
                request.addAPI(api);

                // The delayed indicator is requested before sending, and each InfoResponseListener
                // callback dismisses it.
                this.loadingHelper.showDelayed();

                request.send();

                this.addPendingRequest(request);
            }
        }
    }
}
