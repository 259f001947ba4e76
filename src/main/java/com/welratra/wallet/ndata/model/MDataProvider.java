/*
 * Keeps a filtered, sorted copy of pooled items and hands it out as a growing prefix of pages.
 * Pool events reach the private listener, go through freshDatas, where checkAndFresh adds,
 * replaces or removes items by id, then sort rebuilds the sorted list and its first page before
 * listeners are told. drink instead reloads every valid item straight from the pool and sorts
 * without notifying. loadMore widens the visible prefix one page at a time. setMDataPool must come
 * before drink, and drink or a non-empty freshDatas before totalSize or totalAmount, because
 * mVailidDatas stays null until then.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.model.datapool.IdOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 提供分页，数据存放和取出
 */
public class MDataProvider implements Iterable {
	private Context mContext;
    private int mRequestCode;
    public  int mSectionIndex;

    /**
     * Full sorted copy of mVailidDatas, rebuilt by every sort; the visible page is always a prefix
     * of it.
     */
    private List mSortedDatas = new ArrayList();
    private List mVailidDatas;// 与添加进来进来的List不是同一个引用
    /**
     * Visible prefix handed to listeners and iterator(); being copy-on-write, an iterator taken
     * here is a snapshot and is not broken by the clear and addAll that paging performs.
     */
    private List mFreshPagedDatas = new CopyOnWriteArrayList();

    private int mPageSize = 10;// 默认的分页大小

	private MDataPooler mMDataPool;

    // null means natural order if the datas are Comparable
    private Comparator mComparator;

    private Filter mFilter;

    /**
     * Default totalizer counts each item as 0, so totalAmount is 0 until setTotalizer is called.
     */
    private Totalizer mTotalizer = new Totalizer() {
        public double getAmout(Object data) {
            return 0.0;
        }
    };

    /**
     * True only while mSortedDatas holds more items than the visible prefix; reset by sort and
     * clear.
     */
    private boolean hasMore = false;

    public int getSectionIndex() {
        return mSectionIndex;
    }

    public void setSectionIndex(int mSectionIndex) {
        this.mSectionIndex = mSectionIndex;
    }

	public int getPageSize() {
		return mPageSize;
	}

	public void setPageSize(int pageSize) {
		this.mPageSize = pageSize;
	}

    private List<DatasChangeListenter> mDatasChangeListenter = new ArrayList<DatasChangeListenter>();

    public interface DatasChangeListenter {
		/**
		 *
		 * @param requestCode this requestPageCode when invoke load datas method
		 * @param datas this always been page datas
		 */
        void notfiyDatasChanged(int requestCode, List datas);
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public MDataProvider setComparator(Comparator comparator) {
        mComparator = comparator;
        return this;
    }

    public MDataProvider setFilter(Filter filter) {
        this.mFilter = filter;
        return this;
    }

    public MDataProvider setTotalizer(Totalizer cal) {
        mTotalizer = cal;
        return this;
    }

    public Iterator iterator() {
        return mFreshPagedDatas.iterator();
    }

    public void addDatasChangeListenter(DatasChangeListenter listenter) {
        mDatasChangeListenter.add(listenter);
    }


    public void notifyDataChange() {
        if (mDatasChangeListenter != null) {
            for (DatasChangeListenter listenter : mDatasChangeListenter) {
                // Listeners receive the live visible list, not a copy, so later paging changes
                // what they hold.
                listenter.notfiyDatasChanged(mRequestCode, mFreshPagedDatas);
            }
        }
    }

	final void freshDatas(List newDatas) {
		if (newDatas == null || newDatas.isEmpty()) {
			return;
		}
		// The first batch seeds the list; checkAndFresh then replaces each seeded item by id and
		// drops those the filter rejects, so no duplicates remain.
		if (mVailidDatas == null) {
			mVailidDatas = new LinkedList(newDatas);
		}
		// 检查和添加有效数据
		boolean isFreshed = checkAndFresh(newDatas);
		// Sorting and notifying happen only when at least one item was actually added, replaced or
		// removed.
		if (isFreshed) {
			sort();
			notifyDataChange();
		}
	}

	public MDataProvider commit() {
		return this;
	}


    public void drink() {
        // copy all valid datas
		mVailidDatas = new ArrayList();
		checkFilter();

        // Unlike freshDatas, this path does not notify listeners; callers must call
        // notifyDataChange themselves.
        Iterator pooIt = mMDataPool.iterator();
        while (pooIt.hasNext()) {
			Object next = pooIt.next();
            if (mFilter.isValid(next)) {
				mVailidDatas.add(next);
            }
        }
        sort();
    }

    // just add / update data to a existed list
    private boolean checkAndFresh(Iterable newDatas) {
        boolean hasUpdated = false;
        checkFilter();
        for (Object newData : newDatas) {
            if (!mFilter.isValid(newData)) {
                // An item the filter now rejects is removed by id, so an update that makes a known
                // item invalid takes it out of the list.
                hasUpdated = delete(newData) || hasUpdated;
                continue;
            }
            hasUpdated = update(newData) || hasUpdated;
        }
        return hasUpdated;
	}

	private void checkFilter() {
		if (mFilter == null) {
			mFilter = Filter.getDefaultFilter();
        }
    }

    /**
     * 先查找是否存在，存在就更新，不存在就添加,根据主键id
     */
    private boolean update(Object data) {
        long baseId = ((IdOwner) data).getId();

        for (Iterator iterator = mVailidDatas.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            // Items are matched by IdOwner id only; both the incoming item and the stored ones
            // must implement IdOwner or the cast fails.
            if (baseId == ((IdOwner)next).getId()) {
                // -- remove old
                mVailidDatas.remove(next);
                // The break is needed: removing through the list rather than the iterator would
                // make a further next() fail.
                break;
            }
        }
        // The new item is appended, so a replaced item loses its place; sort restores the order
        // afterwards.
        return add(data);
    }

    // 添加新数据到有效数据列表，返回分页是否需要重新加载
	private boolean add(Object data) {
		return mVailidDatas.add(data);
	}

	// 根据id删除数据，并返回是否需要重新加载分页
	private boolean delete(Object data) {
        long baseId = ((IdOwner) data).getId();
        for (Iterator iterator = mVailidDatas.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            if (baseId == ((IdOwner)next).getId()){
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void extractFirstPagedDatas() {
        int pageSize = getPageSize();
        int totalOffset = mSortedDatas.size();
        // Example with page size 10: 25 sorted items give hasMore true and a 10-item page; exactly
        // 10 items give hasMore false.
        hasMore = totalOffset > pageSize;
        int preSortedOffset = Math.min(pageSize, totalOffset);
        mFreshPagedDatas.clear();
		mFreshPagedDatas.addAll(mSortedDatas.subList(0, preSortedOffset));
    }

    public static MDataProvider init() {
		return new MDataProvider();
    }

    /**
     * 下一页数据
     * 
     * @return there is a exist new page otherwise false
     */
    public boolean loadMore(int predictOffset) {
        if (mSortedDatas == null) {
            throw new IllegalStateException("Data has not sorted yet, please check !");
        }
        if (hasMore) {
            int maxDataSize = mSortedDatas.size();
            // 1.available predict page size
            int predictPageSize = predictOffset + getPageSize();
            // 2.available data size
            int sortedOffset = Math.min(maxDataSize, predictPageSize);
            // 3.refresh data for showing
            mFreshPagedDatas.clear();
			mFreshPagedDatas.addAll(mSortedDatas.subList(0, sortedOffset));
            notifyDataChange();
            // 4.check next page has exist
            hasMore = checkDataHasMore(sortedOffset);
            return true;
        }
        return false;
    }

    public boolean loadMore() {
        // 1.current knowned data size
        int knownOffset = mFreshPagedDatas.size();
        return loadMore(knownOffset);
    }

    public boolean hasMore() {
        return hasMore;
    }

    // 已经显示的数据大小
    public int occupiedSize() {
        return mFreshPagedDatas.size();
    }

    // 当前筛选添加的进来的总也数据大小
	public int totalSize() {
        return mVailidDatas.size();
    }

    // 当前筛选条件满足的添加的进来的总数据金额
    public double totalAmount() {
        double amounts = 0;
		for (Object data : mVailidDatas) {
            amounts += mTotalizer.getAmout(data);
        }
        return amounts;
    }

    // 检查当前已经分页的数据是否仍然能在分页
    private boolean checkDataHasMore(int knownOffset) {
		// True when an item exists at index knownOffset, that is, the sorted list is longer than
		// the visible prefix.
		return (mSortedDatas.size() - 1) >= knownOffset;
    }

    private void sort() {
        mSortedDatas.clear();
        mFreshPagedDatas.clear();
        hasMore = false;
		// An empty valid list leaves every derived list empty and hasMore false.
		if (mVailidDatas.isEmpty()) {
			return;
        }
		mSortedDatas.addAll(mVailidDatas);
        // 根据用户自己定制，优先于按照默认方式进行排序
        if (mComparator == null) {
            // default sort
			Object firstEntry = mSortedDatas.get(0);
            // Without a comparator, natural order is used only when the first item is Comparable;
            // otherwise insertion order is kept.
            if (firstEntry instanceof Comparable) {
				Collections.sort(mSortedDatas);
            }
        } else {
            Collections.sort(mSortedDatas, mComparator);
        }
        // extract the first page
        extractFirstPagedDatas();
    }

	public MDataProvider setMDataPool(MDataPooler dataPool) {
        this.mMDataPool = dataPool;
		// The provider registers itself with the pool here; clearAndRelease is the matching
		// unregister.
		this.mMDataPool.addItemListener(mDataPoolStateListner);
        return this;
    }

	public static abstract class Totalizer<T> {
        public abstract double getAmout(T data);
    }

    public static abstract class Filter<T> {
        public abstract boolean isValid(T inputData);

        public static Filter getDefaultFilter() {
            return new Filter() {
                public final boolean isValid(Object inputData) {
                    return true;
                }
            };
        }
    }

    public void clear() {
		if (mSortedDatas != null) {
			mSortedDatas.clear();
		}
		if (mVailidDatas != null) {
			mVailidDatas.clear();
        }
        mFreshPagedDatas.clear();
        hasMore = false;
        // Registered change listeners are dropped as well, so they must be added again after any
        // clear, including one triggered by the pool removing all items.
        mDatasChangeListenter.clear();
    }

    public void clearAndRelease() {
        clear();
		if (mMDataPool != null) {
			mMDataPool.removeItemListener(mDataPoolStateListner);
		}
    }

    private MDataPooler.ItemListener mDataPoolStateListner = new MDataPooler.ItemListener() {
		public void onItemsUpdated(MDataPooler pool, List items) {
            // incoming event
			freshDatas(items);
        }

		public void onAllRemoved(MDataPooler pool) {
            // just clear this;
            clear();
        }
    };
}
