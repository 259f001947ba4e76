/*
 * Base for units of work with a checked state machine. execute calls preExecute only on the first
 * run, then doExecute. Subclasses end each run with finish or fail, and cancel goes through
 * CANCELING and doCancel to CANCELED. Every accepted change notifies StateChanged listeners first,
 * then one-shot result listeners for FINISHED, FAILED or CANCELED. A task that finished or failed
 * can be run again.
 */
package com.welratra.wallet.task;

import android.os.Handler;

import com.o.android.util.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class Task {

	public static final boolean DEBUG = false;
	
	private final long mThreadId; 

	private final Handler mHandler;
	
	private Runnable mTimeoutProcessor;
	
	private Exception mException;
	
	/**
	 * Result listeners are dropped after one outcome; add them again to hear about a rerun.
	 */
	private List<TaskResultListener> mResultListeners;
	
	/**
	 * Fires on every accepted state change with this task as sender; group and manager listeners
	 * hang off it.
	 */
	public final EventDispatcher<TaskStateListener, Task> StateChanged;
	
	private TaskState mState;
	
	public Task() {
		mThreadId = 0;
		mHandler = null;
		mTimeoutProcessor = null;
		mException = null;
		mResultListeners = new ArrayList<TaskResultListener>();
		StateChanged = new EventDispatcher<TaskStateListener, Task>(this);
		mState = TaskState.CREATED;
	}
	
	protected void checkThread() {
		if (mThreadId != Thread.currentThread().getId()) {
			throw new IllegalThreadStateException();
		}
	}
	
	protected String toTimeoutMessage() {
		return getClass().toString();
	}
	
	/**
	 * Created once per task and reused.
	 */
	private Runnable getTimeoutProcessor() {
		if (mTimeoutProcessor == null) {
			mTimeoutProcessor = new TimeoutProcessor(this);
		}
		return mTimeoutProcessor;
	}
	
	/**
	 * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
	 */
	protected long getTimeoutInterval() {
		return 10 * 60 * 1000;
	}
	
	public Exception getException() {
		return mException;
	}
	
	public final void addResultListener(TaskResultListener listener) {
		mResultListeners.add(listener);
	}
	
	public final void removeResultListener(TaskResultListener listener) {
		mResultListeners.remove(listener);
	}
	
	public final TaskState getState() {
		return mState;
	}
	
	/**
	 * Allowed moves are CREATED, FINISHED or FAILED to RUNNING or CANCELING; RUNNING to FINISHED,
	 * FAILED or CANCELING; and CANCELING to CANCELED. CANCELED accepts no move, and a rejected
	 * move throws before the state changes.
	 */
	private void setState(TaskState newState) {
		boolean ok = false;
		
		switch (mState) {
		case CREATED:
		case FINISHED:
		case FAILED:
			ok = (newState == TaskState.RUNNING || newState == TaskState.CANCELING);
			break;
		case RUNNING:
			ok = (newState == TaskState.FINISHED || newState == TaskState.FAILED || newState == TaskState.CANCELING);
			break;
		case CANCELING:
			ok = (newState == TaskState.CANCELED);
			break;
		}
		
		if (!ok) {
			throw new IllegalArgumentException(getClass().getName() + ": " + mState.toString() + " -> " + newState.toString());
		}
		
		mState = newState;
		// State listeners run before result listeners and see the new state through getState.
		StateChanged.notifyListeners();
		
		switch (newState) {
		case FINISHED:
			if (mResultListeners.size() > 0) {
				// The list is swapped before the loop, so listeners added during a callback wait
				// for the next outcome.
				List<TaskResultListener> listeners = mResultListeners;
				mResultListeners = new ArrayList<TaskResultListener>();
				for (TaskResultListener l : listeners) {
					l.onFinished();
				}
			}
			break;
		case FAILED:
			if (mResultListeners.size() > 0) {
				List<TaskResultListener> listeners = mResultListeners;
				mResultListeners = new ArrayList<TaskResultListener>();
				for (TaskResultListener l : listeners) {
					l.onFailed(getException());
				}
			}			
			break;
		case CANCELED:
			if (mResultListeners.size() > 0) {
				List<TaskResultListener> listeners = mResultListeners;
				mResultListeners = new ArrayList<TaskResultListener>();
				for (TaskResultListener l : listeners) {
					l.onCancelled();
				}
			}
			break;
		}		
	}

	/**
	 * Called by subclasses to end a run. While CANCELING it ends the cancel instead, so work that
	 * completes after a cancel request still settles as CANCELED.
	 */
	public final void finish() {
		switch (getState()) {
		case CANCELING:
			finishCanceling();
			break;
		default:
			setState(TaskState.FINISHED);
			break;
		}		
	}
	
	public final void fail() {
		switch (getState()) {
		case CANCELING:
			finishCanceling();
			break;
		default:
			setState(TaskState.FAILED);
			break;
		}
	}
	
	/**
	 * Stores the exception first, so onFailed listeners receive it through getException.
	 */
	public void fail(Exception e) {
		mException = e;
		
		switch (getState()) {
		case CANCELING:
			finishCanceling();
			break;
		default:
			setState(TaskState.FAILED);
			break;
		}
	}

	public void finishCanceling() {
		setState(TaskState.CANCELED);
	}
	
	protected abstract void doExecute();
	
	protected void preExecute() {
		// Do nothing.
	}

	/**
	 * A RUNNING task is left alone; CANCELING or CANCELED refuse to run again.
	 */
	public void execute() {
		switch (mState) {
		case CREATED:
			preExecute();
			// fall through
		case FINISHED:
		case FAILED:
			setState(TaskState.RUNNING);
			doExecute();
			break;
		case CANCELING:
		case CANCELED:
			throw new IllegalStateException();
		}
	}
	
	protected abstract void doCancel();
	
	/**
	 * A task that is not running is canceled at once, with no doCancel call. A running one stays
	 * CANCELING until doCancel or its own work calls a completion method. A task already CANCELING
	 * or CANCELED is left as it is.
	 */
	public void cancel() {
		switch (mState) {
		case CREATED:
		case FINISHED:
		case FAILED:
			setState(TaskState.CANCELING);
			setState(TaskState.CANCELED);
			break;
		case RUNNING:
			setState(TaskState.CANCELING);
			doCancel();
			break;
		}
	}
	
	/**
	 * Hands the task to the shared manager, which must already have been created with a Context.
	 */
	public void executeByTaskManager() {
		TaskManager.getInstance().submit(this);
	}
	
}
