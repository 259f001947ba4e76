/*
 * Full-screen dialog that lists the user's bound cards and reports a choice to callback. The cards
 * come from setCards before the view is built, or from a BankCardManager load handled by
 * CardListCallback. The empty placeholder is wired to CardSelectAddClickListener. A RESULT_OK
 * arriving here builds a BankCard from the result extras, stores its bank code as selected, and
 * closes the dialog.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ndata.model.OnlineConfig;
import com.welratra.wallet.ui.my.bankcard.list.BankCardAdapter;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡选择
 */
public class CardSelectDialogFragment extends DialogFragment {

    /**
     * When this is null, onActivityResult skips building the card but still dismisses the dialog.
     */
    public OnCardSelectedListener callback;

    protected ListView listView;

    protected BankCardManager cardManager;

    protected BankCardAdapter adapter;

    protected List<BankCard> cards;

    /**
     * True once setCards has run; onCreateView then keeps the given list and starts no load.
     */
    protected boolean loaded = false;

    private View rootView;

    private BankCardCallback cardLoadCallback = new CardListCallback(this);

    /**
     * This only takes effect before onCreateView, since the adapter is built once from the field.
     */
    public final void setCards(List<BankCard> cardList) {
        this.cards = cardList;
        loaded = true;
    }

    private View.OnClickListener addClickListener = new CardSelectAddClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new CardSelectItemClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        rootView = inflater.inflate(R.layout.fragment_dialog_card_select, container);
        rootView.findViewById(R.id.close).setOnClickListener(new DialogDismissListener(this));

        listView = (ListView) rootView.findViewById(R.id.list_view);
        cardManager = new BankCardManager(getActivity());

        // This call needs rootView, so it must stay after inflation. It runs before the empty-list
        // fallback, so without setCards it receives null and shows the empty state until the load
        // finishes.
        updateEmptyView(cards);

        // Use an empty list until the cards are loaded.
        if (!loaded) {
            cards = new ArrayList<BankCard>();
        }
        adapter = new BankCardAdapter(getActivity(), cards, cardManager);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        rootView.findViewById(R.id.empty_bg).setOnClickListener(addClickListener);

        if (!loaded) {
            // CardListCallback handles the load result.
            cardManager.loadBankCards(cardLoadCallback);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (cardManager != null) {
            cardManager.bindLifecycle();
        }
        super.onDestroyView();
    }

    /**
     * Applies the same rules as CardListLoadCallback. With cards, the confirm button shows and the
     * placeholder and no-card line follow isShowBkc; with a null or empty list, confirm hides and
     * the empty state shows.
     */
    final void updateEmptyView(List<BankCard> cardList) {
        if (cardList != null && !cardList.isEmpty()) {
            // 根据在线配置决定是否显示
            if (!OnlineConfig.getInstance(getActivity().getApplication().getApplicationContext()).isShowBkc()) {
                rootView.findViewById(R.id.no_card_line).setVisibility(View.GONE);
                rootView.findViewById(R.id.empty_bg).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.no_card_line).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.confirm).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.confirm).setVisibility(View.GONE);
            rootView.findViewById(R.id.no_card_line).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.empty_bg).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (callback != null) {
                // The new card is read from the bankcard_id, bankcard_name, bankcard_code,
                // bankcard_tail and bankcard_holder extras, and a missing id becomes 0. Its bank
                // code is stored in cardManager before the callback runs.
                BankCard card = new BankCard(
                        intent.getLongExtra("bankcard_id", 0), intent.getStringExtra("bankcard_name"),
                        intent.getStringExtra("bankcard_code"), intent.getStringExtra("bankcard_tail"),
                        intent.getStringExtra("bankcard_holder"));
                cardManager.setSelectedBankCode(card.bank_code);
                callback.onCardSelected(card);
            }
            // Any RESULT_OK closes the dialog, even with no callback; other result codes leave it
            // open.
            getDialog().dismiss();
        }
    }
}
