/*
 * Full-screen dialog that lists supported banks for selectListener. The banks come either from
 * setBanks, called before the view is built, or from an asynchronous BankCardManager load. While
 * that load runs a loading indicator is shown, and BankSelectListCallback receives the result. The
 * load callback and the item-click listener are created as fields with a reference to this
 * fragment.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.StyledDialogFragment;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.bankcard.SupportBanksApi;
import com.welratra.wallet.ui.my.bankcard.list.SupportBanksListener;
import com.welratra.wallet.ui.my.bankcard.list.BankCardManager;
import com.welratra.wallet.ui.my.bankcard.list.SupportBankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行列表
 */
public final class BankSelectDialogFragment extends StyledDialogFragment {

    OnBankSelectedListener selectListener;
    protected LoadingRequest loader;
    protected ListView listView;
    protected BankCardManager cardManager;

    protected SupportBankAdapter adapter;

    /**
     * Backing list for the adapter. When setBanks was not called first, onCreateView replaces it
     * with a fresh empty list.
     */
    protected List<SupportBanksApi.SupportBank> banks;

    /**
     * True once setBanks has run; it decides whether onCreateView starts a network load.
     */
    protected boolean loaded = false;

    private SupportBanksListener bankLoadCallback = new BankSelectListCallback(this);

    private AdapterView.OnItemClickListener itemClickListener = new BankListItemClickListener(this);

    /**
     * This only takes effect before onCreateView. The adapter is built once from the current
     * field, and a later call only reassigns the field, not the list the adapter already holds.
     */
    public final void setBanks(List<SupportBanksApi.SupportBank> bankList) {
        this.banks = bankList;
        loaded = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Must come before inflation. The MATCH_PARENT sizes make the dialog fill the screen.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        window.setWindowAnimations(R.style.dialog_slide_right);

        View rootView = inflater.inflate(R.layout.fragment_dialog_card_select, container);
        rootView.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
        // CardSelectDialogFragment uses the same layout and makes empty_bg an add-card target;
        // here it is hidden.
        rootView.findViewById(R.id.empty_bg).setVisibility(View.GONE);

        loader = new LoadingRequest(getActivity(), true);
        listView = (ListView) rootView.findViewById(R.id.list_view);
        cardManager = new BankCardManager(getActivity());

        // The adapter starts on an empty list while the loader shows. BankSelectListCallback handles
        // the result.
        if (!loaded) {
            // Load banks asynchronously.
            banks = new ArrayList<SupportBanksApi.SupportBank>();
            cardManager.loadSupportBanks(bankLoadCallback);
            loader.showDelayed();
        }

        // When loaded is true, the adapter wraps the list passed to setBanks, and no request or
        // loader is started.
        adapter = new SupportBankAdapter(getActivity(), banks, cardManager);

        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        if (cardManager != null) {
            // The manager's bindLifecycle runs before the superclass teardown.
            // CardSelectDialogFragment and CardListActivity follow the same pattern.
            cardManager.bindLifecycle();
        }
        super.onDestroyView();
    }
}
