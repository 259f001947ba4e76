/*
 * Runs a database query either on the calling thread or on the AsyncTask thread pool, with
 * subclasses supplying the actual lookup in doExecute. The asynchronous path hands the Query to
 * InnerTask, whose items or wrapped exception come back through onResult, onException or
 * onCancelled to a listener that is dropped after its first callback. Each instance can start at
 * most one asynchronous run, since mTask is set once and never cleared.
 */
package com.welratra.wallet.ndata;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 数据库查询
 * @param <T> 数据项类型
 */
public abstract class DBQuery<T> {
    private final Context mContext;
    private final String mFilename;
    /**
     * Set by the first executeAsync call; a second executeAsync on the same instance throws
     * IllegalStateException.
     */
    private InnerTask mTask = null;
    private ResultListener<T> mResultListener = null;

    /** 构造数据库查询操作 */
    public DBQuery(Context context, String filename) {
        // Keeps only the application context, so a query running in the background does not hold
        // on to an Activity that was passed in.
        mContext = context.getApplicationContext();
        mFilename = filename;
    }

    public Context getContext() { return mContext; }
    public String getFilename() { return mFilename; }

    /** 设置查询结果监听器 */
    public final void setResultListener(ResultListener<T> listener) {mResultListener = listener;}
    /** 查询结果 */
    protected void onResult(T[] items) {
        // The listener fires once: after it is cleared, later callbacks from this instance reach
        // no one until a new listener is set.
        if (mResultListener != null) {
            mResultListener.onResult(items);
            mResultListener = null;
        }
    }
    /** 查询异常 */
    protected void onException(Exception e) {
        if (mResultListener != null) {
            mResultListener.onException(e);
            mResultListener = null;
        }
    }
    /** 查询中取消 */
    protected void onCancelled() {
        if (mResultListener != null) {
            mResultListener.onCancelled();
            mResultListener = null;
        }
    }

    /** 在当前线程中执行查询操作 */
    public final T[] execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A no-argument Query carries a null expression, so doExecute receives a query with no
        // condition.
        return execute(new Query());
    }
    /** 在当前线程中执行查询操作 */
    public final T[] execute(Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return doExecute(query);
    }
    /** 创建新线程执行查询操作 */
    public final void executeAsync() {
        executeAsync(new Query());
    }
    /** 创建新线程执行查询操作 */
    public final void executeAsync(Query query) {
        if (mTask != null) throw new IllegalStateException();
        mTask = new InnerTask();
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, query);
    }

    /** 取消查询 */
    public final void cancel() {
        // Does nothing before executeAsync; cancel(true) may interrupt the worker, and AsyncTask
        // then calls onCancelled instead of onPostExecute.
        if (mTask != null) mTask.cancel(true);
    }

    /** 执行实际的数据库查询 **/
    protected abstract T[] doExecute(Query query) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public interface ResultListener<E> {
        void onResult(E[] items);
        void onException(Exception e);
        void onCancelled();
    }

    private class InnerTask extends AsyncTask<Query, Void, Object> {
        @Override
        protected Object doInBackground(Query... querys) {
            try {
                // Exceptions become a return value so they cross back to the main thread and reach
                // onException there.
                return DBQuery.this.doExecute(querys[0]);
            }
            catch (Exception e) {
                // 取得子类声明的数据项类型，用于错误信息
                Type superClass = DBQuery.this.getClass().getGenericSuperclass();
                Class clazz = null;
                if (superClass instanceof ParameterizedType) {
                    Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
                    if (types != null && types.length > 0) {
                        clazz = (Class) types[0];
                    }
                }
                final String itemType = clazz!=null ? clazz.getName() : "Null";
                return new Exception(DBQuery.this.getClass().getName()+"<"+itemType+"> InnerTask ERROR!", e);
            }
        }

        @Override
        protected void onPostExecute(Object s) {
            // Any result that is not an Exception, including null from doExecute, is passed on as
            // the item array.
            if (s instanceof Exception)         DBQuery.this.onException((Exception) s);
            else                                DBQuery.this.onResult((T[]) s);
        }

        @Override
        protected void onCancelled() {
            DBQuery.this.onCancelled();
        }
    }
}
