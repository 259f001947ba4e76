/*
 * Shows the user's bank cards in a list with an item click listener and an empty view that has its
 * own click listener. BankCardManager loads the cards on every resume and reports to
 * BankCardListCallback. When any activity started from here returns RESULT_OK, this activity
 * finishes with the same result and data, passing it on to its own caller.
 */
package com.welratra.wallet.ui.my.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardAdapter;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

import java.util.ArrayList;

public class ResetPayTypeActivity extends LoginStatusActivity {

	private BankCardCallback cardCallback = new BankCardListCallback(this);
	protected ListView listView;
	protected LinearLayout emptyView;
	protected BankCardManager cardManager;
	protected BankCardAdapter cardAdapter;
	protected ArrayList<BankCard> cards;
	private View.OnClickListener emptyClickListener = new AddCardClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new BankCardItemClickListener(
			this);

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.bank_card_list);
		listView = (ListView) findViewById(R.id.list);
		cardManager = new BankCardManager(this);
		// The card list starts empty and is handed to the adapter before any load runs.
		cards = new ArrayList<BankCard>();
		cardAdapter = new BankCardAdapter(this, cards, cardManager);
		listView.setAdapter(cardAdapter);
		listView.setOnItemClickListener(itemClickListener);
		emptyView = (LinearLayout) findViewById(R.id.empty);
		emptyView.setOnClickListener(emptyClickListener);
		// The empty view starts hidden.
		emptyView.setVisibility(View.GONE);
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
		// Loading in onResume refreshes the cards each time the screen comes back to the front.
		cardManager.loadBankCards(cardCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is passed on. Other results leave this screen open.
		if (Activity.RESULT_OK == resultCode) {
			setResult(Activity.RESULT_OK, data);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
