/*
 * Runs insert, update, delete or clear on a database, either directly on the calling thread or
 * through InnerTask on the AsyncTask thread pool, with subclasses supplying the four do-methods.
 * The async entry points pick an operation code that InnerTask switches on; the Integer it
 * returns, or any exception it caught, is delivered on the main thread to a listener that is then
 * dropped. The nested WrapperTask classes adapt one async operation into a BaseTask, wiring the
 * listener so that success calls finish and failure calls fail.
 */
package com.welratra.wallet.ndata;

import android.content.Context;
import android.os.AsyncTask;

import com.welratra.wallet.task.BaseTask;

import java.security.InvalidParameterException;

/**
 * 数据库更新
 * @param <T> 数据类型
 */
public abstract class DBUpdate<T> {
    private final Context mContext;
    private final String mFilename;
    /**
     * Set by the first async call of any kind, so insertAsync followed by deleteAsync on the same
     * instance throws IllegalStateException; each async operation needs its own instance.
     */
    private InnerTask mTask = null;
    private ResultListener mResultListener = null;

    /** 构造数据库更新操作 */
    public DBUpdate(Context context, String filename) {
        mContext = context.getApplicationContext();
        mFilename = filename;
    }

    public Context getContext() {return mContext;}
    public String getFilename() {return mFilename;}

    /** 设置更新结果监听器 */
    public final void setResultListener(ResultListener listener) {mResultListener = listener;}
    /** 更新结果 */
    protected void onResult(int n) {
        // Cleared after one delivery, so one listener serves one operation.
        if (mResultListener != null) {
            mResultListener.onResult(n);
            mResultListener = null;
        }
    }
    /** 更新异常 */
    protected void onException(Exception e) {
        if (mResultListener != null) {
            mResultListener.onException(e);
            mResultListener = null;
        }
    }


    /** 在当前线程中执行插入操作 */
    public final int insert(T[] items) {
        // Unlike the async path, exceptions from doInsert propagate to the caller, and the
        // returned Integer is unboxed into int.
        return doInsert(items);
    }
    /** 在当前线程中执行更新操作 */
    public final int update(T[] items) {
        return doUpdate(items);
    }
    /** 在当前线程中执行删除操作 */
    public final int delete(T[] items) {
        return doDelete(items);
    }
    /** 在当前线程中执行清空操作 */
    public final int clear() {
        return doClear();
    }
    /** 创建新线程执行插入操作 */
    public final void insertAsync(T[] items) {
        executeAsync(InnerTask.INSERT, items);
    }
    /** 创建新线程执行更新操作 */
    public final void updateAsync(T[] items) {
        executeAsync(InnerTask.UPDATE, items);
    }
    /** 创建新线程执行删除操作 */
    public final void deleteAsync(T[] items) {
        executeAsync(InnerTask.DELETE, items);
    }
    /** 创建新线程执行清空操作 */
    public final void clearAsync() {
        // Clear needs no items; the CLEAR branch of doInBackground does not read the array passed
        // here.
        executeAsync(InnerTask.CLEAR, null);
    }
    /** 创建新线程执行操作 */
    private final void executeAsync(int updateType, T[] items) {
        if (mTask != null) throw new IllegalStateException();
        mTask = new InnerTask(updateType);
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, items);
    }

    /** 执行实际的数据库插入 */
    protected abstract Integer doInsert(T[] items);
    /** 执行实际的数据库更新 */
    protected abstract Integer doUpdate(T[] items);
    /** 执行实际的数据库删除 */
    protected abstract Integer doDelete(T[] items);
    /** 执行实际的数据库清空 */
    protected abstract Integer doClear();

    public interface ResultListener {
        void onResult(int n);
        void onException(Exception e);
    }

    /**
     * The type code given at construction selects which do-method runs; for example updateAsync
     * passes UPDATE (1), so doInBackground calls doUpdate on the first array argument.
     */
    private class InnerTask extends AsyncTask<T[], Void, Object> {
        public static final int INSERT = 0;
        public static final int UPDATE = 1;
        public static final int DELETE = 2;
        public static final int CLEAR = 3;

        private final int mType;

        public InnerTask(int type) {
            mType = type;
        }

        @Override
        protected Object doInBackground(T[]... objs) {
            try {
                switch (mType) {
                    case INSERT:    return DBUpdate.this.doInsert(objs[0]);
                    case UPDATE:    return DBUpdate.this.doUpdate(objs[0]);
                    case DELETE:    return DBUpdate.this.doDelete(objs[0]);
                    case CLEAR:     return DBUpdate.this.doClear();
                    // Not reached through the async entry points, which only pass the four
                    // constants; if reached it still ends as an onException callback via the
                    // catch.
                    default:        throw new InvalidParameterException();
                }
            }
            catch (Exception e) {
                // Returning the exception instead of throwing lets onPostExecute on the main
                // thread route it to onException.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            if (o instanceof Exception)         DBUpdate.this.onException((Exception) o);
            else                                DBUpdate.this.onResult((Integer) o);
        }
    }

    /**
     * The constructor replaces any listener already set on the DBUpdate, so when two wrappers
     * share one DBUpdate only the last one's listener stays in place; finish or fail runs once the
     * operation's result arrives on the main thread.
     */
    public abstract static class WrapperTask<Type> extends BaseTask {
        protected final DBUpdate mDbUpdate;
        protected final Type[] mItems;

        public WrapperTask(DBUpdate dbUpdate) {
            this(dbUpdate, null);
        }
        public WrapperTask(DBUpdate dbUpdate, Type[] items) {
            mDbUpdate = dbUpdate;
            mItems = items;
            mDbUpdate.setResultListener(new ResultListener() {
                @Override
                public void onResult(int n) {
                    finish();
                }

                @Override
                public void onException(Exception e) {
                    fail(e);
                }
            });
        }
    }

    /**
     * Built without items, so mItems stays null; clearAsync does not use them.
     */
    public static class ClearTask<Type> extends WrapperTask<Type> {
        public ClearTask(DBUpdate dbUpdate) {super(dbUpdate);}

        @Override
        protected void doExecute() {
            mDbUpdate.clearAsync();
        }
    }

    public static class DeleteTask<Type> extends WrapperTask<Type> {
        public DeleteTask(DBUpdate dbUpdate, Type[] items) {super(dbUpdate, items);}

        @Override
        protected void doExecute() {
            mDbUpdate.deleteAsync(mItems);
        }
    }

    public static class InsertTask<Type> extends WrapperTask<Type> {
        public InsertTask(DBUpdate dbUpdate, Type[] items) {super(dbUpdate, items);}

        @Override
        protected void doExecute() {
            mDbUpdate.insertAsync(mItems);
        }
    }

    public static class UpdateTask<Type> extends WrapperTask<Type> {
        public UpdateTask(DBUpdate dbUpdate, Type[] items) {
            super(dbUpdate, items);
        }

        @Override
        protected void doExecute() {
            mDbUpdate.updateAsync(mItems);
        }
    }
}
