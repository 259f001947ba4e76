/*
 * Holds the process-wide current account config. It is created once by initInstance with a
 * Context, and getInstance returns null until then. setAccountConfig queues an asynchronous insert
 * of the config, makes sure a directory named after the config id exists under the app files
 * directory, then runs a synchronous update (or a delete for null) and keeps the object in memory.
 * resetInBackground reloads the first stored row. UpdateTask sends one AccountConfigApi request
 * per execution and can be cancelled.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.model.raw.RawAccountConfig;
import com.welratra.wallet.net.account.AccountConfigApi;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.task.Task;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AccountConfigSet {
    private AccountConfig mAccountConfig;
    private final Context mContext;
    private final Map<Long, AccountConfig> mId2ItemMap;


    /**
     * Not synchronized; the first call creates the instance, and the Context passed on later calls
     * is ignored.
     */
    public static AccountConfigSet initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountConfigSet(context);
        }
        return sInstance;
    }

    private AccountConfigSet(Context context) {
        this.mAccountConfig = null;
        this.mId2ItemMap = new HashMap<>();
        this.mContext = context;
    }

    public AccountConfig getAccountConfig() {
        return this.mAccountConfig;
    }

    public void setAccountConfig(AccountConfig newAccountConfig) {

        if (newAccountConfig != null) {
            RawAccountConfig[] accountConfigs = new RawAccountConfig[1];
            // The stored row takes its id from the current account, through toRawAccountConfig.
            accountConfigs[0] = newAccountConfig.toRawAccountConfig();//添加
            RawAccountConfig.createUpdate(this.mContext).insertAsync(accountConfigs);
            // The path is the files directory, a separator and the config id, so id 42 gives
            // "<filesDir>/42"; the result of mkdirs is not checked.
            File file = new File(new StringBuilder(String.valueOf(this.mContext.getFilesDir().getPath())).append(File.separator).append(String.valueOf(newAccountConfig.getId())).toString());
            if (!file.exists()) {
                file.mkdirs();
            }
            updateCurrentAccountConfig(newAccountConfig);
            return;
        }
        // A null config deletes the row with id 0 and clears the in-memory value.
        updateCurrentAccountConfig(null);
    }

    /**
     * The row passed to update or delete has only its id set; the in-memory field is assigned
     * after the storage call returns.
     */
    private void updateCurrentAccountConfig(AccountConfig accountConfig) {
        RawAccountConfig rawAccountConfig = new RawAccountConfig();
        rawAccountConfig.setId(accountConfig == null ? 0 : accountConfig.getId());
        if (accountConfig == null) {
            RawAccountConfig.createUpdate(this.mContext).delete(new RawAccountConfig[]{rawAccountConfig});
        } else {
            RawAccountConfig.createUpdate(this.mContext).update(new RawAccountConfig[]{rawAccountConfig});
        }
        this.mAccountConfig = accountConfig;
    }

    /**
     * Only the first returned row is used; an empty result leaves mAccountConfig unchanged, and
     * any exception is printed and swallowed, which also keeps the previous value.
     */
    private void loadAll() {
        try {
            RawAccountConfig rawAccountConfig;
            RawAccountConfig[] rawAccountConfigs = RawAccountConfig.createQuery(this.mContext).execute();
            if (rawAccountConfigs.length > 0) {
                rawAccountConfig = rawAccountConfigs[0];
                this.mAccountConfig = AccountConfig.valueOf(rawAccountConfig);
            } else {
                rawAccountConfig = null;
            }
            if (rawAccountConfig != null && this.mAccountConfig == null) {
                throw new NullPointerException("Current account does not exist!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AccountConfigSet getInstance() {
        return sInstance;
    }

    /**
     * Calls loadAll directly, so the query runs on the caller's thread.
     */
    public void resetInBackground() {
        loadAll();
    }

    private static AccountConfigSet sInstance;

    public static class UpdateTask extends Task {
        /**
         * Non-null while a request exists; only doCancel sets it back to null.
         */
        MaoAPIRequest mRequest;

        public UpdateTask() {
            this.mRequest = null;
        }

        @Override
        protected void doExecute() {
            // A second execute before cancelling throws, so each task sends at most one request.
            if (this.mRequest != null) {
                throw new IllegalStateException();
            }
            // The parameter object is created without setting any fields.
            AccountConfigApi.AccountConfigParameter args = new AccountConfigApi.AccountConfigParameter();
            AccountConfigApi api = new AccountConfigApi();
            api.setParameter(args);
            this.mRequest = new MaoAPIRequest();
            this.mRequest.setResponseListener(new AccountConfigUpdateCallback(this, api));
            this.mRequest.addAPI(api);
            this.mRequest.send();
        }

        @Override
        protected void doCancel() {
            if (this.mRequest != null) {
                this.mRequest.cancelSync();
                this.mRequest = null;
            }
            finishCanceling();
        }
    }
}
