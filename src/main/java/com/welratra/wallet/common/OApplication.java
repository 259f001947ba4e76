/*
 * Configures the image picker and push messaging in every process that runs onCreate, then builds
 * the app-wide singletons and starts the startup task list, but only in the process named after
 * the package. The instance field and the collaborator fields are set only in that process, so
 * getInstance returns null anywhere else. The class also serves as the PatternGuard for the unlock
 * pattern. Each guard method first asks SessionController whether a session is active and
 * otherwise returns a neutral value; when a session is active, it reads or writes the
 * MyPatternSettings object created in onCreate. onTerminate unregisters the receiver of the
 * ServerTimeSync that onCreate registers last.
 */
package com.welratra.wallet.common;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.welratra.wallet.ndata.model.CFMyProjectsPool;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ndata.model.FeedNotificationSet;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ndata.model.LendOrderSet;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.ndata.model.MyBorrowOrder;
import com.welratra.wallet.ndata.model.MyBorrowPool;
import com.welratra.wallet.ndata.model.MyBorrowRequest;
import com.welratra.wallet.ndata.model.MyBorrowRequsetPool;
import com.welratra.wallet.ndata.model.MyLendOrder;
import com.welratra.wallet.ndata.model.MyLendPool;
import com.welratra.wallet.ndata.model.MyLoanManager;
import com.welratra.wallet.ndata.model.MyRepaymentManagerPool;
import com.welratra.wallet.ndata.model.NearbySet;
import com.welratra.wallet.ndata.model.NewNotificationCount;
import com.welratra.wallet.ndata.model.OthersBorrowRequest;
import com.welratra.wallet.ndata.model.OthersBorrowRequsetPool;
import com.welratra.wallet.ndata.model.OthersLoanManager;
import com.welratra.wallet.ndata.model.OthersRepaymentManagerPool;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.OthersBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.task.TaskManager;
import com.welratra.wallet.task.account.UploadManager;
import com.welratra.wallet.ui.account.pattern.MyPatternSettings;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;
import com.welratra.wallet.ui.friend.contactlist.FriendConfigManager;
import com.welratra.wallet.ui.my.event.EventActionHandler;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.device.ServerTimeSync;
import com.o.android.nnet.NetworkManager;
import com.o.android.params.ParamsModel;
import com.android.ui.pattern.PatternGuard;
import com.android.ui.pattern.PatternSettings;
import com.o.android.util.PasswordHasher;
import com.umeng.message.PushAgent;

import java.util.Iterator;
import java.util.List;

import org.xutils.x;

public class OApplication extends MultiDexApplication implements PatternGuard{


    public static boolean debugMode = false;

    /** 全局的Application对象 */
    private static OApplication instance;

    /**
     * Both accessors return the same static field, which stays null until onCreate reaches the
     * main-process branch.
     */
    public static OApplication getInstance() {
        return instance;
    }

    public static OApplication getApplication() {
        return instance;
    }

    /**
     * Each field below keeps the object returned by its initInstance, createInstance, getInstance,
     * obtain or getOrCreate call in onCreate, so the application holds a reference to it; all of
     * them stay null outside the main process.
     */
    private SystemConfig systemConfig;

    private NetworkManager networkManager;

    private TaskManager appSettings;

    private AccountSet accountSet;

    private AccountConfigSet accountConfigSet;

    private UserSet userSet;

    private FriendSet friendSet;

    private FeedSet feedSet;

    private NearbySet nearbySet;

    private MyBorrowRequest myBorrowRequest;

    private OthersBorrowRequest othersBorrowRequest;

    private BorrowOrderSet borrowOrderSet;

    private LendOrderSet lendOrderSet;

    private MyBorrowOrder myBorrowOrder;

    MyBorrowOrderPool myBorrowOrderPool;

    MyBorrowRequestOrderPool myBorrowRequestOrderPool;

    OthersBorrowRequestOrderPool othersBorrowRequestOrderPool;

    private MyLendOrder myLendOrder;

    private MyLendPool myLendPool;

    private MyLoanManager myLoanManager;

    private OthersLoanManager othersLoanManager;

    private EventPool eventPool;

    private EventActionHandler myEventManager;

    private CFMyProjectsPool cfMyProjectsPool;

    private UploadManager taskScheduler;

    private MyRepaymentManagerPool myRepaymentManagerPool;

    private OthersRepaymentManagerPool othersRepaymentManagerPool;

    private CrowdfundingOrderSet crowdfundingOrderSet;

    private NotificationSync sessionManager;

    private FeedNotificationHandler feedNotificationHandler;

    private FeedNotificationSet feedNotificationSet;

    private NewNotificationCount newNotificationCount;

    private UnreadNotifyManager notificationManager;

    private FriendBadgeManager friendManager;

    private MyBorrowPool myBorrowPool;

    private MyBorrowRequsetPool myBorrowRequsetPool;

    private OthersBorrowRequsetPool othersBorrowRequsetPool;

    private FriendConfigManager friendRequestManager;

    /**
     * Its receiver is registered at the end of onCreate and unregistered in onTerminate.
     */
    private ServerTimeSync broadcastManager;

    private EventPool.EventNotificationHandler eventNotificationHandler;

    private ParamsModel appStateTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // xUtils is initialised first, with debug output off, before the gallery setup below hands
        // it an XUtilsImageLoader.
        x.Ext.init(this);
        x.Ext.setDebug(false);

        // Initialize GalleryFinal configuration
        cn.finalteam.galleryfinal.ThemeConfigBuilder themeBuilder = new cn.finalteam.galleryfinal.ThemeConfigBuilder();
        // The tab bar colour is used for four theme colours, so the picker matches the rest of the
        // app.
        themeBuilder.titleBarBgColor = getResources().getColor(R.color.tab_bar_color);
        themeBuilder.confirmBgColor = getResources().getColor(R.color.tab_bar_color);
        themeBuilder.g = getResources().getColor(R.color.tab_bar_color);
        themeBuilder.checkSelectedColor = getResources().getColor(R.color.tab_bar_color);
        cn.finalteam.galleryfinal.ThemeConfig themeConfig = themeBuilder.build();
        cn.finalteam.galleryfinal.FunctionConfigBuilder functionBuilder = new cn.finalteam.galleryfinal.FunctionConfigBuilder();
        functionBuilder.f = true;
        functionBuilder.c = true;
        functionBuilder.d = true;
        functionBuilder.e = true;
        functionBuilder.i = true;
        functionBuilder.p = true;
        cn.finalteam.galleryfinal.FunctionConfig functionConfig = functionBuilder.build();
        XUtilsImageLoader imageLoader = new XUtilsImageLoader();
        // The core config ties the image loader and theme to this context, with debug off and
        // animations disabled; its debug flag also feeds LogConfig below.
        cn.finalteam.galleryfinal.CoreConfigBuilder coreBuilder = new cn.finalteam.galleryfinal.CoreConfigBuilder(this, imageLoader, themeConfig);
        coreBuilder.debug = false;
        coreBuilder.functionConfig = functionConfig;
        coreBuilder.noAnimation = true;
        cn.finalteam.galleryfinal.CoreConfig coreConfig = new cn.finalteam.galleryfinal.CoreConfig(coreBuilder);

        // GalleryFinal's static fields are set directly from the built CoreConfig, so later picker
        // calls anywhere in the app use this theme and function config by default.
        cn.finalteam.galleryfinal.GalleryFinal.themeConfig = coreConfig.themeConfig;
        cn.finalteam.galleryfinal.GalleryFinal.coreConfig = coreConfig;
        cn.finalteam.galleryfinal.GalleryFinal.defaultFunctionConfig = coreConfig.functionConfig;
        cn.finalteam.logging.LogConfig.init("galleryfinal", coreConfig.debug);

        // The agent is stored in PushManager's static field so other classes reach the same
        // instance; notifications are merged, and clicks and custom messages go to
        // PushClickHandler and PushMessageHandler.
        PushManager.pushAgent = PushAgent.getInstance(this);
        PushAgent mPushAgent = PushManager.pushAgent;

        mPushAgent.setDebugMode(true);
        mPushAgent.setMergeNotificaiton(true);

        mPushAgent.setNotificationClickHandler(new PushClickHandler());
        mPushAgent.setMessageHandler(new PushMessageHandler());

        // Finds this process's name by matching its pid against the running process list; if no
        // entry matches, the name stays empty and the main-process setup below is skipped.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
        String mainProcessName = "";
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfos.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if(info.pid == pid) {
                mainProcessName = info.processName;
                break;
            }
        }

        // Only the process named exactly com.welratra.wallet runs the rest; any other process of
        // the app gets only the gallery and push setup above.
        if ("com.welratra.wallet".equals(mainProcessName)) {
            // The crash handler gets the application context before it becomes the default
            // uncaught exception handler, so it has a context when a crash on any thread reaches
            // it.
            CrashHandler.getInstance().context = getApplicationContext();
            // 注册crashHandler
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);

            // The static instance is set before the singletons are created, so any code reached
            // from the initialisation calls below can already get this object through getInstance.
            this.instance = this;
            systemConfig = SystemConfig.initInstance(this);

            // The network manager is only created here; StartNetworkTask starts it later and does
            // so only while it is still in the CREATED state.
            networkManager = NetworkManager.createInstance(this);

            appSettings = TaskManager.getInstance(this);

            accountSet = AccountSet.initInstance(this);

            accountConfigSet = AccountConfigSet.initInstance(this);

            userSet = UserSet.initInstance(this);

            friendSet = FriendSet.initInstance(this);

            feedSet = FeedSet.initInstance(this);

            nearbySet = NearbySet.initInstance(this);

            myBorrowRequest = MyBorrowRequest.initInstance(this);

            othersBorrowRequest = OthersBorrowRequest.initInstance(this);

            borrowOrderSet = BorrowOrderSet.initInstance(this);

            lendOrderSet = LendOrderSet.initInstance(this);

            myBorrowOrder = MyBorrowOrder.initInstance(this);

            myLendOrder = MyLendOrder.initInstance(this);

            myLoanManager = MyLoanManager.initInstance(this);

            othersLoanManager = OthersLoanManager.initInstance(this);

            crowdfundingOrderSet = CrowdfundingOrderSet.initInstance(this);

            myBorrowPool = MyBorrowPool.initInstance(this);

            myLendPool = MyLendPool.initInstance(this);

            myBorrowRequsetPool = MyBorrowRequsetPool.initInstance(this);

            othersBorrowRequsetPool = OthersBorrowRequsetPool.initInstance(this);

            myRepaymentManagerPool = MyRepaymentManagerPool.initInstance(this);

            othersRepaymentManagerPool = OthersRepaymentManagerPool.initInstance(this);

            cfMyProjectsPool = CFMyProjectsPool.initInstance(this);

            othersBorrowRequsetPool = OthersBorrowRequsetPool.initInstance(this);

            eventPool = EventPool.initInstance(this);

            myBorrowOrderPool = MyBorrowOrderPool.initInstance(this);

            myBorrowRequestOrderPool = MyBorrowRequestOrderPool.initInstance(this);

            othersBorrowRequestOrderPool = OthersBorrowRequestOrderPool.initInstance(this);

            sessionManager = NotificationSync.getInstance(this);

            feedNotificationHandler = FeedNotificationHandler.initInstance(this);

            feedNotificationSet = FeedNotificationSet.initInstance(this);

            newNotificationCount = NewNotificationCount.initInstance(this);

            notificationManager = UnreadNotifyManager.createInstance(this);

            friendManager = FriendBadgeManager.initInstance(this);

            friendRequestManager = FriendConfigManager.obtain(this);

            broadcastManager = ServerTimeSync.getInstance();

            eventNotificationHandler = EventPool.EventNotificationHandler.initInstance();

            myEventManager = EventActionHandler.getOrCreate(this);

            taskScheduler = UploadManager.getInstance(this);

            // QzgShopStateSet is initialised for its side effect only; no field keeps the returned
            // value.
            QzgShopStateSet.initInstance(this);

            // Until this line patternSettings is null; the PatternGuard methods below read it only
            // after SessionController reports an active session.
            patternSettings = new MyPatternSettings();
            this.appStateTracker = new ParamsModel();
            appStateTracker.init(this);

            // The list gets the database upgrade task only when checkDbVersion reports
            // NEED_TO_UPGRADE; for a consistent database it stays empty, and it is executed in
            // both cases.
            StartupTaskList startupTasks = new StartupTaskList();

            switch (Model.checkDbVersion(this)) {
                case CONSISTENT:
                    break;
                case NEED_TO_UPGRADE:
                    startupTasks.add(new Model.UpgradeDbTask());
                    break;
                // A corrupted database aborts onCreate with an IllegalStateException, so none of
                // the lines below run.
                case CORRUPTED:
                    throw new IllegalStateException();
            }

            // The listener is attached before execution so it sees the final state: on FINISHED
            // StartupListener runs Model.UpdateTask, and on FAILED it throws.
            startupTasks.StateChanged.addListener(new StartupListener(this));

            startupTasks.executeByTaskManager();

            // ServerTimeSync is registered only after the startup tasks have been handed to the
            // task manager.
            broadcastManager.register(this);
        }

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes the receiver that the ServerTimeSync registration in onCreate added.
        this.unregisterReceiver(broadcastManager.receiver);
    }

    /**
     * Created in onCreate; each PatternGuard method below touches it only when a session is
     * active.
     */
    public PatternSettings patternSettings;

    @Override
    public final boolean isLocked()
    {
        // The guard counts as locked whenever a session is active, meaning an account is current
        // and no login or logout is running.
        return SessionController.getInstance().isSessionActive();
    }

    @Override
    public final void reset()
    {
        // Clears the stored pattern settings but carries the user id across the reset, then
        // persists them; with no active session nothing changes.
        if (SessionController.getInstance().isSessionActive()) {
            String userId = patternSettings.userId;
            patternSettings.reset();
            patternSettings.userId = userId;
            patternSettings.save(this);
        }
    }

    @Override
    public final long getLockedUntil()
    {
        // Starts at 1500 and becomes period * 60000 only when a session is active and the period
        // is at least 2: a period of 5 gives 300000, while 0 or 1 keeps 1500.
        long lockedUntil = 1500L;
        if (SessionController.getInstance().isSessionActive()) {
            int period = patternSettings.getPeriod();
            if (period >= 2) {
                lockedUntil = period * 60000L;
            }
        }
        return lockedUntil;
    }

    @Override
    public final boolean isEnabled()
    {
        // With no active session the guard is always reported as disabled.
        return SessionController.getInstance().isSessionActive() ?
                patternSettings.isEnabled() : false;
    }

    @Override
    public final boolean checkPassword(String pattern)
    {
        // The entered pattern is hashed with PasswordHasher and compared with the stored value, so
        // the settings must hold the hashed form; with no active session every pattern is
        // rejected.
        return SessionController.getInstance().isSessionActive() ?
                patternSettings.getPassword().equals(PasswordHasher.hash(pattern)) : false;
    }

    @Override
    public final boolean canRetry()
    {
        // Retrying needs an active session and a non-empty stored pattern hash;
        // SessionController.finishWithPatternCheck opens pattern setup when the guard is enabled
        // but this returns false.
        return SessionController.getInstance().isSessionActive() &&
                !patternSettings.getPassword().isEmpty();
    }

    @Override
    public final int getTryCount()
    {
        // Returns the stored try count, or 0 when no session is active.
        return SessionController.getInstance().isSessionActive() ?
                patternSettings.getTryTimes() : 0;
    }

    @Override
    public final boolean checkTimes(int count)
    {
        // Stores the try count and returns whether saving succeeded; with no active session
        // nothing is stored and false is returned.
        if (SessionController.getInstance().isSessionActive()) {
            patternSettings.setTryTimes(count);
            return patternSettings.save(this);
        }
        return false;
    }
}
