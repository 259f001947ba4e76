/*
 * Shows the authentication steps a loan order still needs and lets the user submit once they are
 * done. newInstance packs the order id, proof types and auth flag into arguments, which
 * onActivityCreated reads. onStart, and onHiddenChanged when the fragment is shown, call
 * loadMyInfo, whose MyInfoLoadListener fills statusList and the adapter. The package-private
 * fields are state shared with the listener classes. signUploaded and videoUploaded are set from
 * activity results, kept across state saves, and together with the row statuses decide canSubmit.
 */
package com.welratra.wallet.ui.app.qzg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.TypeNameStatusData;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgMyInfoApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

public final class QzgAuthStatusFragment extends BaseFragment {
    private static final String TAG;
    /**
     * Bit flags read from the arguments; any positive value counts as set, which narrows the rows
     * shown and changes the title.
     */
    int authFlag;
    View.OnClickListener buttonClickListener;
    CertifyStatusAdapter adapter;
    /**
     * True until the first successful load has built statusList; after that, loads only refresh
     * statuses.
     */
    boolean firstLoad;
    AdapterView.OnItemClickListener itemClickListener;
    ListView listView;
    LoadingRequest loadingHelper;
    ArrayList<QzgMyInfo> myInfos;
    long orderId;
    ArrayList<Long> proofTypes;
    ResponseCallback<MaoAPIResponse> requestListener;
    /**
     * Starts true so canSubmit does not wait on a signature step that was never added;
     * MyInfoLoadListener sets it to false when it adds that row.
     */
    boolean signUploaded;
    TypeNameStatusData signatureStatus;
    /**
     * Null until the first successful load. canSubmit and the row click listener both read it.
     */
    ArrayList<TypeNameStatusData> statusList;
    Button submitButton;
    private TextView titleView;
    /**
     * Works like signUploaded, but for the video pseudo row and request code 102.
     */
    boolean videoUploaded;
    TypeNameStatusData videoStatus;

    static {
        TAG = UserInfoEditFragment.class.getSimpleName();
    }

    public QzgAuthStatusFragment() {
        // Each listener is created once and holds this fragment; onActivityCreated wires the click
        // listeners to the views.
        this.firstLoad = true;
        this.signUploaded = true;
        this.videoUploaded = true;
        this.itemClickListener = new AuthStatusItemClickListener(this);
        this.buttonClickListener = new AuthSubmitClickListener(this);
        this.requestListener = new ConfirmOrderResponseListener(this);
    }

    /**
     * Changes the rows in place, so the caller's list and any adapter over it see the new status.
     */
    static void markFailedAsNotCertify(ArrayList<TypeNameStatusData> statusArrayList) {
        for (TypeNameStatusData typeNameStatusData : statusArrayList) {
            if (typeNameStatusData.status == TypeNameStatusData.STATUS.FAILED) {
                typeNameStatusData.status = TypeNameStatusData.STATUS.NOT_CERTIFY;
            }
        }
    }

    /**
     * The values travel in arguments so they survive re-creation of the fragment. A null
     * proofTypes later hides every info row.
     */
    public static QzgAuthStatusFragment newInstance(long orderId, ArrayList<Long> proofTypeArrayList, int authFlag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("proofTypes", proofTypeArrayList);
        bundle.putInt("auth_flag", authFlag);
        bundle.putLong("orderId", orderId);
        QzgAuthStatusFragment ret = new QzgAuthStatusFragment();
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Each call sends a new request. The state listener shows the full loading view before the
     * list exists and only a progress view afterwards.
     */
    private void loadMyInfo() {
        MaoAPIRequest request = new MaoAPIRequest();
        QzgMyInfoApi infoApi = new QzgMyInfoApi();
        request.addAPI(infoApi);
        request.setResponseListener(new MyInfoLoadListener(this, infoApi));
        request.StateChanged.add(new RequestStateListener(this));
        request.send();
        this.addSyncTask(request);
    }

    /**
     * Any FAILED, EXPIRED or NOT_CERTIFY row blocks submit; otherwise both upload flags must be
     * true. For example, rows AUDITING and SUCCESS with signUploaded false give false until the
     * signature result arrives. statusList must be non-null here.
     */
    final boolean canSubmit() {
        for (int i = 0; i < this.statusList.size(); ++i) {
            TypeNameStatusData typeNameStatusData = this.statusList.get(i);
            if (typeNameStatusData.status != TypeNameStatusData.STATUS.FAILED && typeNameStatusData.status != TypeNameStatusData.STATUS.EXPIRED && typeNameStatusData.status != TypeNameStatusData.STATUS.NOT_CERTIFY) continue;
            return false;
        }
        if (this.videoUploaded && this.signUploaded) {
            return true;
        }
        return false;
    }

    /**
     * Zero and negative values count as no flag.
     */
    final boolean hasAuthFlag() {
        if (this.authFlag > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // listView, submitButton and titleView are kept for the listener classes and
        // onActivityCreated.
        View view = layoutInflater.inflate(R.layout.fragment_qzg_auth_status, null);
        view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());
        this.listView = (ListView) view.findViewById(R.id.fragment_status_content_lv);
        this.submitButton = (Button) view.findViewById(R.id.fragment_status_submit_btn);
        this.titleView = (TextView) view.findViewById(R.id.fragment_status_tip_tv);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Arguments are read here, once the views exist, because the title depends on the flag and
        // the listeners attach to listView and submitButton.
        this.authFlag = this.getArguments().getInt("auth_flag");
        this.orderId = this.getArguments().getLong("orderId");
        TextView textView = this.titleView;
        String title = this.hasAuthFlag() ? this.getString(R.string.qzg_accept_certify_loan_title) : this.getString(R.string.qzg_accept_certify_loan);
        textView.setText(title);
        this.proofTypes = (ArrayList) this.getArguments().getSerializable("proofTypes");
        this.listView.setOnItemClickListener(this.itemClickListener);
        this.submitButton.setOnClickListener(this.buttonClickListener);
        // loadingHelper must exist before the request state listener reaches SENDING with
        // statusList still null; onStart, which loads, comes after this callback.
        this.loadingHelper = new LoadingRequest(this.getActivity(), true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 103 for request 101 or 102 marks the signature or video step done. Any
        // other result leaves the flags unchanged.
        if (requestCode == 101) {
            if (resultCode == 103) {
                this.signUploaded = true;
            }
        } else if (requestCode == 102 && resultCode == 103) {
            this.videoUploaded = true;
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloading when shown again picks up statuses changed on other screens.
        if (!hidden) {
            this.loadMyInfo();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are saved so a recreated fragment keeps a completed upload.
        outState.putSerializable("sign_uploaded", this.signUploaded);
        outState.putSerializable("video_uploaded", this.videoUploaded);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.loadMyInfo();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            // A missing key falls back to true, matching the constructor's default.
            this.signUploaded = bundle.getBoolean("sign_uploaded", true);
            this.videoUploaded = bundle.getBoolean("video_uploaded", true);
        }
    }
}
