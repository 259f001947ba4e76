/*
 * Base for the app's content fragments. It keeps its host activity, consumes touches on its root
 * view, and owns a lazily created loading dialog and a list of network requests. The loading
 * dialog is dismissed in onDestroyView and every registered request is cancelled in onDestroy, so
 * subclasses register work with addSyncTask and show progress through showLoading and hideLoading.
 * The string helpers fall back to the application when the fragment is detached, and onRetry and
 * removeFailedView support a failed view placed in container.
 */
package com.welratra.wallet.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.widget.FailedView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseFragment extends Fragment {
    private String logTag;
    /**
     * Null until the first addSyncTask; onDestroy cancels every entry and then clears it.
     */
    private List<NetworkRequest> syncTasks;
    public LoadingRequest loadingDialog;
    public FailedView failedView;
    public FrameLayout container;
    /**
     * Kept after detach so getHostActivity can still return the last activity.
     */
    private FragmentActivity hostActivity;

    public BaseFragment() {
        this.logTag = BaseFragment.class.getName();
        this.syncTasks = null;
        this.hostActivity = null;
        this.loadingDialog = null;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other Context throws ClassCastException here.
        this.hostActivity = (FragmentActivity)context;
        // Retagged with the runtime subclass name so that log entries name the concrete fragment.
        this.logTag = this.getClass().getName();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(view != null) {
            // The listener returns true, so touches that no child handles stop at this root and do
            // not fall through to views beneath it.
            view.setOnTouchListener(new TouchBlockListener(this));
        }

    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onActivityRestart() {
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.hideLoading();
    }

    public void onDestroy() {
        if(!CommonUtils.isEmpty(this.syncTasks)) {
            Iterator iterator = this.syncTasks.iterator();

            while(iterator.hasNext()) {
                NetworkRequest rt = (NetworkRequest)iterator.next();

                // A failed cancel is ignored so the remaining requests are still cancelled and the
                // list is still cleared.
                try {
                    rt.cancelSync();
                } catch (Exception e) {
                    ;
                }
            }

            this.syncTasks.clear();
        }

        super.onDestroy();
    }

    public final void addSyncTask(NetworkRequest task) {
        if(this.syncTasks == null) {
            this.syncTasks = new ArrayList();
        }

        this.syncTasks.add(task);
    }

    public final FragmentActivity getHostActivity() {
        return this.getActivity() != null?this.getActivity():this.hostActivity;
    }

    public final String getStringSafely(int stringResId) {
        String string;
        try {
            string = this.getString(stringResId);
        } catch (Exception e) {
            OApplication app = OApplication.getApplication();
            string = app.getString(stringResId);
        }

        return string;
    }

    public final String getFormattedStringSafely(int stringResId, Object... formatArgs) {
        String string;
        try {
            string = this.getString(stringResId, formatArgs);
        } catch (Exception e) {
            OApplication app = OApplication.getApplication();
            string = app.getString(stringResId, formatArgs);
        }

        return string;
    }

    public final void showTips(String message) {
        // Does nothing when detached or when the message is null or empty; otherwise it shows a
        // ResultDialogFragment marked as not a success, under the tag "tips".
        if(this.getActivity() != null && !TextUtils.isEmpty(message)) {
            ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
            resultDialogFragment.success = false;
            resultDialogFragment.setMessage(message);
            resultDialogFragment.show(this.getFragmentManager(), "tips");
        }

    }

    public final void showLoading() {
        if(this.getActivity() != null) {
            // One loading dialog is created per fragment and reused; later calls only show it
            // again.
            if(this.loadingDialog == null) {
                this.loadingDialog = new LoadingRequest(this.getActivity(), true);
            }

            this.loadingDialog.showDelayed();
        }
    }

    public final void hideLoading() {
        if(this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }

    }

    public void onRetry() {
    }

    public void removeFailedView() {
        // Both the failed view and its container must be set; afterwards failedView is null, so a
        // second call does nothing.
        if(this.failedView != null && this.container != null) {
            this.container.removeView(this.failedView);
            this.failedView = null;
        }

    }
}
