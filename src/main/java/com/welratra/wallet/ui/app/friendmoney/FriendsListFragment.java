/*
 * Shows the common friends list under a fixed title, binding the public friends list through a
 * FriendsAdapter once the view exists.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;

import java.util.List;

/**
 * 共同好友列表
 */
public final class FriendsListFragment extends ListFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fm_fragment_friendlist, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((TextView) view.findViewById(R.id.title)).setText("共同好友");

    // friends must be assigned before this point, because the adapter is built from whatever list
    // the field holds now.
    setListAdapter(new FriendsAdapter(this, getActivity(), friends));
  }

  public List<User> friends;
}
