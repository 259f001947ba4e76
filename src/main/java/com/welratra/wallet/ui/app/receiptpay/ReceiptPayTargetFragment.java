/*
 * First screen of the flow, with buttons for friend and manual entry above a contact list. It
 * takes its titles from the pay type in the activity intent. Each time it starts with an active
 * session, it requests recent contacts for the list. openDetail hands the chosen target and
 * contact to a new ReceiptPayDetailFragment.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.net.app.receiptpay.RecentContactsApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.model.UserContact;
import com.welratra.wallet.ui.common.BaseFragment;

public class ReceiptPayTargetFragment extends BaseFragment {

    /**
     * Any value other than 1 shows the payment-request texts.
     */
    int payType;
    /**
     * A new adapter is created each time the view is created.
     */
    ContactsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_receiptpay_target_content, container, false);
        payType = getActivity().getIntent().getIntExtra("app.receiptpay.TYPE", 0);

        TextView mTitle = (TextView) view.findViewById(R.id.titlebar_title);
        TextView mAddContact = (TextView) view.findViewById(R.id.app_receiptpay_target_contact);
        TextView mManualAdd = (TextView) view.findViewById(R.id.app_receiptpay_target_manualAdd);

        if (payType == 1) {
            mTitle.setText(R.string.app_receiptpay_pay);
            mAddContact.setText(R.string.app_receiptpay_friend_pay);
            mManualAdd.setText(R.string.app_receiptpay_manual_pay);
        } else {
            mTitle.setText(R.string.app_receiptpay_request);
            mAddContact.setText(R.string.app_receiptpay_friend_request);
            mManualAdd.setText(R.string.app_receiptpay_manual_request);
        }

        mAddContact.setOnClickListener(new AddFriendClickListener(this));
        mManualAdd.setOnClickListener(new ManualEntryClickListener(this));

        RecyclerView mContactList = (RecyclerView) view.findViewById(R.id.app_receiptpay_contact_list);
        mContactList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ContactsAdapter(this);
        mContactList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Skipped when there is no active session, which leaves the list in the adapter's starting
        // state. Running this in onStart refreshes the list whenever the screen returns.
        if (SessionController.getInstance().isSessionActive()) {

            RecentContactsApi.RecentContactsParameter parameter = new RecentContactsApi.RecentContactsParameter();

            final RecentContactsApi api = new RecentContactsApi();
            api.setParameter(parameter);

            final MaoAPIRequest request = new MaoAPIRequest();
            request.addAPI(api);

            // The listener gets the same API object that was added to the request.
            request.setResponseListener(new RecentContactsResponseListener(this, api));
            request.send();
            addSyncTask(request);
        }
    }

    /*
    Opens the detail page for the chosen target and contact.
     */
    protected final void openDetail(int target, UserContact contact) {
        // The target is written into the activity intent, where the new detail fragment reads it
        // in onCreateView.
        Intent intent = getActivity().getIntent();
        intent.putExtra("app.receiptpay.TARGET", target);

        ReceiptPayDetailFragment detailFragment = new ReceiptPayDetailFragment();
        // Set before the transaction so that onCreateView can prefill the form and bind the
        // contact; the contact may be null.
        detailFragment.contact = contact;

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding instead of replacing keeps this fragment and its list alive, and the back stack
        // entry shows it again when the user goes back.
        ft.hide(this);
        ft.add(R.id.app_receiptpay_fragmentPanel, detailFragment);
        ft.addToBackStack("jumpToReceiptPayDetail");
        ft.commit();
    }
}
