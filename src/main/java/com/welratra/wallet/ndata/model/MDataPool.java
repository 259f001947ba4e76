/*
 * Keeps an in-memory map of items that mirrors a local database and is synced in pages from a
 * remote API. reset loads the stored rows and rebuilds an (updateId, id) cursor. update sends a
 * request from that cursor and keeps paging while responses are full. It then writes the inserts,
 * updates and deletes as one composite database task, and only after that applies them to the map
 * and notifies item listeners. A state machine in setState orders these steps, and StateChanged
 * listeners let ResetTask and UpdateTask wait for them. Subclasses supply the conversions between
 * the three item forms, the queries and the API call.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.task.BaseTask;
import com.welratra.wallet.task.CompositeTask;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskResultListener;
import com.o.android.nnet.ResponseCallback;
import com.o.android.util.EventDispatcher;
import com.o.android.util.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Type is the in-memory item, RawType the database row read by createDbQuery and written by
 * createDbUpdate, and BeanType the element parsed from an API response.
 */
public abstract class MDataPool<Type, RawType, BeanType>
        implements MDataPooler<Type, RawType, BeanType> {
    private static final String TAG = "MDataPool";
    private static final boolean DEBUG = true;
    private final Context mContext;
    /**
     * When true, a response with any beans at all triggers another request, so only an empty
     * response ends paging.
     */
    private final boolean mAckRequired;

    /**
     * 创建线程的ID，用于检查调用线程
     */
    private final long mThreadId = Thread.currentThread().getId();

    private Account mAccount;
    private boolean mDirty = false;

    /**
     * The in-flight API request, null when none; sendUpdateRequest throws if it is still set, so
     * at most one request runs at a time.
     */
    MaoAPIRequest mRequest;
    /**
     * The pending database write, null when none; updateDb refuses to start a second one while
     * this is set.
     */
    CompositeTask mUpdateDbTaskSequence;
    /**
     * Cursor of the last applied change; -1 for both means nothing has been loaded or synced yet.
     */
    long mMaxUpdateId = -1;
    long mMaxIdOfLastUpdate = -1;

    public MDataPool(Context context, boolean ackRequired) {
        mContext = context;
        mAckRequired = ackRequired;
    }

    public MDataPool(Context context) {
        this(context, false);
    }

    private void checkThread() {
        if (mThreadId != Thread.currentThread().getId())
            throw new IllegalThreadStateException();
    }

    @Override
    public Iterator<Type> iterator() {
        // Iterates HashMap values, so the order is unspecified; unlike the state methods this does
        // not check the thread.
        return mItems.values().iterator();
    }

    protected final Account getAccount() {
        return mAccount;
    }

    protected final Context getContext() {
        return mContext;
    }

    public Type get(long id) {
        return mItems.get(id);
    }

    public int size() {
        return mItems.size();
    }

    public boolean isDirty() { // 必须在创建线程调用
        checkThread();
        // Also reports dirty while an update runs or after one failed; entering IDLE clears
        // mDirty.
        return mDirty || mState == State.UPDATING || mState == State.FAILED_TO_UPDATE;
    }

    public void setDirty(boolean dirty) { // 必须在创建线程调用
        checkThread();
        mDirty = dirty;
    }
    
	protected void startRefreshing() {
		checkThread();

		// Acts only after update() has set UPDATE mode (mUpdateMode is null before that),
		// switching to REFRESH and wiping both the memory state and the stored rows; update() sets
		// the mode back to UPDATE.
		if (mUpdateMode == UpdateMode.UPDATE) {
			mUpdateMode = UpdateMode.REFRESH;
			clear();
			createDbUpdate(mAccount, mContext).clear();
		}
	}
	
	protected int getUpdateLimit() {
		// Page size: a response holding this many beans is taken as possibly incomplete and
		// another page is requested.
		return 100;
	}

	/**
	 * Pending batch that accumulates items across pages; it is applied and cleared when a sync
	 * ends, and it is also used to hand the rows loaded by reset to listeners.
	 */
	final List<Type> mUpdatedItems = new ArrayList<Type>();

	@Override
    public final void addItemListener(ItemListener listener) {
	    checkThread();
		mItemListeners.add(listener);
	}

	@Override
    public final void removeItemListener(ItemListener listener) {
	    checkThread();
		mItemListeners.remove(listener);
	}
	
	/**
	 * Callers clear the list right after this returns, so a listener that keeps the items must
	 * copy them.
	 */
	final void fireItemsUpdatedEvent(List<Type> mUpdatedItems) {
    	for (ItemListener listener : mItemListeners)
    		listener.onItemsUpdated(this, mUpdatedItems);
	}

	private void fireAllRemovedEvent() {
    	for (ItemListener listener : mItemListeners)
    		listener.onAllRemoved(this);
	}

	public final State getState() {
	    checkThread();
		return mState;
	}

	/**
	 * 切换状态，不允许的状态切换会抛出异常
	 * @param state
	 * @throws IllegalArgumentException
	 */
    final void setState(State state) {
	    checkThread();

	    final boolean valid;
	    // From IDLE or FAILED_TO_UPDATE the pool may go to RESETTING or UPDATING, from RESETTING
	    // to IDLE or FAILED_TO_RESET, and from UPDATING to IDLE or FAILED_TO_UPDATE.
	    // FAILED_TO_RESET falls to default and allows no move, so, for example, FAILED_TO_RESET ->
	    // RESETTING throws.
	    switch (mState) {
	    case IDLE:
	    case FAILED_TO_UPDATE:
	        valid = state == State.RESETTING || state == State.UPDATING;
	        break;
	    case RESETTING:
	        valid = state == State.IDLE || state == State.FAILED_TO_RESET;
	        break;
	    case UPDATING:
	        valid = state == State.IDLE || state == State.FAILED_TO_UPDATE;
	        break;
	    default:
	        valid = false;
	    }

	    if (!valid) {
	        throw new IllegalArgumentException(mState.toString() + " -> " + state.toString());
	    } else if (DEBUG) {
	        // 状态切换描述，构建后不输出
	        new StringBuilder().append(getClass().getName()).append(": ")
	                .append(mState.toString()).append(" -> ").append(state.toString());
	    } // if
	    switch (state) {
	    case IDLE:
	        mDirty = false;
	        break;
	    }

	    // The state is stored before notifying, so listeners that call getState see the new value.
	    mState = state;

	    StateChanged.notifyListeners();
	} // setState(.)

	private void clear() {
    	mMaxUpdateId = -1;
    	mMaxIdOfLastUpdate = -1;
    	mUpdatedItems.clear();


        // onAllRemoved fires only when the map held something, so clearing an empty pool sends no
        // event.
        if (mItems.size() > 0) {
            mItems.clear();
            fireAllRemovedEvent();
        }
    }

	final void reset(Account account) {
	    checkThread();
		// Going to RESETTING first means reset throws unless the pool is IDLE or FAILED_TO_UPDATE.
		setState(State.RESETTING);

		mAccount = account;

		clear();

		// A null account leaves the pool empty and returns straight to IDLE.
		if (mAccount == null) {
			setState(State.IDLE);
		} else {
			DBQuery query = createDbQuery(mAccount, mContext);
			query.setResultListener(new DBQuery.ResultListener() {
				@Override
                public void onResult(Object[] items) {
					for (int i = 0; i < items.length; i++) {
						@SuppressWarnings("unchecked")
						Type item = convertRawToItem((RawType) items[i]);
						long key = getIdOfItem(item);
						long updateId = getUpdateIdOfItem(item);
						
						mItems.put(key, item);
						mUpdatedItems.add(item);
						
				        // Rebuilds the cursor from stored rows. Rows (key 5, update 10), (key 3,
				        // update 12) and (key 7, update 8) give mMaxUpdateId 12 and
				        // mMaxIdOfLastUpdate 3, because only keys at the maximum updateId raise
				        // the id.
				        if (mMaxUpdateId < updateId) {
				        	mMaxUpdateId = updateId;
				        	mMaxIdOfLastUpdate = key;
				        } else if (mMaxUpdateId == updateId && mMaxIdOfLastUpdate < key) {
				        	mMaxIdOfLastUpdate = key;
				        }
					} // for

                    // All loaded rows are delivered in one event rather than one event per row.
                    if (mUpdatedItems.size() > 0) {
                        fireItemsUpdatedEvent(mUpdatedItems);
                        mUpdatedItems.clear();
                    } // if

					setState(State.IDLE);
				}

				@Override
                public void onException(Exception ex) {
					// The failure is reported as FAILED_TO_RESET.
					setState(State.FAILED_TO_RESET);
				}

                @Override
                public void onCancelled() {
                }
            });
			query.executeAsync(new Query(createQueryExpression()));
		} // if-else
	} // reset(.)

	final void update() {
	    checkThread();
		
		// A call during an update or reset is ignored, leaving the running one to finish.
		if (mState == State.UPDATING || mState == State.RESETTING)
			return;

		setState(State.UPDATING);

		if (mAccount == null) {
			setState(State.IDLE);
		} else {
		    mUpdateMode = UpdateMode.UPDATE;
		    
		    // Pending items from pages that were not yet written take priority as the cursor. For
		    // example, in ascending order with pending updateIds 20 and 21, the request resumes
		    // from the item with updateId 21.
		    if (mUpdatedItems.size() > 0) {
		        int pos = isUpdateDescend()?0:mUpdatedItems.size()-1;
		        Type item = mUpdatedItems.get(pos);
                sendUpdateRequest(getUpdateIdOfItem(item), getIdOfItem(item));
		    } else {
		        sendUpdateRequest(mMaxUpdateId, mMaxIdOfLastUpdate);
		    }
		}
	}

	/**
	 * 是否按降序排列；默认升序，即取列表最后一项作为最后更新项
	 * @return
	 */
	public boolean isUpdateDescend() {
        return false;
    }

	final void stopUpdating() {
	    checkThread();
		// Cancels both the request and the database write, then reports IDLE; the pending batch in
		// mUpdatedItems is kept.
		if (mState == State.UPDATING) {
			if (mRequest != null) {
				mRequest.cancelSync();
				mRequest = null;
			}

			if (mUpdateDbTaskSequence != null) {
				mUpdateDbTaskSequence.cancel();
				mUpdateDbTaskSequence = null;
			}

			setState(State.IDLE);
		} // if
	} // stopUpdating()

	private void sendUpdateRequest(long updateId, long lastId) {
		if (mRequest != null)
			throw new IllegalStateException();

        mRequest = new MaoAPIRequest();
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
			@Override
            public void onResponse(MaoAPIResponse response) {
				// Cleared before handling the response so that updateItems can send the next page.
				mRequest = null;
				if (response.isSuccess()) {
					updateItems(onUpdateResponse(response));
				} else {
					setState(State.FAILED_TO_UPDATE);
				} // if
			}

			@Override
            public void onException(Exception ex) {
                mRequest = null;
				setState(State.FAILED_TO_UPDATE);
			}

            @Override
            public void onCancelled() {
            }
        });
		mRequest.addAPI(createUpdateApi(mUpdateMode, updateId, lastId, getUpdateLimit()));
		mRequest.send();
	}

	final void updateItems(List<BeanType> beans) {
		final int N = beans.size();
		Type updated = null;

        for (int i = 0; i < N; i++) {
        	final BeanType bean = beans.get(i);
        	updated = convertBeanToItem(bean);
            mUpdatedItems.add(updated);
        } // for

        // Paging stops on a short page unless an ack is required, in which case it stops only on
        // an empty page. With limit 100 and no ack, 37 beans are written, while 100 beans trigger
        // a request that resumes from the last bean of this page.
        if (N < getUpdateLimit() && (!mAckRequired || N <= 0)) { // 更新不足
            if (mUpdatedItems.size() > 0) {
                List<RawType> insertedRawItems = new ArrayList<RawType>();
                List<RawType> updatedRawItems = new ArrayList<RawType>();
                List<RawType> deletedRawItems = new ArrayList<RawType>();

                for (Type item : mUpdatedItems) {
                    // Each item is classified against the current map: a known id is updated if
                    // valid or deleted if not, and an unknown id is inserted.
                    if (mItems.containsKey(getIdOfItem(item))) {
                        if (isValid(item)) {
                            updatedRawItems.add(convertItemToRaw(item));
                        } else {
                            deletedRawItems.add(convertItemToRaw(item));
                        } // if-else
                    } else {
                        insertedRawItems.add(convertItemToRaw(item));
                    } // if-else
                } // for

                updateDb(insertedRawItems, updatedRawItems,
                        deletedRawItems);
            } else {
                // Nothing arrived across all pages, so nothing is written.
                setState(State.IDLE);
            } // if-else
        } else {
        	// 返回数量达到上限（或需要确认），从最后一项继续请求
            sendUpdateRequest(getUpdateIdOfItem(updated), getIdOfItem(updated));
        } // if
	}

	/**
	 * 局部数据更新
	 * @param item
	 */
	protected void updateLocalItem(Type item) {

		List<RawType> insertedRawItems = new ArrayList<RawType>();
		List<RawType> updatedRawItems = new ArrayList<RawType>();
		List<RawType> deletedRawItems = new ArrayList<RawType>();

		// Only existing items can be changed. This path passes doMaxIdUpdate false, so the cursor,
		// the item events and the state are left as they are.
		if(!mItems.containsKey(getIdOfItem(item)) ){
			throw new IllegalAccessError("can not update item not exists!");
		} else if (isValid(item)) {
			updatedRawItems.add(convertItemToRaw(item));
		} else {
			deletedRawItems.add(convertItemToRaw(item));
		}
		updateDb(insertedRawItems, updatedRawItems,
				deletedRawItems, false);
	}

    private void updateDb(List<RawType> insertedItems, List<RawType> updatedItems,
            List<RawType> deletedItems) {
		updateDb(insertedItems, updatedItems, deletedItems, true);
	}

	private void updateDb(List<RawType> insertedItems, List<RawType> updatedItems,
			List<RawType> deletedItems, boolean doMaxIdUpdate) {
		if (mUpdateDbTaskSequence != null)
			throw new IllegalStateException();

        // Insert, update and delete tasks are added in that order, and each is added only when its
        // list is not empty.
        mUpdateDbTaskSequence = new CompositeTask();

        if (insertedItems.size() > 0) {
        	mUpdateDbTaskSequence.add(new DBUpdate.InsertTask<RawType>(
        			createDbUpdate(mAccount, mContext),
        			insertedItems.toArray(createRawItemArray(0))));
        }

        if (updatedItems.size() > 0) {
        	mUpdateDbTaskSequence.add(new DBUpdate.UpdateTask<RawType>(
        			createDbUpdate(mAccount, mContext),
        			updatedItems.toArray(createRawItemArray(0))));
        }

        if (deletedItems.size() > 0) {
        	mUpdateDbTaskSequence.add(new DBUpdate.DeleteTask<RawType>(
        			createDbUpdate(mAccount, mContext),
        			deletedItems.toArray(createRawItemArray(0))));
        }

        mUpdateDbTaskSequence.addResultListener(new TaskResultListener() {
			@Override
            public void onFinished() {
				mUpdateDbTaskSequence = null;

				// The map changes only after the database write succeeds, so the map follows what
				// was stored.
				for (Type item : mUpdatedItems)
					if (isValid(item))
						mItems.put(getIdOfItem(item), item);
					else
						mItems.remove(Long.valueOf(getIdOfItem(item)));

				if (doMaxIdUpdate){
					int pos = isUpdateDescend()?0:mUpdatedItems.size()-1;
					Type item = mUpdatedItems.get(pos);

					mMaxUpdateId = getUpdateIdOfItem(item);
					mMaxIdOfLastUpdate = getIdOfItem(item);

					fireItemsUpdatedEvent(mUpdatedItems);
					mUpdatedItems.clear();

					setState(State.IDLE);
				}
			}

			@Override
            public void onFailed(Exception ex) {
				// The failed batch is dropped, so the next update resumes from the last stored
				// cursor.
				mUpdateDbTaskSequence = null;
				mUpdatedItems.clear();
				setState(State.FAILED_TO_UPDATE);
			}

            @Override
            public void onCancelled() {
                // The state is left alone because stopUpdating, which cancels this task, sets IDLE
                // itself.
                mUpdateDbTaskSequence = null;
			}
		});

		mUpdateDbTaskSequence.execute();
	}	
	

	public static enum State {
		IDLE, RESETTING, UPDATING, FAILED_TO_RESET, FAILED_TO_UPDATE
	}

	public static enum UpdateMode {
		UPDATE, REFRESH
	}

    static class ResetTask extends BaseTask {
        private final MDataPool mDataPool;

        public ResetTask(MDataPool dataPool) {
            mDataPool = dataPool;
        }

        @Override
        protected void doExecute() {
        	// Stopping first moves an UPDATING pool to IDLE, since setState would reject UPDATING
        	// -> RESETTING; the listener is added afterwards so that IDLE is not mistaken for
        	// completion.
        	mDataPool.stopUpdating();
            mDataPool.StateChanged.addListener(new StateListener() {
                @Override
                public void onEvent(MDataPool dataPool) {
                    switch (dataPool.getState()) {
                    case IDLE:
                        dataPool.StateChanged.removeListener(this);
                        finish();
                        break;
                    case FAILED_TO_RESET:
                        dataPool.StateChanged.removeListener(this);
                        fail();
                        break;
                    } // switch
                }
            }); // addListener(.)
            
            // If a reset is already running, the task just waits for its outcome through the
            // listener.
            if (mDataPool.getState() != State.RESETTING)
            	mDataPool.reset(AccountSet.getInstance().getCurrentAccount());
        }
    } // ResetTask

    static class UpdateTask extends Task {
        private final MDataPool mDataPool;

        StateListener mStateListener = new StateListener() {
            @Override
            public void onEvent(MDataPool dataPool) {
                switch (dataPool.getState()) {
                case IDLE:
                    dataPool.StateChanged.removeListener(this);
                    finish();
                    break;
                case FAILED_TO_UPDATE:
                    dataPool.StateChanged.removeListener(this);
                    fail();
                    break;
                } // switch
            }
        };

        public UpdateTask(MDataPool dataPool) {
            mDataPool = dataPool;
        }

        @Override
        protected void doExecute() {
            // A pool that is resetting or failed to reset cannot update, so the task fails at
            // once.
            switch (mDataPool.getState()) {
            case RESETTING:
            case FAILED_TO_RESET:
                fail();
                return;
            }
            mDataPool.StateChanged.addListener(mStateListener);
            // If an update is already running, update() returns and the listener waits for that
            // update's outcome.
            mDataPool.update();
        }

        @Override
        protected void doCancel() {
        	// The listener is removed before stopUpdating so that the IDLE it produces does not
        	// finish the task as a success.
        	mDataPool.StateChanged.removeListener(mStateListener);
        	mDataPool.stopUpdating();
        	finishCanceling();
        }
    } // UpdateTask

	/**
	 * Null until the first update(); each request reads it through createUpdateApi.
	 */
	private UpdateMode mUpdateMode;
	/**
	 * Keyed by getIdOfItem; holds only items confirmed by the database load or a completed write.
	 */
	final Map<Long, Type> mItems = new HashMap<Long, Type>();
	private final List<ItemListener> mItemListeners = new ArrayList<ItemListener>();
	private State mState = State.IDLE;
	/**
	 * Fired after every accepted state change.
	 */
	public final EventDispatcher<StateListener, MDataPool<Type, RawType, BeanType>> StateChanged =
			new EventDispatcher<StateListener, MDataPool<Type, RawType, BeanType>>(this);

	public interface StateListener extends EventListener<MDataPool> {
	}

	protected abstract Query.Expression createQueryExpression();
	protected abstract DBQuery createDbQuery(Account account, Context context);
	protected abstract DBUpdate createDbUpdate(Account account, Context context);
	protected abstract RawType[] createRawItemArray(int size);
	/**
	 * Receives the mode, the cursor (update id, then item id) and the page size for one request.
	 */
	protected abstract MaoAPI createUpdateApi(UpdateMode mode,
			long lastUpdateId, long lastId, int limit);
	protected abstract Type convertBeanToItem(BeanType bean);
	protected abstract RawType convertItemToRaw(Type item);
	protected abstract Type convertRawToItem(RawType item);
	protected abstract List<BeanType> onUpdateResponse(MaoAPIResponse response);
	protected abstract boolean isValid(Type item);
	protected abstract long getIdOfItem(Type item);

	protected abstract long getUpdateIdOfItem(Type item);

	@Override
	public Task getResetTask() {
		return new ResetTask(this);
	}

	@Override
	public Task getUpdateTask() {
		return new UpdateTask(this);
	}

	/**
	 * 通过任务管理器执行数据更新
	 * @param dataPool
	 */
	public static void updateViaTask(MDataPool dataPool){
		new UpdateTask(dataPool).executeByTaskManager();
	}
}
