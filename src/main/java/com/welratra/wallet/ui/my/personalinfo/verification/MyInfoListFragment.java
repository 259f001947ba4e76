/*
 * Lists the user's submitted information items with their statuses. Each onStart, and each time
 * the hidden fragment is shown again, loadMyInfos sends one request. MyInfoResponseCallback fills
 * myInfos and displayItems and sets the adapter. RequestStateListener shows and hides loading
 * around the request, and MyInfoItemClickListener reads the same two lists when a row is tapped.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.personalinfo.AuthItemAdapter;

import java.util.ArrayList;

public final class MyInfoListFragment extends BaseFragment {

    TextView statusText;

    ListView listView;

    AuthItemAdapter adapter;

    LoadingRequest loader;

    AdapterView.OnItemClickListener itemClickListener = new MyInfoItemClickListener(this);

    public static MyInfoListFragment newInstance() {
        Bundle args = new Bundle();
        MyInfoListFragment fragment = new MyInfoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_infomation, null);
        rootView.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

        statusText = (TextView) rootView.findViewById(R.id.status_message_without_info_off_line);
        listView = (ListView) rootView.findViewById(R.id.lv_auth_detail);
        return rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here because it needs the activity; RequestStateListener uses it for the first
        // load.
        loader = new LoadingRequest(getActivity(), true);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadMyInfos();
    }

    private void loadMyInfos() {
        MaoAPIRequest apiRequest = new MaoAPIRequest();
        QzgMyInfoApi infosApi = new QzgMyInfoApi();
        apiRequest.addAPI(infosApi);
        apiRequest.setResponseListener(new MyInfoResponseCallback(this, infosApi));
        // Both listeners are attached before send(), so any state change that send() causes
        // reaches them.
        apiRequest.StateChanged.addListener(new RequestStateListener(this));
        apiRequest.send();
        addSyncTask(apiRequest);
    }

    /**
     * Raw entries from the last successful response, null until then; searched by type when a row
     * is tapped.
     */
    ArrayList<QzgMyInfo> myInfos;

    /**
     * Rows currently shown, null until the first successful load; RequestStateListener uses that
     * null to choose between the full loader and the smaller progress view.
     */
    ArrayList<TypeNameStatusData> displayItems;

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on becoming visible, since showing a hidden fragment does not run onStart again.
        if (!hidden) {
            loadMyInfos();
        }
    }

}
