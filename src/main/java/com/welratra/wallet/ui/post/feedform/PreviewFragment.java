/*
 * Hosts one post form view chosen by viewType, fills it with data and hands the view's data back
 * when the view is destroyed. onCreate picks up a DataCallback from the target fragment;
 * onViewCreated builds the view inside the container; onDestroyView passes contentView.getData()
 * to the callback. viewType and data must be set before the view is created.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.PostOptionParams;
import com.welratra.wallet.ui.post.view.BasePostView;
import com.welratra.wallet.ui.post.view.LendPostView;
import com.welratra.wallet.ui.post.view.SimplePostView;
import com.welratra.wallet.ui.post.view.SingleLoanFormView;

public final class PreviewFragment extends BaseFragment {

    public int viewType;
    public PostOptionParams data;
    public DataCallback<PostOptionParams> listener;

    private BasePostView contentView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller links itself with setTargetFragment; a target that is not a DataCallback
        // leaves listener null, so no data is returned.
        BaseFragment parent = (BaseFragment) getTargetFragment();
        if (parent != null && parent instanceof DataCallback) {
            listener = (DataCallback<PostOptionParams>) parent;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);

        // Only types 1, 2, 3 and 5 are handled here.
        switch (viewType) {

            case 1:
                contentView = new BasePostView(getActivity());
                break;
            case 2:
                contentView = new LendPostView(getActivity());
                break;
            case 3:
                contentView = new SimplePostView(getActivity());
                break;
            case 5:
                contentView = new SingleLoanFormView(getActivity());
                break;
        }

        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The view always gets a params object, even when the caller set none.
        if (data == null) {
            data = new PostOptionParams();
        }
        contentView.setData(data);
        container.addView(contentView, lp);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            // Runs whenever the view is torn down, so the target receives the view's current data
            // each time.
            listener.onDataReceived(contentView.getData());
        }
    }
}
