/*
 * Launch screen that finishes at once unless it is the root of its task. It loads settings, starts
 * online config and push, then either shows a host dialog with a countdown or calls
 * waitForAccountState. tryEnterApp opens MainActivity or GuideActivity and finishes, but only once
 * delayPassed and accountStateReady are both true. waitForAccountState posts a
 * WelcomeReadyRunnable 2 seconds ahead, and either listens to the single StartupTaskList or marks
 * the account state ready immediately. onDestroy clears queued handler work, the timer and any API
 * request.
 */
package com.welratra.wallet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.common.SettingsStore;
import com.welratra.wallet.common.StartupTaskList;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.task.TaskManager;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.welratra.wallet.ui.guide.GuideActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import java.util.List;

/**
 * 程序入口，欢迎页。
 *
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Created only when the host dialog is shown. SetHostClickListener, ClearCacheClickListener
     * and onDestroy cancel it.
     */
    CountDownTimer countdownTimer;
    PushAgent pushAgent;

    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every queued callback, including each posted WelcomeReadyRunnable,
        // so none runs after destruction.
        this.handler.removeCallbacksAndMessages(null);
        if (this.countdownTimer != null)
            this.countdownTimer.cancel();
        if (this.apiRequest != null)
            this.apiRequest.cancelSync();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // A WelcomeActivity that is not its task's root finishes before any startup work, so an
        // existing task is not restarted.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initAppSettings();
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        this.pushAgent = PushAgent.getInstance(this);
        this.pushAgent.enable();
        PushAgent.getInstance(this).onAppStart();
        pushAgent.getRegistrationId();

        boolean configurableServer = "localtest".equals("release");
        if (configurableServer) {
            TextView view = new TextView(this);
            view.setTextColor(Color.DKGRAY);
            view.setPadding(0, 20, 0, 20);
            view.setBackgroundColor(Color.WHITE);
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("设置Host").setView(view)
                    .setCancelable(true).setPositiveButton("设置", new SetHostClickListener(this))
                    .setNeutralButton("清除缓存并设置", new ClearCacheClickListener(this)).setNegativeButton("取消", new RetryClickListener(this)).show();
            this.countdownTimer = new SetupUrlCountdownTimer(this, view, dialog);
            this.countdownTimer.start();
        } else {
            waitForAccountState();
            // Device checking in MobclickAgent is turned off only on this path.
            MobclickAgent.setCheckDevice(false);
        }
    }

    /**
     * Loads the stored app settings into memory before the first screen reads them.
     */
    private void initAppSettings() {
        SettingsStore.loadSettings();
    }

    /**
     * Can run more than once, for example from RetryClickListener, and each call posts another
     * delayed runnable. With no StartupTaskList, accountStateReady is set here and tryEnterApp
     * still waits for delayPassed.
     */
    final void waitForAccountState() {
        this.handler.postDelayed(new WelcomeReadyRunnable(this), 2000L);
        List<StartupTaskList> accountTaskLists = TaskManager.getInstance().tasks.getInstancesOf(StartupTaskList.class);
        // More than one StartupTaskList is treated as an illegal state.
        if (accountTaskLists.size() > 1) {
            throw new IllegalStateException();
        }
        if (accountTaskLists.size() == 1) {
            accountTaskLists.get(0).StateChanged.addListener(new WelcomeStateListener(this));
        } else {
            this.accountStateReady = true;
            tryEnterApp();
        }
    }

    public final int getHintMode() {
        return HintCodes.DEFAULT;
    }

    /**
     * Called from more than one completion path. Only a call made after both flags are set goes
     * on; for example, if accountStateReady comes first, this returns and a later call after
     * delayPassed opens the next screen.
     */
    final void tryEnterApp() {
        if (!this.delayPassed)
            return;
        if (!this.accountStateReady)
            return;

        // If the guide has been shown before, MainActivity opens; otherwise GuideActivity opens
        // first.
        if (GuideActivity.isGuideShown(this.self)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }

        // Finishing removes the welcome screen, so back does not return to it.
        finish();
    }

    /**
     * waitForAccountState sets this when no startup task list exists. Together with delayPassed,
     * it gates tryEnterApp.
     */
    boolean accountStateReady;
    boolean delayPassed;
    /**
     * Created during construction on the main thread; onDestroy empties its queue.
     */
    Handler handler = new Handler();

    /**
     * Cancelled synchronously in onDestroy when it is non-null.
     */
    private MaoAPIRequest apiRequest;
}
