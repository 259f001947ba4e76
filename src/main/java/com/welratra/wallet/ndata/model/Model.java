/*
 * Manages the app's Realm database files and the task sequences around a user session. Static
 * helpers name each database file, check that the shared common database and every account's
 * default database open at the current schema versions, and migrate them when they do not. Nested
 * task classes wrap those steps along with the startup, reset, update and shutdown work for the
 * TaskManager. Composite tasks queue child tasks in preExecute, while leaf tasks run one request
 * or AsyncTask and report through finish or fail. Several tasks read AccountSet's current account
 * to decide which children or callbacks apply.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;
import android.os.AsyncTask;

import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResetSessionTask;
import com.welratra.wallet.common.StartSessionTask;
import com.welratra.wallet.common.StopSessionTask;
import com.welratra.wallet.device.ServerTimeTask;
import com.welratra.wallet.ndata.manager.FilterGroupManager;
import com.welratra.wallet.ndata.model.datapool.MyBorrowOrderPool;
import com.welratra.wallet.ndata.model.datapool.MyBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.datapool.OthersBorrowRequestOrderPool;
import com.welratra.wallet.ndata.model.qzg.QzgShopStateSet;
import com.welratra.wallet.ndata.model.raw.RawAccount;
import com.welratra.wallet.net.account.AliveApi;
import com.welratra.wallet.net.common.ErrorCodeExceptions;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.task.BaseTask;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.task.StopManagerTask;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskManager;
import com.welratra.wallet.task.TaskManagerState;
import com.welratra.wallet.task.UncancelableTask;
import com.welratra.wallet.task.account.AccountTaskGroup;
import com.welratra.wallet.task.api.QzgSettingsTask;
import com.welratra.wallet.task.api.SettingsLoadTask;
import com.welratra.wallet.ui.friend.contactlist.FriendLoadTask;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;
import com.welratra.wallet.ui.friend.contacts.LoadFriendRequestsTask;
import com.welratra.wallet.ui.my.event.EventLoadTask;
import com.welratra.wallet.ui.my.notification.NotifyLoadTask;
import com.welratra.wallet.ui.my.notification.UnreadNotifyManager;
import com.welratra.wallet.ui.my.personalinfo.ClearAuthStateTask;
import com.welratra.wallet.ui.my.personalinfo.LicenseFetchTask;
import com.welratra.wallet.websocket.WebSocketManager;
import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;
import com.o.android.nnet.ResponseCallback;
import com.umeng.message.PushAgent;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

public class Model {

    /**
     * Schema versions passed to Realm; raising one makes opening an older file throw
     * RealmMigrationNeededException, which checkDbVersion and upgradeDb both react to.
     */
    public static final String DB_NAME_COMMON = "common";
    public static final int DB_VERSION_COMMON = 6;
    public static final String DB_NAME_DEFAULT = "default";
    public static final int DB_VERSION_DEFAULT = 9;

    /**
     * Resolves to the fixed name "common.1.db", so the common file is migrated in place rather
     * than replaced when DB_VERSION_COMMON changes.
     */
    public static final String getCommonDbFilename() {
        return getCommonDbFilename(DB_VERSION_COMMON);
    }

    // The file name does not depend on the schema version
    public static final String getCommonDbFilename(int version) {
        return DB_NAME_COMMON + ".1.db";
    }

    /*
        Db文件存放在data/data/package-name/files
     */

    public static final String getDefaultDbFilenameByUserId(long userId) {
        return getDefaultDbFilenameByUserId(userId, DB_VERSION_DEFAULT);
    }

    /**
     * Builds a path relative to the app files directory with one subdirectory per account: user 42
     * gives "42/default.1.db". The version argument does not enter the name, so migrations rewrite
     * the same file.
     */
    public static final String getDefaultDbFilenameByUserId(long userId, int version) {
        return String.valueOf(userId) + File.separator + DB_NAME_DEFAULT + ".1.db";
    }

    public static final void deleteDefaultDbFileByUserId(long userId) {
        // Joins getFilesDir() with the per-user relative name, so user 42 resolves to "<files
        // dir>/42/default.1.db".
        File file = new File(OApplication.getApplication().getFilesDir().getPath() + File.separator
                + getDefaultDbFilenameByUserId(userId));
        // A missing file is skipped, so calling this for an account with no database does nothing.
        if (file.exists()) file.delete();
    }

    /**
     * Runs RawAccount's query and keeps only the ids, which decide which per-user default files
     * checkDbVersion and upgradeDb visit. With no accounts the array is empty and only the common
     * database is handled; the reflection exceptions in the signature pass straight through from
     * the query.
     */
    private static final long[] getAllAccountIds(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        RawAccount[] accounts = RawAccount.createQuery(context).execute();
        long[] ids = new long[accounts.length];
        for (int i = 0; i < accounts.length; ++i) {
            ids[i] = accounts[i].getId();
        }
        return ids;
    }

    /*
        检查db版本:
        如果当前版本跟目标版本都一致就返回 CONSISTENT
        如果版本号不一致，返回 NEED_TO_UPGRADE
        如果打开 default db 时出现其他错误（如 missing file），返回 CORRUPTED
     */
    public static final CheckDbVersionResult checkDbVersion(Context context) {
        // Stays CONSISTENT unless one of the opens below fails.
        CheckDbVersionResult result = CheckDbVersionResult.CONSISTENT;
        Context appContext = context.getApplicationContext();

        // Common db
        try {
            // Opening with the current schema version and no migration is the test itself: a
            // version mismatch throws RealmMigrationNeededException. Any other exception here is
            // not caught and propagates to the caller.
            Realm realmCommon = Realm.getInstance(new RealmConfiguration.Builder(appContext).name(getCommonDbFilename())
                    .modules(new CommonSchema()).schemaVersion(DB_VERSION_COMMON).build());
            // Closed at once, because the instance is opened only to validate the schema.
            realmCommon.close();
        } catch (RealmMigrationNeededException e) {
            // Returns before any default file is opened, so a common mismatch leaves the per-user
            // files unchecked.
            return CheckDbVersionResult.NEED_TO_UPGRADE;
        }

        // Defaults db
        try {
            // Each account's file is opened in turn, and the first mismatch or error ends the
            // loop.
            long[] userIds = getAllAccountIds(appContext);
            for (long id : userIds) {
                Realm realmDefault = Realm.getInstance(new RealmConfiguration.Builder(appContext).name(getDefaultDbFilenameByUserId(id))
                        .modules(new DefaultSchema()).schemaVersion(DB_VERSION_DEFAULT).build());
                realmDefault.close();
            }
        } catch (RealmMigrationNeededException e) {
            return CheckDbVersionResult.NEED_TO_UPGRADE;
        } catch (Exception e) {
            // Catches everything else, including failures from the account query, so an unreadable
            // account list is also reported as CORRUPTED rather than thrown.
            return CheckDbVersionResult.CORRUPTED;
        }
        return result;
    }

    /*
        升级db
     */
    public static final void upgradeDb(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Reassigned for each database, so each catch block migrates or deletes exactly the file
        // whose open just failed.
        RealmConfiguration config = null;
        Realm realm = null;
        Context appContext = context.getApplicationContext();

        // Common db
        try {
            config = new RealmConfiguration.Builder(appContext).name(getCommonDbFilename())
                    .modules(new CommonSchema()).schemaVersion(DB_VERSION_COMMON).build();
            // When the version already matches, this open succeeds and the common database is left
            // unchanged.
            realm = Realm.getInstance(config);
            realm.close();
        } catch (RealmMigrationNeededException e) {
            try {
                // Realm invokes CommonMigration with the file's stored version, and the reopen
                // confirms that the migrated schema now matches.
                Realm.migrateRealm(config, new CommonMigration());
                realm = Realm.getInstance(config);
                realm.close();
            } catch (Exception e1) {
                // If migration or the reopen fails, the common file is deleted, and Realm creates
                // an empty one at the current version on the next open.
                Realm.deleteRealm(config);
            }
        }

        // Defaults db
        long[] userIds = getAllAccountIds(appContext);
        // Only a version mismatch is caught inside the loop. Any other error from opening a
        // default file escapes, stops the loop for the remaining accounts, and reaches the caller;
        // UpgradeDbTask turns it into fail().
        for (long id : userIds) {
            try {
                config = new RealmConfiguration.Builder(appContext).name(getDefaultDbFilenameByUserId(id))
                        .modules(new DefaultSchema()).schemaVersion(DB_VERSION_DEFAULT).build();
                realm = Realm.getInstance(config);
                realm.close();
            } catch (RealmMigrationNeededException e) {
                // There is no delete or reopen after this call; when the schema changes throw,
                // DefaultMigration deletes the file itself.
                Realm.migrateRealm(config, new DefaultMigration(id));
            }
        }
    }

    private static final void upgradeCommonDb(Context context, int version) {
    }

    private static final void upgradeDefaultDb(Context context, long accountId, int version) {
    }

    /**
     * Outcome of checkDbVersion. NEED_TO_UPGRADE is returned on the first version mismatch, and
     * CORRUPTED on any other error while listing accounts or opening default files.
     */
    public enum CheckDbVersionResult {
        CONSISTENT, NEED_TO_UPGRADE, CORRUPTED
    }

    /**
     * Called by Realm during migrateRealm; newVersion is ignored and the target is always
     * DB_VERSION_COMMON, with oldVersion narrowed to int.
     */
    static class CommonMigration implements RealmMigration {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            CommonSchema.migrate(realm.getSchema(), (int)oldVersion, DB_VERSION_COMMON);
        }
    }

    /**
     * Keeps the account id so that account's file can be deleted if DefaultSchema.migrate throws;
     * the exception is swallowed, so migrateRealm returns normally.
     */
    static class DefaultMigration implements RealmMigration {
        private final long mAccountId;

        public DefaultMigration(long accountId) {
            mAccountId = accountId;
        }

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            try {
                DefaultSchema.migrate(realm.getSchema(), (int)oldVersion, DB_VERSION_DEFAULT);
            } catch (Exception e) {
                Model.deleteDefaultDbFileByUserId(mAccountId);
            }
        }
    }

    /**
     * Sends an AliveApi request when an account is signed in, otherwise an empty MaoAPIRequest,
     * and activates NetworkManager according to how the reply arrives. mRequest blocks re-entry: a
     * second doExecute while a request is pending throws, and every callback except onCancelled
     * clears the field.
     */
    public static class ActivateNetworkManagerTask extends BaseTask {
        MaoAPIRequest mRequest = null;

        @Override
        protected void doExecute() {
            if (mRequest != null) throw new IllegalStateException();

            mRequest = new MaoAPIRequest();
            if (AccountSet.getInstance().getCurrentAccount() != null) {
                mRequest.addAPI(new AliveApi());
                mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
                    @Override
                    public void onResponse(MaoAPIResponse response) {
                        // Cleared first so the task can run again once this reply has been
                        // handled.
                        mRequest = null;
                        NetworkManager.getInstance().activate();
                        // Activation happens before the success check, so an unsuccessful response
                        // still activates the manager and only the task outcome differs.
                        if (response.isSuccess()) {
                            finish();
                        } else {
                            fail();
                        }
                    }

                    @Override
                    public void onException(Exception exception) {
                        mRequest = null;
                        // An error-code exception still activates the manager. For any other
                        // exception, TaskManager.scheduleDelayed is called only when networkType
                        // is non-zero, and the task fails in every case.
                        if (exception instanceof ErrorCodeExceptions.ErrorCodeException) {
                            NetworkManager.getInstance().activate();
                        } else if (NetworkManager.getInstance().networkType != 0) {
                            TaskManager.getInstance().scheduleDelayed();
                        }
                        fail();
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
            } else {
                // With no current account the empty request is still sent, and any response counts
                // as success.
                mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
                    @Override
                    public void onResponse(MaoAPIResponse response) {
                        mRequest = null;
                        NetworkManager.getInstance().activate();
                        finish();
                    }

                    @Override
                    public void onException(Exception exception) {
                        mRequest = null;
                        if (NetworkManager.getInstance().networkType != 0) {
                            TaskManager.getInstance().scheduleDelayed();
                        }
                        fail();
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
            }

            // Lets this request go out while the manager is not yet activated, the state this task
            // exists to leave.
            mRequest.setCanWorkWithActivatedManagerOnly(false);
            mRequest.send();
        }
    }

    /**
     * Shutdown sequence that stops the task manager. Ending the session and removing the push
     * alias are queued only while an account is current, because both depend on that account.
     */
    public static class CleanTask extends UncancelableTask {

        @Override
        protected void preExecute() {
            add(new StopManagerTask());
            if (AccountSet.getInstance().getCurrentAccount() != null) {
                add(new StopSessionTask());
                add(new RemoveAliasTask());
            }
        }
    }

    /**
     * Initializes AccountSet and registers four notification handlers with the current
     * NotificationSync. Any exception fails the task, and handlers registered before the throw
     * stay registered.
     */
    public static class InitTask extends BaseTask {
        @Override
        protected void doExecute() {
            try {
                AccountSet.getInstance().init();
                NotificationSync notificationSync = NotificationSync.currentInstance();
                notificationSync.registerListener(FeedNotificationHandler.getInstance());
                notificationSync.registerListener(UnreadNotifyManager.getInstance());
                notificationSync.registerListener(FriendBadgeManager.getInstance());
                notificationSync.registerListener(EventPool.EventNotificationHandler.getInstance());
                finish();
            } catch (Exception e) {
                fail();
            }
        }
    }

    /**
     * Removes the current account's push alias on a pool thread, with the outcome delivered in
     * onPostExecute on the main thread. mAsyncTask blocks re-entry until that callback runs.
     */
    public static class RemoveAliasTask extends BaseTask {
        AsyncTask<Void, Void, Object> mAsyncTask = null;

        @Override
        protected void doExecute() {
            if (mAsyncTask != null) throw new IllegalStateException();

            mAsyncTask = new AsyncTask<Void, Void, Object>() {
                @Override
                protected Object doInBackground(Void... params) {
                    try {
                        // Account id 1024 becomes alias "1024"; a null current account throws here
                        // and is caught below, so it ends in fail().
                        String alias = Long.toString(AccountSet.getInstance().getCurrentAccount().getId());
                        PushAgent.getInstance(OApplication.getApplication()).removeAlias(alias, "OKCOIN");
                        return true;
                    } catch (Exception e) {
                        return e;
                    }
                }

                @Override
                protected void onPostExecute(Object o) {
                    mAsyncTask = null;
                    if (o instanceof Exception) {
                        fail();
                    } else {
                        finish();
                    }
                }
            };
            mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Session reset. It first returns the TaskManager to IDLE, then queues resets of user, friend,
     * feed, order, pool, nearby and auth state and of the session, followed by reloads of
     * notifications, friend requests, friends and events. FilterGroupManager is reset directly
     * during preExecute instead of as a queued child.
     */
    public static class ResetTask extends UncancelableTask {

        @Override
        protected void preExecute() {
            TaskManager taskManager = TaskManager.getInstance();
            TaskManagerState state = taskManager.state;
            // Only IDLE and STOPPED are accepted: a STOPPED manager is moved back to IDLE, while
            // RUNNING or STOPPING throws with the state and manager name.
            switch (state) {
                case IDLE:
                    break;
                case RUNNING:
                case STOPPING:
                    throw new IllegalStateException("reset called ,but current state is :" + state.name()+","+taskManager.name);
                case STOPPED:
                    taskManager.transitionTo(TaskManagerState.IDLE);
                    break;
            }

            add(new UserSet.ResetTask());
            add(new FriendSet.ResetTask());
            add(new MDataSet.ResetTask(FeedSet.getInstance()));
            add(new MDataSet.ResetTask(BorrowOrderSet.getInstance()));
            add(new MDataSet.ResetTask(LendOrderSet.getInstance()));
            add(new MDataSet.ResetTask(CrowdfundingOrderSet.getInstance()));
            add(MyLendPool.getInstance().getResetTask());
            add(MyBorrowPool.getInstance().getResetTask());
            add(MyBorrowRequsetPool.getInstance().getResetTask());
            add(OthersBorrowRequsetPool.getInstance().getResetTask());
            add(MyRepaymentManagerPool.getInstance().getResetTask());
            add(OthersRepaymentManagerPool.getInstance().getResetTask());
            add(CFMyProjectsPool.getInstance().getResetTask());
            add(OthersBorrowRequsetPool.getInstance().getResetTask());
            add(EventPool.getInstance().getResetTask());
            add(MyBorrowRequestOrderPool.getInstance().getResetTask());
            add(OthersBorrowRequestOrderPool.getInstance().getResetTask());
            add(MyBorrowOrderPool.getInstance().getResetTask());

            add(new TwiceRequestSet.ResetTask(NearbySet.getInstance()));
            add(new ClearAuthStateTask());

            add(new ResetSessionTask());

            add(new NotifyLoadTask());
            add(new LoadFriendRequestsTask());
            add(new FriendLoadTask());
            add(new NewNotificationCount.ResetTask());
            add(new EventLoadTask());
            add(new MDataSet.ResetTask(FeedNotificationSet.getInstance()));
            add(new QzgShopStateSet.ResetTask());
            FilterGroupManager.getInstance().reset();
        }

    }

    /**
     * Queues the same children as ResetTask, without the TaskManager state check and without the
     * FilterGroupManager reset.
     */
    public static class StartupTask extends UncancelableTask {
        @Override
        protected void preExecute() {

            add(new UserSet.ResetTask());
            add(new FriendSet.ResetTask());
            add(new MDataSet.ResetTask(FeedSet.getInstance()));
            add(new MDataSet.ResetTask(BorrowOrderSet.getInstance()));
            add(new MDataSet.ResetTask(LendOrderSet.getInstance()));
            add(new MDataSet.ResetTask(CrowdfundingOrderSet.getInstance()));
            add(MyLendPool.getInstance().getResetTask());
            add(MyBorrowPool.getInstance().getResetTask());
            add(MyBorrowRequsetPool.getInstance().getResetTask());
            add(OthersBorrowRequsetPool.getInstance().getResetTask());
            add(MyRepaymentManagerPool.getInstance().getResetTask());
            add(OthersRepaymentManagerPool.getInstance().getResetTask());
            add(CFMyProjectsPool.getInstance().getResetTask());
            add(OthersBorrowRequsetPool.getInstance().getResetTask());
            add(EventPool.getInstance().getResetTask());
            add(MyBorrowRequestOrderPool.getInstance().getResetTask());
            add(OthersBorrowRequestOrderPool.getInstance().getResetTask());
            add(MyBorrowOrderPool.getInstance().getResetTask());

            add(new TwiceRequestSet.ResetTask(NearbySet.getInstance()));
            add(new ClearAuthStateTask());

            add(new ResetSessionTask());

            add(new NotifyLoadTask());
            add(new LoadFriendRequestsTask());
            add(new FriendLoadTask());
            add(new NewNotificationCount.ResetTask());
            add(new EventLoadTask());
            add(new MDataSet.ResetTask(FeedNotificationSet.getInstance()));
            add(new QzgShopStateSet.ResetTask());
        }
    }

    /**
     * Refresh pass. It activates NetworkManager unless already ACTIVATED and loads settings and
     * filter groups. With a current account it also updates account config, friends, server time,
     * every pool, licenses and account tasks, and starts the session.
     */
    public static class UpdateTask extends CompositeTask {
        @Override
        protected void preExecute() {
            if (NetworkManager.getInstance().state != ManagerState.ACTIVATED) {
                add(new ActivateNetworkManagerTask());
            }
            add(new QzgSettingsTask());
            add(new SettingsLoadTask());
            add(new FilterGroupManager.UpdateTask());

            if (AccountSet.getInstance().getCurrentAccount() != null) {
                add(new AccountConfigSet.UpdateTask());
                add(new StartSessionTask());
                add(new FriendSet.UpdateTask());

                add(new ServerTimeTask());

                add(MyBorrowPool.getInstance().getUpdateTask());
                add(MyLendPool.getInstance().getUpdateTask());
                add(MyBorrowRequsetPool.getInstance().getUpdateTask());
                add(OthersBorrowRequsetPool.getInstance().getUpdateTask());
                add(MyRepaymentManagerPool.getInstance().getUpdateTask());
                add(OthersRepaymentManagerPool.getInstance().getUpdateTask());
                add(MyBorrowRequestOrderPool.getInstance().getUpdateTask());
                add(OthersBorrowRequestOrderPool.getInstance().getUpdateTask());
                add(MyBorrowOrderPool.getInstance().getUpdateTask());
                add(CFMyProjectsPool.getInstance().getUpdateTask());
                add(EventPool.getInstance().getUpdateTask());
                add(new LicenseFetchTask());
                add(new AccountTaskGroup());
                add(new QzgShopStateSet.UpdateTask());
                // Connects directly during preExecute rather than as a queued child, so the socket
                // opens no matter how the queued tasks end.
                WebSocketManager.getInstance().connect();
            }
        }
    }

    /**
     * Runs upgradeDb on a pool thread and maps a thrown exception to fail() and a normal return to
     * finish(). mAsyncTask blocks a second concurrent run.
     */
    public static class UpgradeDbTask extends Task {
        AsyncTask<Void, Void, Object> mAsyncTask = null;

        @Override
        protected void doExecute() {
            if (mAsyncTask != null) throw new IllegalStateException();

            mAsyncTask = new AsyncTask<Void, Void, Object>() {
                @Override
                protected Object doInBackground(Void... params) {
                    try {
                        Model.upgradeDb(OApplication.getApplication());
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return e;
                    }
                }

                @Override
                protected void onPostExecute(Object o) {
                    mAsyncTask = null;
                    if (o instanceof Exception) {
                        fail();
                    } else {
                        finish();
                    }
                }
            };
            mAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        protected void doCancel() {
            if (mAsyncTask != null) {
                mAsyncTask.cancel(true);
                mAsyncTask = null;
            }
            finishCanceling();
        }
    }
}
