/*
 * Hosts the tabbed main screen. An OTab bar and an OFragmentFrame are kept on the same index
 * through FragmentSelectListener and TabSelectListener, and six badges sit over three tab views.
 * onStart checks for an app update until a result is recorded. With an active session, onStart
 * also registers the account alias and adds four badge listeners that onStop removes; these
 * listeners write counts back into package fields here. Tab 2 needs login: TabItemClickListener
 * stores pendingTabIndex, and onActivityResult for request 1 switches to that tab on success.
 */
package com.welratra.wallet.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;
import com.welratra.wallet.ui.friend.contacts.RequestsCallback;
import com.welratra.wallet.ui.my.event.EventActionHandler;
import com.welratra.wallet.ui.my.event.EventStateListener;
import com.welratra.wallet.ui.my.notification.SizeChangeListener;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.o.android.ui.CountBadge;
import com.o.android.ui.DotBadge;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;
import com.o.android.ui.pulltorefresh.library.ScreenHelper;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * 主界面
 *
 */
public class MainActivity extends LoginStatusActivity {
    protected OFragmentFrame fragmentFrame;
    protected OTab tabBar;
    /**
     * Badge on the friends tab. FriendRequestListener sets it, and selecting tab 2 clears it.
     */
    CountBadge firstCount;
    /**
     * leftCount and leftDot share leftBadgeView and are driven by FeedNotifyListener.
     */
    public CountBadge leftCount;
    public DotBadge leftDot;
    /**
     * rightCount, rightDot and updateDot share rightBadgeView with the same offsets. A nonzero
     * rightCount makes the listeners clear both dots.
     */
    CountBadge rightCount;
    DotBadge rightDot;
    DotBadge updateDot;

    /**
     * Key used both as the intent extra and as the saved-state key for a tab index.
     */
    final static String extra_tab_index = "com.welratra.wallet.main.TAB_INDEX";
    public TextView leftBadgeView;
    public TextView rightBadgeView;

    /**
     * Static, so the last update result outlives a MainActivity instance. It is read whenever the
     * right badges are recomputed.
     */
    public static boolean hasUpdate = false;

    /**
     * Tab waiting for login. TabItemClickListener sets it, and -1 means none.
     */
    int pendingTabIndex = -1;

    /**
     * Assigned in onStart before AddAliasTask runs, because the task reads it on a background
     * thread.
     */
    PushAgent pushAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.tabBar = (OTab) findViewById(R.id.global_tab_bar);
        this.leftBadgeView = (TextView) findViewById(R.id.messageBadgeTextView);
        this.rightBadgeView = (TextView) findViewById(R.id.noticeBadgeTextView);
        this.tabBar.setOnItemClickListener(new TabItemClickListener(this));
        this.tabBar.setOnSelectedIndexChangedListener(new FragmentSelectListener(this));
        this.tabBar.setSelectedIndex(0);

        this.fragmentFrame = (OFragmentFrame) findViewById(R.id.global_fragment_frame);
        this.fragmentFrame.setOnSelectedIndexChangedListener(new TabSelectListener(this));
        this.fragmentFrame.setSelectedIndex(0);

        Intent intent = new Intent("umeng_notify_push");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        OApplication.debugMode = true;
        // Each badge gets a target view and setOffset values. updateDot, rightCount and rightDot
        // use the same view and offsets, so they overlap.
        this.firstCount = new CountBadge(self);
        this.firstCount.setTargetView(findViewById(R.id.friendsBadgeTextView));
        this.firstCount.setOffset(0, 4, 20, 20);

        this.updateDot = new DotBadge(self);
        this.updateDot.setTargetView(this.rightBadgeView);
        this.updateDot.setOffset(0, 4, 25, 20);

        this.rightCount = new CountBadge(self);
        this.rightCount.setTargetView(this.rightBadgeView);
        this.rightCount.setOffset(0, 4, 25, 20);

        this.rightDot = new DotBadge(self);
        this.rightDot.setTargetView(this.rightBadgeView);
        this.rightDot.setOffset(0, 4, 25, 20);

        this.leftDot = new DotBadge(self);
        this.leftDot.setTargetView(this.leftBadgeView);
        this.leftDot.setOffset(0, 4, 25, 20);
        this.leftCount = new CountBadge(self);
        this.leftCount.setTargetView(this.leftBadgeView);
        this.leftCount.setOffset(0, 4, 25, 20);
    }

    protected void onStart() {
        super.onStart();
        // updateChecked becomes true only when AppUpdateListener gets code 0 or 1. Any other
        // outcome repeats the check on the next onStart.
        if (!this.updateChecked) {
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
            UmengUpdateAgent.update(getApplicationContext());
        }

        pushAgent = PushAgent.getInstance(this);
        // With a session, the alias is the account id as text. The friend badge is seeded from
        // FriendBadgeManager's current unreadCount before its listener is added.
        if (SessionController.getInstance().isSessionActive()) {
            Account account = AccountSet.getInstance().getCurrentAccount();
            AddAliasTask addAliasTask = new AddAliasTask(this, "" + account.getId(), "OKCOIN");
            addAliasTask.execute();
            this.firstCount.setBadgeCount(FriendBadgeManager.getInstance().unreadCount);
            FriendBadgeManager.getInstance().addListener(this.friendRequestListener);
            UnreadNotifyManager.getInstance().addListener(this.notificationListener);
            FeedNotificationHandler.getInstance().addListener(this.feedListener);
            EventActionHandler.getInstance().addListener(eventListener);
        } else {
            this.rightCount.setBadgeCount(0);
            this.rightDot.setBadgeCount(0);
            this.leftCount.setBadgeCount(0);
            this.leftDot.setBadgeCount(0);
            this.updateDot.setBadgeCount(hasUpdate ? 1 : 0);
        }
    }

    /**
     * Removes the same listener instances that onStart adds, so the singletons keep no listener
     * for a stopped activity.
     */
    protected void onStop() {
        super.onStop();
        FriendBadgeManager.getInstance().removeListener(this.friendRequestListener);
        UnreadNotifyManager.getInstance().removeListener(this.notificationListener);
        FeedNotificationHandler.getInstance().removeListener(this.feedListener);
        EventActionHandler.getInstance().removeListener(eventListener);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the login flow. On RESULT_OK the frame moves to pendingTabIndex if it
        // is above 0; any other result resets it to -1. All other request codes go to the
        // superclass.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (this.pendingTabIndex > 0) {
                    this.fragmentFrame.setSelectedIndex(this.pendingTabIndex);
                }
            } else {
                this.pendingTabIndex = -1;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tabIndex = intent.getIntExtra(extra_tab_index, -1);
        // Accepts only indices from 0 to the tab count minus one. For example, with 4 tabs, an
        // index of 4 or the default -1 leaves the frame unchanged.
        if ((tabIndex >= 0) && (tabIndex < this.tabBar.getChildCount())) {
            this.fragmentFrame.setSelectedIndex(tabIndex);
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        // Stores the selected tab. onRestoreInstanceState reselects it and falls back to 0 when
        // the key is absent.
        outState.putInt(extra_tab_index, this.tabBar.getSelectedIndex());
        super.onSaveInstanceState(outState);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int index = savedInstanceState.getInt(extra_tab_index, 0);
        this.tabBar.setSelectedIndex(index);
    }

    public final void checkLogin() {
        // The superclass login check runs only while tab 2 is selected.
        if (this.tabBar.getSelectedIndex() == 2)
            super.checkLogin();
    }

    /**
     * When the superclass does not consume back, back first returns to tab 0. From tab 0 it sends
     * the task to the background instead of finishing, and the event is always reported as
     * handled.
     */
    public final boolean handleBack() {
        if (!super.handleBack()) {
            if (this.tabBar.getSelectedIndex() > 0)
                this.tabBar.setSelectedIndex(0);
            else {
                moveTaskToBack(true);
            }
        }
        return true;
    }

    public final void showTabBar() {
        this.tabBar.setVisibility(View.VISIBLE);
        // The animation runs from 0 to the bar's current height passed through dipToPx, over 300
        // ms with deceleration. TabHeightAnimListener then multiplies each value by
        // ScreenHelper.density, so ScreenHelper.prepare is called before the animator starts.
        int realShow = this.tabBar.getHeight();
        ScreenHelper.prepare(this);
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, DensityUtil.dipToPx(this.self, realShow)});
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300L);
        animator.addUpdateListener(new TabHeightAnimListener(this));
        animator.start();
    }

    public final void hideTabBar() {
        this.tabBar.setVisibility(View.GONE);
    }

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extra_tab_index, tabIndex);
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing MainActivity. The extra is
        // read by onNewIntent when the existing instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Latest unread counts, written by NotificationCountListener and EventCountListener.
     * AppUpdateListener also reads noticeLikeCount and eventCount.
     */
    int noticeLikeCount;
    int eventCount;
    int commentCount;
    int newFriendCount;
    int systemCount;

    /**
     * Created once per activity, so onStop can remove the same objects that onStart added.
     */
    private RequestsCallback friendRequestListener = new FriendRequestListener(this);
    SizeChangeListener notificationListener = new NotificationCountListener(this);
    EventStateListener eventListener = new EventCountListener(this);
    FeedNotificationHandler.FeedNotificationListener feedListener = new FeedNotifyListener(this);
    /**
     * Set by AppUpdateListener after a result of 0 or 1.
     */
    boolean updateChecked;
}
