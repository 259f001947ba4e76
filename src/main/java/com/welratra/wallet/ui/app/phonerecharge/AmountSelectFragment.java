/*
 * Shows the recharge amounts in a vertical RecyclerView backed by AmountAdapter. The three
 * package-private fields are the state shared by this picker. The adapter reads amounts and
 * selectedAmount while binding, and the view holder reads amounts and listener when a row is
 * tapped.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.net.app.phonerecharge.RechargePhoneAmountsApi;
import com.welratra.wallet.ui.common.BaseFragment;

import java.util.List;

public final class AmountSelectFragment extends BaseFragment {
    List<RechargePhoneAmountsApi.Money> amounts;
    AmountSelectListener listener;
    RechargePhoneAmountsApi.Money selectedAmount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_recharge_select_money, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_money);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The adapter receives this fragment itself, not a snapshot of the list.
        recyclerView.setAdapter(new AmountAdapter(this));
        return view;
    }
}
