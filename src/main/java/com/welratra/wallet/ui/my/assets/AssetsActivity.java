/*
 * Assets screen. onCreate wires the views and one shared click listener. Each onStart posts
 * AssetsRefreshTask, which messages AssetsMessageHandler to send one batched request for account,
 * hyq and bank-card data. AssetsApiListener turns the reply into an AssetsSnapshot, and
 * AssetsApiCallback binds it into this activity's package-visible fields and views. onStop removes
 * a pending refresh and hides loading, and onDestroy cancels the last request. The restarted flag
 * keeps the loading indicator for the first visit only.
 */
package com.welratra.wallet.ui.my.assets;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.widget.AssetsView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class AssetsActivity extends LoginStatusActivity {
    private static String TAG = AssetsActivity.class.getSimpleName();
    BankCardManager bankIconProvider;
    private AssetsView lendView;
    AssetsView lentView;
    AssetsView borrowedView;
    ImageView bankIcon;
    TextView bankNameText;
    TextView bankTailText;
    ArrayList<BankCard> bankCards;
    LoadingRequest loadingHelper;
    private UnreadNotifyManager notificationCenter;
    TextView totalAssetsText;
    FrameLayout container;
    AssetsApiHolder apiHolder;
    /**
     * Set by onRestart and never cleared. After the first return to this screen, neither
     * AssetsApiCallback.onStart nor dismissLoading touches the loading indicator again.
     */
    boolean restarted = false;
    /**
     * Two fixed decimals. For example, 12.5 is shown as "12.50" and 3 as "3.00".
     */
    DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Created on the thread that builds the activity. Every message it handles starts a fresh
     * network load, whatever the message's content.
     */
    Handler handler = new AssetsMessageHandler(this);
    private Runnable refreshTask = new AssetsRefreshTask(this);
    /**
     * One listener serves the record, deposit, withdraw and bank-card views. It tells them apart
     * by view id.
     */
    View.OnClickListener clickListener = new AssetsClickListener(this);

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        this.setContentView(R.layout.activity_assets);
        TextView titleView = (TextView)this.findViewById(R.id.navigation_title);
        titleView.setText(this.getString(2131231759));
        TextView recordButton = (TextView)this.findViewById(R.id.navigation_right);
        recordButton.setBackgroundResource(17170445);
        recordButton.setTextSize(14.0F);
        recordButton.setGravity(Gravity.CENTER_VERTICAL);
        recordButton.setTextColor(this.getResources().getColor(R.color.txt_black));
        recordButton.setText(this.getString(2131232206));
        // The navigation bar's right button is restyled as a text button that opens the deal
        // record.
        recordButton.setOnClickListener(this.clickListener);
        this.container = (FrameLayout)this.findViewById(R.id.layout_container);
        this.bankIcon = (ImageView)this.findViewById(R.id.imgView_bank_logo);
        this.bankNameText = (TextView)this.findViewById(R.id.txt_bank_card);
        this.bankTailText = (TextView)this.findViewById(R.id.txt_bank_card_tail);
        this.lendView = (AssetsView)this.findViewById(R.id.assetsview_xjb);
        this.lentView = (AssetsView)this.findViewById(R.id.assetsview_lending);
        this.borrowedView = (AssetsView)this.findViewById(R.id.assetsview_borrowing);
        this.totalAssetsText = (TextView)this.findViewById(R.id.total_assets);
        // This AssetsView is hidden and never filled. Only the lent and borrowed views get
        // content.
        this.lendView.setVisibility(View.GONE);
        this.notificationCenter = UnreadNotifyManager.getInstance();
        this.findViewById(R.id.bottom).setVisibility(View.VISIBLE);
        // The generic ignore and accept buttons of the bottom bar are relabelled as deposit and
        // withdraw. AssetsClickListener dispatches on these same ids.
        TextView depositButton = (TextView)this.findViewById(R.id.ignore);
        TextView withdrawButton = (TextView)this.findViewById(R.id.accept);
        depositButton.setText(this.getString(2131231044));
        withdrawButton.setText(this.getString(2131231046));
        depositButton.setOnClickListener(this.clickListener);
        withdrawButton.setOnClickListener(this.clickListener);
        this.loadingHelper = new LoadingRequest(this, true);
        this.bankIconProvider = new BankCardManager(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.restarted = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting instead of loading inline lets onStop cancel the refresh if it has not run yet.
        // Each start, including a return from another screen, reloads the data.
        this.handler.post(this.refreshTask);
        if(this.notificationCenter != null) {
            UnreadNotifyManager manager = this.notificationCenter;
            // Zeroes this counter and dispatches the new counts before marking module 3 read, so
            // listeners see the zero straight away.
            manager.type135Count = 0;
            manager.dispatchCounts();
            manager.markModuleRead(3);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a still-pending post is removed. A request already sent keeps running until
        // onDestroy.
        this.handler.removeCallbacks(this.refreshTask);
        this.dismissLoading();
    }

    final void dismissLoading() {
        // Skipped after a restart, matching AssetsApiCallback.onStart, which also skips showing
        // the indicator then.
        if(!this.restarted && this.loadingHelper != null) {
            this.loadingHelper.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.notificationCenter != null && this.notificationCenter.type135Ids != null) {
            this.notificationCenter.type135Ids.clear();
        }

        // Only the request in the current holder is cancelled. Each refresh or retry replaces the
        // holder.
        if(this.apiHolder != null) {
            AssetsApiHolder holder = this.apiHolder;
            if(holder.apiRequest != null) {
                holder.apiRequest.cancelSync();
            }
        }

    }
}
