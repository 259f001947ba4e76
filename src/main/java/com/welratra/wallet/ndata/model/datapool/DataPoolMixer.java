/*
 * Merges several MDataPooler pools into one view of IdOwner items keyed by id. When a pool is
 * added, each of its items is converted through that pool's Mixer and stored. A listener then
 * converts and stores later updates and forwards them to this mixer's own listeners. Emptiness is
 * checked across all pools before anything is cleared. Dirty flags and reset/update tasks fan out
 * to every registered pool, and the tasks are bundled into one BatchUploadTask.
 */
package com.welratra.wallet.ndata.model.datapool;

import com.welratra.wallet.ndata.model.MDataPooler;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.account.BatchUploadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataPoolMixer implements MDataPooler {
    /**
     * Per-pool reset tasks; seeded in addDataPooler and rebuilt from scratch by getResetTasks on
     * every getResetTask call.
     */
    private ArrayList<Task> mResetTasks = new ArrayList<>();
    private ArrayList<Task> mUpdateTasks = new ArrayList<>();
    /**
     * Merged view keyed by IdOwner.getId(). A later item with an id already present replaces the
     * earlier entry, so two pools both yielding id 7 leave only the last one converted.
     */
    final Map<Long, IdOwner> mItems = new HashMap<>();
    /**
     * Each pool mapped to the Mixer that turns its items into IdOwner; the key set drives the
     * dirty checks, emptiness checks and task fan-out.
     */
    private final HashMap<MDataPooler, Mixer> mPools = new HashMap<>();
    private final List<ItemListener> mItemListeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void addDataPooler(MDataPooler pooler, final Mixer mixer) {
        mPools.put(pooler, mixer);
        mResetTasks.add(pooler.getResetTask());
        mUpdateTasks.add(pooler.getUpdateTask());

        // Seeds the merged view with what the pool already holds, since the listener below only
        // sees later updates.
        for (Object item : pooler) {
            final IdOwner convert = mixer.convert(item);
            mItems.put(convert.getId(), convert);
        }

        pooler.addItemListener(new ItemListener() {
            @Override
            public void onItemsUpdated(MDataPooler pooler, List list) {
                // Converts each updated item with this pool's mixer, stores it and forwards only
                // the converted batch. Entries are only added or replaced here and are removed
                // only through checkAllPoolIsEmpty.
                List<IdOwner> converts = new ArrayList<>();
                for (Object item : list) {
                    final IdOwner convert = mixer.convert(item);
                    converts.add(convert);
                    mItems.put(convert.getId(), convert);
                }
                fireItemsUpdatedEvent(converts);
            }

            @Override
            public void onAllRemoved(MDataPooler pooler) {
                checkAllPoolIsEmpty();
            }
        });

    }

    /**
     * Clears the merged view and notifies listeners only when every registered pool reports size
     * 0, so one non-empty pool keeps all entries, including those from emptied pools.
     */
    final void checkAllPoolIsEmpty() {
        boolean notEmpty = false;
        for (MDataPooler pooler : mPools.keySet()) {
            if (pooler.size() > 0) {
                notEmpty = true;
            }
        }

        if (!notEmpty) {
            mItems.clear();
            fireAllRemovedEvent();
        }
    }

    @Override
    public boolean isDirty() {
        for (MDataPooler pooler : mPools.keySet()) {
            if (pooler.isDirty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDirty(boolean dirty) {
        for (MDataPooler pooler : mPools.keySet()) {
            pooler.setDirty(dirty);
        }
    }

    @Override
    public final void addItemListener(ItemListener listener) {
        mItemListeners.add(listener);
    }

    @Override
    public final void removeItemListener(ItemListener listener) {
        mItemListeners.remove(listener);
    }

    final void fireItemsUpdatedEvent(List<IdOwner> list) {
        for (ItemListener listener : mItemListeners) {
            listener.onItemsUpdated(this, list);
        }
    }

    private void fireAllRemovedEvent() {
        for (ItemListener listener : mItemListeners) {
            listener.onAllRemoved(this);
        }
    }

    @Override
    public Iterator<IdOwner> iterator() {
        // Iteration follows HashMap order, not the order in which items arrived.
        return mItems.values().iterator();
    }

    @Override
    public IdOwner get(long id) {
        return mItems.get(id);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    @Override
    public Task getUpdateTask() {
        // Bundles a fresh update task from each pool into one batch that runs at most 2 at a time.
        BatchUploadTask task = new BatchUploadTask();
        task.maxConcurrent = 2;
        task.addTasks(getUpdateTasks(), false);
        return task;
    }

    private Collection<Task> getUpdateTasks() {
        mUpdateTasks.clear();
        for (MDataPooler pooler : mPools.keySet()) {
            mUpdateTasks.add(pooler.getUpdateTask());
        }
        return mUpdateTasks;
    }

    @Override
    public Task getResetTask() {
        BatchUploadTask task = new BatchUploadTask();
        task.maxConcurrent = 2;
        task.addTasks(getResetTasks(), false);
        return task;
    }

    private Collection<Task> getResetTasks() {
        mResetTasks.clear();
        for (MDataPooler pooler : mPools.keySet()) {
            mResetTasks.add(pooler.getResetTask());
        }
        return mResetTasks;
    }

    /**
     * Converts an item of a mixed pool into an {@link IdOwner}.
     */
    public abstract static class Mixer<T> {
        public static Mixer TRANSFER = new Mixer() {
            @Override
            public final IdOwner convert(Object o) {
                if (!(o instanceof IdOwner)) {
                    throw new IllegalArgumentException("Mixer target must implements [IdOwner]");
                }
                return (IdOwner) o;
            }
        };

        public abstract IdOwner convert(T item);
    }

}
