package com.welratra.wallet.ui.my.assets;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.widget.AssetsView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Shows balance, lent and borrowed figures and the first bank card, and reloads them on every
 * onStart.
 */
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
     * Set once the activity restarts. After that the loading indicator is neither shown nor
     * dismissed.
     */
    boolean restarted = false;
    DecimalFormat amountFormat = new DecimalFormat("0.00");
    /**
     * Refresh goes through this handler: refreshTask posts message 0, and handleMessage builds and
     * sends the requests.
     */
    Handler handler = new AssetsMessageHandler(this);
    private Runnable refreshTask = new AssetsRefreshTask(this);
    View.OnClickListener clickListener = new AssetsClickListener(this);

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        this.setContentView(2130968579);
        TextView titleView = (TextView)this.findViewById(2131427562);
        titleView.setText(this.getString(2131231759));
        TextView recordButton = (TextView)this.findViewById(2131428457);
        recordButton.setBackgroundResource(17170445);
        recordButton.setTextSize(14.0F);
        recordButton.setGravity(16);
        recordButton.setTextColor(this.getResources().getColor(2131361834));
        recordButton.setText(this.getString(2131232206));
        recordButton.setOnClickListener(this.clickListener);
        this.container = (FrameLayout)this.findViewById(2131427386);
        this.bankIcon = (ImageView)this.findViewById(2131427400);
        this.bankNameText = (TextView)this.findViewById(2131427401);
        this.bankTailText = (TextView)this.findViewById(2131427402);
        this.lendView = (AssetsView)this.findViewById(2131427404);
        this.lentView = (AssetsView)this.findViewById(2131427405);
        this.borrowedView = (AssetsView)this.findViewById(2131427406);
        this.totalAssetsText = (TextView)this.findViewById(2131427397);
        // The lend panel is always hidden; only lent and borrowed are shown.
        this.lendView.setVisibility(8);
        this.notificationCenter = UnreadNotifyManager.getInstance();
        this.findViewById(2131427330).setVisibility(0);
        TextView depositButton = (TextView)this.findViewById(2131427407);
        TextView withdrawButton = (TextView)this.findViewById(2131427408);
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
        // Posting defers the load until after onStart returns, and onStop can remove a post that
        // has not run yet.
        this.handler.post(this.refreshTask);
        if(this.notificationCenter != null) {
            UnreadNotifyManager manager = this.notificationCenter;
            // The count is reset before dispatchCounts, so listeners are told zero.
            manager.type135Count = 0;
            manager.dispatchCounts();
            manager.markModuleRead(3);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        this.handler.removeCallbacks(this.refreshTask);
        this.dismissLoading();
    }

    final void dismissLoading() {
        // After a restart the helper is left untouched, matching AssetsApiCallback.onStart, which
        // skips showDelayed then.
        if(!this.restarted && this.loadingHelper != null) {
            this.loadingHelper.dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the ID list is cleared here; onStart has already zeroed the counter.
        if(this.notificationCenter != null && this.notificationCenter.type135Ids != null) {
            this.notificationCenter.type135Ids.clear();
        }

        if(this.apiHolder != null) {
            AssetsApiHolder holder = this.apiHolder;
            // Each refresh replaces apiHolder, so only the most recent request is cancelled.
            if(holder.apiRequest != null) {
                holder.apiRequest.cancelSync();
            }
        }

    }
}
