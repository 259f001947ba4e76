/*
 * Process-wide runner for tasks, with its own IDLE, RUNNING, STOPPING and STOPPED states. submit
 * wakes an idle manager, stores the task in a plain TaskGroup and runs it. ManagerTaskListener
 * removes ended tasks, retries failed ones and returns the manager to IDLE or STOPPED.
 * StopManagerTask drives stopping, and network events and scheduleDelayed both push in a NoopTask
 * to prompt retries.
 */
package com.welratra.wallet.task;

import android.content.Context;
import android.os.Handler;

import com.o.android.nnet.NetworkManager;
import com.o.android.util.EventDispatcher;

public final class TaskManager {

	private static TaskManager instance = null;

	/**
	 * Null until getInstance(Context) has run once.
	 */
	public static TaskManager getInstance() {
		return instance;
	}
	
	public static TaskManager getInstance(Context context) {
		if (instance == null) {
			instance = new TaskManager(context);
		}
		return instance;
	}
	
    public String name;
    public final EventDispatcher<TaskManagerListener, TaskManager> stateChanged;
    public TaskManagerState state;
    /**
     * Carries delayed submissions as message 0; StopManagerTask removes them.
     */
    final Handler handler;
    public final TaskGroup tasks;
    
    private final TaskStateListener taskListener;
    private final long timestamp;
    private final int flags;
    private final Context context;

    private TaskManager(Context context) {
    	timestamp = 0L;
    	stateChanged = new EventDispatcher<TaskManagerListener, TaskManager>(this);
    	state = TaskManagerState.IDLE;
    	flags = 0;
    	handler = new TaskManagerHandler(this);
    	tasks = new TaskGroup(false);
    	taskListener = new ManagerTaskListener(this);

    	this.context = context;
    	// The network listener is never removed here, so every later network event reaches
    	// NetworkListener.
    	NetworkManager.getInstance().listeners.addListener(new NetworkListener(this));
    }
    
    /**
     * Allowed moves are IDLE to RUNNING or STOPPING, RUNNING to IDLE or STOPPING, STOPPING to
     * STOPPED, and STOPPED to IDLE. Any other move throws before the state changes, and listeners
     * are notified after the change.
     */
    public final void transitionTo(TaskManagerState newState) {
		boolean ok = false;
		
		switch (state) {
		case IDLE:
			ok = (newState == TaskManagerState.RUNNING || newState == TaskManagerState.STOPPING);
			break;
		case RUNNING:
			ok = (newState == TaskManagerState.IDLE || newState == TaskManagerState.STOPPING);
			break;
		case STOPPING:
			ok = (newState == TaskManagerState.STOPPED);
			break;
		case STOPPED:
			ok = (newState == TaskManagerState.IDLE);
			break;
		}
		
		if (!ok) {
			throw new IllegalArgumentException(state.toString() + " -> " + newState.toString());
		}
		
		state = newState;
		stateChanged.notifyListeners();
    }
    
    /**
     * A task already held, even inside a nested group, throws. In STOPPING or STOPPED the task is
     * ignored without running. The manager listener is added before execute, so a task that ends
     * synchronously is still seen.
     */
    public final void submit(Task task) {
    	if (tasks.contains(task)) {
    		throw new IllegalArgumentException();
    	}
    	
    	switch (state) {
    	case IDLE:
    		transitionTo(TaskManagerState.RUNNING);
    		// fall through
    	case RUNNING:
    		tasks.add(task);
    		task.StateChanged.addListener(taskListener);
    		task.execute();
    		break;
    	}   	
    }
    
    /**
     * Posts a NoopTask to be submitted after 2000 ms; if the manager is stopping by then, submit
     * ignores it.
     */
    public final void scheduleDelayed() {
    	NoopTask task = new NoopTask();
    	switch (state) {	
    	case IDLE:
    	case RUNNING:
    		// Message 0 carries a task to submit.
    		handler.sendMessageDelayed(handler.obtainMessage(0, task), 2000);
    		break;
    	default:
    		throw new IllegalStateException();
    	}
    }
    
}
