/*
 * Shows one proof entry's items in a UserProofView, titled with the info type's display name.
 * newInstance passes the info through arguments, which onCreateView reads, and onViewCreated then
 * calls loadProofView. While settings are not loaded, loadProofView shows a loading indicator and
 * re-posts itself every 500 ms through ProofRetryRunnable on the handler made in onCreate.
 * onDestroy clears pending retries and dismisses the indicator.
 */
package com.welratra.wallet.ui.common;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.ui.my.personalinfo.authen.ProofItem;
import com.welratra.wallet.ui.my.personalinfo.authen.UserProofView;

import java.util.List;

public final class UserProofFragment extends BaseFragment {

    /**
     * Type of info, set in onCreateView and used to look up its UserInfoType.
     */
    private long type;
    private QzgMyInfo info;

    private LoadingRequest loadingRequest;

    public static UserProofFragment newInstance(QzgMyInfo info) {
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        UserProofFragment fragment = new UserProofFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView and onViewCreated, so the first loadProofView can already
        // post a retry.
        handler = new Handler();
    }

    Handler handler;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token makes removeCallbacksAndMessages clear every pending retry on this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        if (loadingRequest != null)
            loadingRequest.dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            info = (QzgMyInfo) args.getSerializable("data");
            // When arguments exist, they must carry a non-null info, since its type is read at
            // once.
            type = info.getType();
        }
        loadingRequest = new LoadingRequest(getActivity(), true);

        return inflater.inflate(R.layout.fragment_user_proof, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProofView();
    }

    void loadProofView() {
        boolean loaded = false;
        // 配置未就绪时显示加载并稍后重试
        if (QzgSettings.getInstance() == null) {
            loadingRequest.show();
            // Each failed attempt posts one more retry, so polling continues until settings load
            // or onDestroy clears the queue.
            handler.postDelayed(new ProofRetryRunnable(this), 500);
            loaded = false;
        } else {
            loadingRequest.dismiss();
            loaded = true;
        }

        if (loaded) {
            // go on to load proof view
            QzgSettings settings = QzgSettings.getInstance();
            UserInfoType infoType = settings.getUserInfoType(type);

            UserProofView proofView = (UserProofView) getView().findViewById(
                    R.id.user_proof_view);

            TextView textView = (TextView) getView().findViewById(R.id.text_common_center);
            textView.setText(infoType.getDisplayName());

            List<ProofItem> items = UserProofView.buildProofItems(infoType, info);
            proofView.setView(items);
        }
    }
}
