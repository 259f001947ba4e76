/*
 * Base screen that sets up network and error hints and tears them down again. In onCreate, when
 * the hint mode is the slide toast, it builds a floating hint bar added straight to the window
 * manager, subscribes a network listener and shows the current state at once. For any hint mode
 * other than none, it also registers an exception listener with the shared API exception observer.
 * onStart and onStop add and remove the activity as an error-code observer, so the frozen-account
 * and low-version dialogs come from the visible screen. onDestroy undoes the onCreate
 * registrations, dismisses loading UI and cancels requests queued with addPendingRequest.
 */
package com.welratra.wallet.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.common.loading.LoadingManager;
import com.welratra.wallet.common.loading.LoadingOwner;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.ErrorCodeHandler;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.pattern.PatternLockView;
import com.welratra.wallet.ui.account.share.ShareManager;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.welratra.wallet.ui.common.hint.ShowToastRunnable;
import com.welratra.wallet.ui.common.hint.SlideToast;
import com.o.android.nnet.ManagerListener;
import com.o.android.nnet.NetworkManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.ui.BaseFragmentActivity;
import com.o.android.ui.OToast;
import com.android.ui.pattern.Callback;
import com.o.android.util.ListenerHolder;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends BaseFragmentActivity implements LoadingOwner, ErrorCodeHandler.ErrorCodeObserver {

    /**
     * Reference to this activity that listeners and callbacks use as their context.
     */
    public BaseActivity self = this;
    protected LoadingManager taskRunner;
    protected SlideToast toastHint;
    /**
     * Requests added through addPendingRequest; each is cancelled synchronously and the list is
     * emptied in onDestroy.
     */
    private final List<NetworkRequest> pendingRequests = new ArrayList<NetworkRequest>();
    private ListenerHolder exceptionListeners;
    private MaoAPIRequest.ExceptionObserver.ExceptionListener exceptionListener;
    /**
     * Built once with this activity; the same instance is added in onCreate and removed in
     * onDestroy, so replacing it in between would leave the first one registered.
     */
    private ManagerListener networkListener = new NetworkStateListener(this);

    @Override
    public boolean handleBack() {
        // Pops the framework fragment back stack first, then the support one, and returns true
        // when either was popped; only when both are empty does the default back handling run.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            return super.handleBack();
        }
        return true;
    }

    public final void onNetworkStateChanged(NetworkManager networkManager) {
        // Does nothing without a toast bar or when its position mode is 16384; otherwise the hint
        // shows only when the network type is 0 and the device also reports no available
        // connection.
        if (this.toastHint != null && this.toastHint.positionMode != 16384) {
            boolean shouldShow = (networkManager.networkType == 0)
                    && !CommonUtils.isNetworkAvailable(this);
            if (shouldShow) {
                SlideToast toastHint = this.toastHint;
                String hint = this.self.getString(R.string.network_exception_hint);
                // If the bar is already visible nothing changes; otherwise it is dismissed and the
                // text is posted 400 ms later.
                if (!toastHint.isVisible) {
                    toastHint.dismiss();
                    toastHint.handler.postDelayed(new ShowToastRunnable(toastHint, hint), 400L);
                }
            } else {
                this.toastHint.dismiss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the bar by hand: its height is 30 dp in pixels (density 2.0 gives 60 px), and the
        // inflated hint view fills a vertical, centered layout that starts hidden before being
        // attached to the window manager.
        if (getHintMode() == HintCodes.SLIDE_TOAST) {
            this.toastHint = SlideToast.create(this);
            SlideToast toastHint = this.toastHint;
            toastHint.positionMode = 12288;
            toastHint.toastHeight = (int) (toastHint.context.getResources().getDisplayMetrics().density * 30.0F);
            toastHint.toast = (OToast) LayoutInflater.from(toastHint.context).inflate(R.layout.toast_bar_network_hint, null);
            toastHint.toast.setVisibility(View.VISIBLE);
            toastHint.layout = new LinearLayout(toastHint.context);
            toastHint.layout.setOrientation(LinearLayout.VERTICAL);
            toastHint.layout.setGravity(Gravity.CENTER);
            toastHint.layout.addView(toastHint.toast,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, toastHint.toastHeight));
            toastHint.layout.setVisibility(View.GONE);
            WindowManager.LayoutParams params = toastHint.createLayoutParams(0);
            toastHint.windowManager.addView(toastHint.layout, params);
            toastHint.setToastOffset(toastHint.toast, 0);

            NetworkManager networkManager = NetworkManager.getInstance();
            networkManager.listeners.addListener(this.networkListener);
            // Runs once right away so the hint matches the current network state before any change
            // event arrives.
            onNetworkStateChanged(networkManager);
        }

        if (getHintMode() != HintCodes.NONE) {
            this.exceptionListener = new ExceptionHintListener(this);
            this.exceptionListeners = MaoAPIRequest.getExceptionObserver().ExceptionRaised;
            ListenerHolder holder = this.exceptionListeners;
            MaoAPIRequest.ExceptionObserver.ExceptionListener listener = this.exceptionListener;
            // The listener list is created lazily, and the contains check stops the same listener
            // from being added twice.
            holder.checkAccess();
            if (holder.listeners == null) {
                holder.listeners = new ArrayList<>();
            }
            if (!holder.listeners.contains(listener)) {
                holder.listeners.add(listener);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        ErrorCodeHandler.getInstance().addErrorCodeObserver(this);
    }

    @Override
    protected void onStop() {
        ErrorCodeHandler.getInstance().removeErrorCodeObserver(this);

        super.onStop();
    }

    @Override
    public boolean isPatternLockEnabled() {
        return true;
    }

    @Override
    public Callback createPatternCallback() {
        return new PatternLockView(this);
    }

    /**
     * Requests queued here are cancelled when the activity is destroyed.
     */
    public final void addPendingRequest(NetworkRequest pendingCall) {
        this.pendingRequests.add(pendingCall);
    }

    @Override
    protected void onDestroy() {
        // Releases everything onCreate and later calls set up. The loading manager goes first,
        // then the toast window and its network listener, then the exception listener, and finally
        // the pending requests.
        if (this.taskRunner != null) {
            this.taskRunner.dismiss();
            this.taskRunner = null;
        }
        if (this.toastHint != null) {
            SlideToast toastHint = this.toastHint;
            // Any exception while clearing or removing the toast window is swallowed, so the rest
            // of the cleanup still runs.
            try {
                toastHint.handler.removeCallbacksAndMessages(null);
                toastHint.layout.clearAnimation();
                toastHint.windowManager.removeViewImmediate(toastHint.layout);
            } catch (Exception e) {
            }

            NetworkManager networkManager = NetworkManager.getInstance();
            networkManager.listeners.removeListener(this.networkListener);
            this.toastHint = null;
        }
        if (this.exceptionListeners != null) {
            ListenerHolder holder = this.exceptionListeners;
            MaoAPIRequest.ExceptionObserver.ExceptionListener listener = this.exceptionListener;
            holder.checkAccess();
            if (holder.listeners != null) {
                holder.listeners.remove(listener);
            }
        }
        if (!this.pendingRequests.isEmpty()) {
            for (NetworkRequest req : this.pendingRequests) {
                req.cancelSync();
            }
        }
        this.pendingRequests.clear();
        super.onDestroy();
    }

    @Override
    public boolean onAccountFrozen(String message) {
        // Shows a one-button dialog with clickable links and returns true to mark the error as
        // handled. Its tag is the one LoginStatusActivity checks before opening the login flow.
        MessageDialogFragment
                dialog = new MessageDialogFragment();
        dialog.enableWebLinks();
        dialog.setTitle(getString(R.string.dialog_title));
        dialog.setMessage(message);
        dialog.hideLeftButton = true;
        dialog.show(getSupportFragmentManager(), "DIALOG_TAG_PAUSE_CHECK_LOGIN");
        return true;
    }

    @Override
    public boolean onAppVersionLow(String message) {
        // The dialog's right button starts a forced update through ForceUpdateCallback.
        MessageDialogFragment
                dialog = new MessageDialogFragment();
        dialog.listener = new ForceUpdateCallback(this);
        dialog.setTitle(getString(R.string.dialog_title));
        dialog.setMessage(message);
        dialog.show(getSupportFragmentManager(), MessageDialogFragment
                .class.getSimpleName());
        return true;
    }

    @Override
    public final LoadingManager getLoadingManager() {
        // Creates the loading manager on first use; onDestroy dismisses it and clears the field,
        // so a later call would build a new one.
        if (this.taskRunner == null) {
            this.taskRunner = new LoadingManager(this);
        }
        return this.taskRunner;
    }

    public final SlideToast getToastHint() {
        return toastHint;
    }

    /**
     * Sets canShow to false on the toast bar, if there is one.
     */
    public final void clearHintFlag() {
        if (this.toastHint != null) {
            this.toastHint.canShow = false;
        }
    }

    /**
     * Subclasses override this to choose the hint style. The default slide toast turns on both the
     * toast bar and the exception listener.
     */
    public int getHintMode() {
        return HintCodes.SLIDE_TOAST;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager shareManager = ShareManager.getInstance();
        // Forwards the result to the share SDK only when it has a handler for the platform last
        // used by the share manager.
        if (UMShareAPI.get(this).getHandler(shareManager.sharePlatform) != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
