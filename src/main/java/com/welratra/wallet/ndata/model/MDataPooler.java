/*
 * Read-side contract of a data pool: lookup by id, size, iteration, a dirty flag, item listeners,
 * and tasks that reset or update the pool.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.task.Task;

import java.util.Iterator;
import java.util.List;

/**
 * MDataPooler : Model-Data-Pooler
 * 
 */
public interface MDataPooler<Type, RawType, BeanType> extends Iterable<Type> {
	/**
	 * Receives batches of changed items, or a notice that everything was removed.
	 */
	public interface ItemListener {
		void onItemsUpdated(MDataPooler dataPool, List items);
		void onAllRemoved(MDataPooler dataPool);
	}

	public static enum UpdateMode {
		UPDATE, REFRESH
	}

	public Type get(long id);
	public int size();
	public boolean isDirty();
	public void setDirty(boolean dirty);

	@Override
	public Iterator<Type> iterator();

	public void addItemListener(ItemListener listener);
	public void removeItemListener(ItemListener listener);

	public Task getResetTask();
	public Task getUpdateTask();
}
