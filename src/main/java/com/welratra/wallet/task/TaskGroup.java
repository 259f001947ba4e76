/*
 * Task made of child tasks. With workAsTask true, running the group runs every child, and
 * GroupTaskListener settles the group as children end. The group finishes or cancels according to
 * the last child to leave, and fails when only failed children remain. With false the group is a
 * plain container, as TaskManager uses it, and execute, cancel and executeByTaskManager throw.
 */
package com.welratra.wallet.task;

import java.util.ArrayList;
import java.util.List;

public class TaskGroup extends Task {

	private static final Task[] EMPTY_TASK_ARRAY = new Task[0];
	
	private TaskStateListener mTaskStateListener;
	
	protected final List<Task> mTasks;
	
	/**
	 * When false, GroupTaskListener still drops ended children but never changes the group's own
	 * state.
	 */
	final boolean mWorkAsTask;
	
	protected TaskStateListener getTaskStateListener() {
		if (mTaskStateListener == null) {
			mTaskStateListener = new GroupTaskListener(this);
		}
		return mTaskStateListener;
	}
	
	public TaskGroup(boolean workAsTask) {
		mTasks = new ArrayList<Task>();
		mWorkAsTask = workAsTask;
	}
	
	/**
	 * Joins child messages; a group holding A and B gives "class ...TaskGroup(class ...A,class
	 * ...B)".
	 */
	@Override
	protected String toTimeoutMessage() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().toString());
		sb.append("(");
		if (mTasks.size() > 0) {
			sb.append(mTasks.get(0).toTimeoutMessage());
			for (int i = 1; i < mTasks.size(); ++i) {
				sb.append(",");
				sb.append(mTasks.get(i).toTimeoutMessage());
			}
		}
		sb.append(")");
		return sb.toString();
	}
	
	public TaskGroup() {
		this(true);
	}

	public int size() {
		return mTasks.size();
	}
	
	/**
	 * Searches nested groups too, by identity, so TaskManager.submit rejects a task held at any
	 * depth.
	 */
	public boolean contains(Task task) {
		for (Task t : mTasks) {
			if (t == task) return true;
			if ((t instanceof TaskGroup) && ((TaskGroup) t).contains(task)) return true;
		}
		return false;
	}

	public boolean containsInstanceOf(Class type) {
		for (Task t : mTasks) {
			if (type.isInstance(t)) return true;
			if ((t instanceof TaskGroup) && ((TaskGroup) t).containsInstanceOf(type)) return true;
		}
		return false;		
	}
	
	/**
	 * Depth-first: a matching nested group is listed before its own matches. The unchecked cast
	 * holds because isInstance passed.
	 */
	public <T extends Task> List<T> getInstancesOf(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Task t : mTasks) {
			if (type.isInstance(t)) {
				list.add((T)t);
			}
			if (t instanceof TaskGroup) {
				list.addAll(((TaskGroup) t).getInstancesOf(type));
			}
		}
		return list;
	}
	
	public Task get(int index) {
		return mTasks.get(index);
	}
	
	public Task[] toArray() {
		return mTasks.toArray(EMPTY_TASK_ARRAY);
	}
	
	/**
	 * Children already present by equals are ignored, so each child gets the group listener once.
	 */
	public void add(Task task) {
		if (!mTasks.contains(task)) {
			mTasks.add(task);
			task.StateChanged.addListener(getTaskStateListener());
		}
	}
	
	protected boolean remove(Task task) {
		return mTasks.remove(task);
	}
	
	protected void clear() {
		mTasks.clear();
	}
	
	@Override
	public void execute() {
		if (!mWorkAsTask) {
			throw new UnsupportedOperationException();
		}
		super.execute();
	}
	
	@Override
	public void cancel() {
		if (!mWorkAsTask) {
			throw new UnsupportedOperationException();
		}
		super.cancel();
	}
	
	@Override
	public void executeByTaskManager() {
		if (!mWorkAsTask) {
			throw new UnsupportedOperationException();
		}
		super.executeByTaskManager();
	}
	
	@Override
	protected void doExecute() {
		if (mTasks.size() > 0) {
			// Uses a snapshot, because a child that ends inside execute is removed from mTasks by
			// the listener, which would break iteration over the live list.
			Task[] tasks = toArray();
			for (int i = 0; i < tasks.length; ++i) {
				tasks[i].execute();
			}
		}
		else {
			// An empty group finishes straight away.
			finish();
		}
	}

	@Override
	protected void doCancel() {
		if (mTasks.size() > 0) {
			Task[] tasks = toArray();
			for (int i = 0; i < tasks.length; ++i) {
				tasks[i].cancel();
			}
		}
		else {
			// Likewise, an empty group is canceled straight away.
			finishCanceling();
		}
	}
	
}
