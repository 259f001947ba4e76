package com.welratra.wallet.ui.app.phonerecharge;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.ui.common.BaseDialogFragment;

import java.util.List;

/**
 * Lets the user pick one of a contact's mobile numbers. A tap hands the number to listener and
 * dismisses the dialog (StringViewHolder).
 */
public final class PhoneSelectDialog extends BaseDialogFragment {
    List<String> items;
    StringSelectListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new StringAdapter(this));
        return list;
    }
}
