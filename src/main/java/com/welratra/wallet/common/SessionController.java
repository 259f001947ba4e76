/*
 * Singleton that switches accounts on login and logout and tells the rest of the app whether a
 * session is usable. Login and logout each run a CompositeTask that cleans the data, switches the
 * account and resets the model and the pattern. While one of these runs, isBusy is set, and a
 * further login or logout is kept as the single pendingAction, replacing any earlier one.
 * onTaskFinished clears the flag and runs that action.
 */
package com.welratra.wallet.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welratra.wallet.common.loading.LoadingOwner;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.ui.account.LoginGuideActivity;
import com.welratra.wallet.ui.account.LogoutActivity;
import com.welratra.wallet.ui.account.pattern.PatternSetupActivity;
import com.welratra.wallet.ui.account.pattern.ResetPatternTask;
import com.welratra.wallet.websocket.WebSocketManager;

public final class SessionController
{
    private static final SessionController instance = new SessionController();
    
    public static SessionController getInstance()
    {
        return instance;
    }
    
    private SessionController() { }
    
    boolean isBusy;

    /**
     * Clears the busy flag and runs the action queued while busy, if any.
     */
    static void onTaskFinished(SessionController controller)
    {
        // The flag is cleared before the queued action runs, so that action starts a real login or
        // logout instead of queuing itself again.
        controller.isBusy = false;
        if (controller.pendingAction != null)
        {
            controller.pendingAction.run();
            controller.pendingAction = null;
        }
    }

    public final void login(Activity hostActivity, Account account)
    {
        if (isBusy)
        {
            pendingAction = new AccountSwitchTask(this, hostActivity, account);
        }
        else
        {
            isBusy = true;

            LoadingRequest request = null;
            // A loading indicator is shown only when the host implements LoadingOwner; otherwise
            // the request stays null and is passed to LoginTaskListener as null.
            if (hostActivity != null && hostActivity instanceof LoadingOwner) {
                request = new LoadingRequest(hostActivity, true);
                request.show();
            }
            
            // The order matters: data is cleaned before the account is switched, and then the
            // model and pattern are reset for the new account.
            CompositeTask compositeTask = new CompositeTask();
            compositeTask.add(new Model.CleanTask());
            compositeTask.add(new SwitchAccountTask(this, account));
            compositeTask.add(new Model.ResetTask());
            compositeTask.add(new ResetPatternTask());
            
            compositeTask.StateChanged.addListener(
                new LoginTaskListener(this, request, hostActivity));
            compositeTask.execute();
        }
    }
    
    Runnable pendingAction;
    
    public final void logout(OnFinishedListener listener)
    {
        // While an operation is in progress the logout is queued instead. Here the listener, if
        // any, is called at once.
        if (!isBusy && !isSessionActive())
        {
            if (listener != null) listener.onFinished();
        }
        else
        {
            if (isBusy)
            {
                pendingAction = new FinishCallbackTask(this, listener);
            }
            else
            {
                isBusy = true;
                // This branch runs only when isBusy is false and isSessionActive was true, so
                // getCurrentAccount is not null here; its password is blanked before the WebSocket
                // session is closed.
                AccountSet.getInstance().getCurrentAccount().setPassword("");
                // websocket logout.
                WebSocketManager wsm = WebSocketManager.getInstance();
                wsm.logout();
                CompositeTask compositeTask = new CompositeTask();
                compositeTask.add(new Model.CleanTask());
                // The steps match login, with null in place of the new account.
                compositeTask.add(new SwitchAccountTask(this, null));
                compositeTask.add(new Model.ResetTask());
                compositeTask.add(new ResetPatternTask());
                compositeTask.StateChanged.addListener(
                    new FinishListener(this, listener));
                compositeTask.execute();
            }
        }
    }
    
    public final boolean isSessionActive()
    {
        // A logged-in account does not count as active while a login or logout is running.
        return AccountSet.getInstance().getCurrentAccount() != null && !isBusy;
    }
    
    public static boolean requireLogin(Activity hostActivity) {

        boolean flag = true;
        if(!SessionController.getInstance().isSessionActive()){
            Intent intent = null;
            flag = false;
            // With no AccountSet or no previously logged-in account, the user goes to
            // LoginGuideActivity, otherwise to LogoutActivity; the result comes back with request
            // code 1.
            if (AccountSet.getInstance() == null)
                intent = new Intent(hostActivity, LoginGuideActivity.class);
            else if (AccountSet.getInstance().getLastLoginAccount() == null)
                intent = new Intent(hostActivity, LoginGuideActivity.class);
            else
                intent = new Intent(hostActivity, LogoutActivity.class);

            hostActivity.startActivityForResult(intent, 1);
        }

        return flag;
    }

    public static void redirectToLogin(Context context) {

        if (!SessionController.getInstance().isSessionActive()) {
            Intent intent = null;
            if (AccountSet.getInstance() == null)
                intent = new Intent(context, LoginGuideActivity.class);
            else if (AccountSet.getInstance().getLastLoginAccount() == null)
                intent = new Intent(context, LoginGuideActivity.class);
            else
                intent = new Intent(context, LogoutActivity.class);
            // The new-task flag allows starting an activity from a context that is not an
            // Activity, such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    public static void finishWithPatternCheck(Activity hostActivity)
    {
        OApplication app = OApplication.getApplication();
        // When the pattern lock is enabled but no pattern is stored, pattern setup opens before
        // the host finishes with RESULT_OK.
        if (app.isEnabled() && !app.canRetry()) {
            hostActivity.startActivity(new Intent(hostActivity, PatternSetupActivity.class));
        }
        hostActivity.setResult(Activity.RESULT_OK);
        hostActivity.finish();
    }
}
