/*
 * Shows the user's credit orders in a ListView with a summary header, an optional footer and share
 * entry points. onCreate builds the list, header and footer. It then either shows the
 * CreditLoader's cached summary when that summary is recent, or starts a load whose result goes to
 * OrderListCallback. showOrders rebuilds the header, footer and adapter for a given CreditSummary,
 * and onDestroy detaches and cancels the loader.
 */
package com.welratra.wallet.ui.my.credit;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.ShareUtils;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.credit.common.CreditLoadCallback;
import com.welratra.wallet.ui.my.credit.common.CreditLoader;
import com.welratra.wallet.ui.my.credit.common.CreditSummary;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CreditOrderActivity extends LoginStatusActivity {

    protected CreditOrderAdapter adapter;

    //the view for display orders
    protected ListView listView;

    protected  ViewGroup listContainer;

    protected View footerView;
    protected View headerView;

    protected LoadingRequest loading;

    protected CreditLoader loader;

    private View.OnClickListener clickListener = new MyCreditClickListener(this);

    static void shareOrders(CreditOrderActivity self, SHARE_MEDIA media) {
        ShareUtils.shareCreditOrders(media, self);
    }

    static void shareSummary(CreditOrderActivity self, SHARE_MEDIA media) {
        ShareUtils.shareCreditSummary(media, self);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final CreditOrderActivity self = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_orders);

        loading = new LoadingRequest(self, true);

        //title share
        findViewById(R.id.common_title_right).setOnClickListener(new OrderShareClickListener(this));

        //the container for the credit list
        listContainer = (ViewGroup)findViewById(R.id.credit_order_content);
        //order cards list
        listView = (ListView)findViewById(R.id.credit_order_listview);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // itemClickListener is a field initializer, so it is already set when onCreate runs.
        listView.setOnItemClickListener(itemClickListener);

        //header
        headerView = View.inflate(self, R.layout.item_credit_summary, null);
        //footer
        footerView = View.inflate(self, R.layout.item_credit_summary_footer, null);

        //share entrance
        headerView.findViewById(R.id.credit_summary_share).setOnClickListener(clickListener);
        footerView.setOnClickListener(new OrderShareTabClickListener(this));

        //load data
        loader = new CreditLoader();
        // A recent cached summary is shown at once without a request. Otherwise refreshOrders
        // starts a load and shows the loading indicator.
        if (loader.summary.isRecent()){
            showOrders(loader.summary);
        }else{
            refreshOrders();  //load data from system
        }

        HintViews.createHint(self, listContainer, new ReloadClickListener(self));

    }


    //callback for credit listener
    protected CreditLoadCallback callback = new OrderListCallback(this);


    public final void refreshOrders() {
        loader.load(callback);
        loading.showDelayed();
    }

    //update the credit summary: header, footer and the rest of list
    public final void showOrders(CreditSummary summary){
    	//   头
    	listView.removeHeaderView(headerView);
    	// Removing both views first keeps repeated calls from stacking them. The header is
    	// re-added once, and the footer only when no footer is present.
    	listView.removeFooterView(footerView);
    	if(listView.getHeaderViewsCount() == 0){
    		listView.addHeaderView(headerView, null, false);
    		//   头的内容
    		if(summary.userCredit >= 60){
                // Reached only for a credit score of 60 or more. At 59 the header keeps whatever
                // text its layout or an earlier call left there.
                TextView summaryView = (TextView) headerView.findViewById(R.id.credit_summary);
                // The format string receives orderCount and rank in that order, and Html.fromHtml
                // renders the markup it contains.
                summaryView.setText(Html.fromHtml(String.format(getResources().getString(R.string.des_credit_order_summary), summary.orderCount, summary.rank)));
                TextView shareView = (TextView) headerView.findViewById(R.id.credit_summary_share);
                shareView.setText(getResources().getString(R.string.credit_order_share));
            }
    	}
    	//   脚
    	if((summary.orders == null || summary.orders.size() < 10) && listView.getFooterViewsCount() == 0 ){
    		// Example: a null list or 9 orders adds the footer, while 10 or more leaves it off.
    		// The footer is selectable, whereas the header was added with isSelectable false.
    		listView.addFooterView(footerView, null, true);
    	}
    	// A new adapter is built on every call and set after the header and footer, so the list
    	// shows the given summary's orders.
    	adapter = new CreditOrderAdapter(self, summary.orders);
    	listView.setAdapter(adapter);
    }

    //item click listener
    private AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Clears the loader's listener field before cancel(), dropping whatever listener it holds.
        loader.listener = null;
        loader.cancel();
    }
}
