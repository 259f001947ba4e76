/*
 * Shows the logged-in user's bound bank cards. onResume posts a message to RefreshHandler, which
 * loads the cards through cardManager into CardListLoadCallback. That callback refills the shared
 * cards list and toggles the empty-state views. Tapping a card or the empty placeholder starts
 * another screen for a result, and a RESULT_OK return sets needsRefresh so that reloads are
 * delayed by a second.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.my.bankcard.list.BankCardAdapter;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

import java.util.ArrayList;

/**
 * 银行卡列表
 */
public class CardListActivity extends LoginStatusActivity {

    protected LoadingRequest loadingHelper;
    protected ListView listView;
    protected BankCardManager cardManager;
    protected LinearLayout emptyView;
    protected BankCardAdapter adapter;
    /**
     * The adapter wraps this instance, so CardListLoadCallback clears and refills it in place
     * instead of replacing it.
     */
    protected ArrayList<BankCard> cards;
    /**
     * onActivityResult sets this to true on RESULT_OK. onResume then posts the reload after 1000
     * ms instead of immediately.
     */
    protected boolean needsRefresh;
    protected Handler refreshHandler = new RefreshHandler(this);
    BankCardCallback cardCallback = new CardListLoadCallback(this);
    View.OnClickListener addClickListener = new AddCardClickListener(this);
    AdapterView.OnItemClickListener itemClickListener = new CardItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_list);

        listView = (ListView) findViewById(R.id.list_view);
        loadingHelper = new LoadingRequest(self, true);
        cardManager = new BankCardManager(this);
        cards = new ArrayList<BankCard>();
        adapter = new BankCardAdapter(this, cards, cardManager);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        emptyView = (LinearLayout) findViewById(R.id.empty_bg);
        emptyView.setOnClickListener(addClickListener);
        // The hint view gets AddCardRefreshListener, which reloads the cards into the same
        // cardCallback when clicked.
        HintViews.createHint(self, (ViewGroup) findViewById(R.id.hint_root),
                new AddCardRefreshListener(this));
    }

    @Override
    public void onDestroy() {
        if (cardManager != null) {
            cardManager.bindLifecycle();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On return from a child screen, onActivityResult runs before onResume, so a RESULT_OK
        // from that screen already delays this reload. A first open with no result posts the
        // reload at once.
        if (needsRefresh) {
            refreshHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            refreshHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK) {
            needsRefresh = true;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
