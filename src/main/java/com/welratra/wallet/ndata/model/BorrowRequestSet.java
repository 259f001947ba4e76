/*
 * Binds BorrowRequest to the generic MDataSet list through converters between item, raw record and
 * server bean, id accessors, and the calls added for refresh and load-more. Both calls are
 * HyqBorrowRequests1Api requests carrying the io value and the load limit, and they differ in the
 * after id: refresh starts from the first cached item, load-more from getMinUpdatedId. Both
 * responses are read under the same key. Local storage uses RawBorrowRequest's helpers for the
 * account.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawBorrowRequest;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqBorrowRequests1Api;

import java.util.List;

public abstract class BorrowRequestSet extends MDataSet<BorrowRequest, RawBorrowRequest, MaoAPIBeans.BorrowRequest> {
	/**
	 * Copied into both the refresh and the load-more call; it has to be set before the first
	 * request, or 0 is sent.
	 */
	private int io;

	public void setIo(int i) { io = i; }

	public BorrowRequestSet(Context context) {
		super(context);
	}

	@Override
	protected BorrowRequest convertRawToItem(RawBorrowRequest rawBorrowRequest) {
		return BorrowRequest.valueOf(rawBorrowRequest);
	}

	@Override
	protected RawBorrowRequest convertItemToRaw(BorrowRequest borrowRequest) {
		return borrowRequest.toRawBorrowRequest();
	}

	@Override
	protected BorrowRequest convertBeanToItem(MaoAPIBeans.BorrowRequest maoAPIBeanBorrowRequest) {
		return BorrowRequest.valueOf(maoAPIBeanBorrowRequest);
	}

	@Override
	protected RawBorrowRequest[] createRawItemArray(int length) {
		return new RawBorrowRequest[length];
	}

	@Override
	protected long getIdOfItem(BorrowRequest borrowRequest) {
		return borrowRequest.getId();
	}

	@Override
	protected long getIdOfRawItem(RawBorrowRequest rawBorrowRequest) {
		return rawBorrowRequest.getId();
	}

	@Override
	protected void addRefreshApi(MaoAPIRequest request) {
		request.addAPI(createRefreshLendsApi(io));
	}

	@Override
	protected void addLoadMoreApi(MaoAPIRequest request) {
		request.addAPI(createLoadMoreLendsApi(io));
	}


	@Override
	protected List<MaoAPIBeans.BorrowRequest> onRefreshResponse(MaoAPIResponse response) {
		HyqBorrowRequests1Api api = (HyqBorrowRequests1Api) response.getAPI("hyq_borrow_requests_1");
		return (List) api.getSuccessResult();
	}

	@Override
	protected List<MaoAPIBeans.BorrowRequest> onLoadMoreResponse(MaoAPIResponse response) {
		HyqBorrowRequests1Api api = (HyqBorrowRequests1Api) response.getAPI("hyq_borrow_requests_1");
		return (List) api.getSuccessResult();
	}

	@Override
	protected DBQuery createDbQuery(Account account, Context context) {
		return RawBorrowRequest.createQuery(context, account);
	}

	@Override
	protected DBUpdate createDbUpdate(Account account, Context context) {
		return RawBorrowRequest.createUpdate(context, account);
	}


	/**
	 * 仅当处于空闲状态时添加指定的 BorrowRequest
	 */
	public void addWhenIdle(BorrowRequest borrowRequest) {
		// In any other state the item is dropped, not queued.
		if (getState() == State.IDLE) {
			super.add(borrowRequest);
		}
	}

	@Override
	protected ValidationResult validate(BorrowRequest borrowRequest) {
		// Answers REMOVE for every item, whatever its fields hold.
		return ValidationResult.REMOVE;
	}

	private HyqBorrowRequests1Api createRefreshLendsApi(int mode) {
		int loadLimit = getLoadLimit();
		// Stays 0 when the cache is empty, so a first refresh sends after id 0.
		long afterId = 0;
		if (mItemCache.size() > 0){
			afterId = mItemCache.get(0).getId();//最新一条的id值;
			long[] lastIds = null, versions = null;
			int dataCount = Math.min(loadLimit, mItemCache.size());
			lastIds = new long[dataCount];
			versions = new long[dataCount];
			lastIds[0] = 0;
			versions[0] = mItemCache.get(0).getVersion();

			for (int i = 1; i < dataCount; i++) {
				//前一条记录的ID减当前记录的ID
				lastIds[i] = mItemCache.get(i - 1).getId() - mItemCache.get(i).getId();
				versions[i] = mItemCache.get(i).getVersion();
			}
		}
		// Only io, the after id and the full getLoadLimit reach the call, even when fewer items
		// are cached.
		HyqBorrowRequests1Api api = new HyqBorrowRequests1Api();
		api.setIo(mode);
		api.setAfterId(afterId);
		api.setLimit(loadLimit);
		return api;
	}


	private HyqBorrowRequests1Api createLoadMoreLendsApi(int mode) {
		int loadLimit = getLoadLimit();
		// Load-more continues from the smallest updated id rather than from a cached item's id.
		long afterId = getMinUpdatedId();
		long[] lastIds = null, versions = null;
		//数量为加载上限与未更新记录数中的较小值
		int dataCount = Math.min(loadLimit, mItemCache.size() - mIndexOfFirstNotUpdatedItem);
		lastIds = new long[dataCount];
		versions = new long[dataCount];
		// Skips the reads below when no not-updated item is left. For example, a limit of 20, a
		// cache of 50 and a first not-updated index of 40 give a dataCount of 10.
		if (dataCount > 0) {
			//第一条数据的最后ID为最小未更新ID减该条的ID
			lastIds[0] = afterId - mItemCache.get(mIndexOfFirstNotUpdatedItem).getId();
			versions[0] = mItemCache.get(mIndexOfFirstNotUpdatedItem).getVersion();
			for (int i = 1, j = mIndexOfFirstNotUpdatedItem + 1; i < dataCount; i++, j++) {
				//前一条记录的ID减当前记录的ID
				lastIds[i] = mItemCache.get(j - 1).getId() - mItemCache.get(j).getId();
				versions[i] = mItemCache.get(j).getVersion();
			}
		}
		HyqBorrowRequests1Api api = new HyqBorrowRequests1Api();
		api.setIo(mode);
		api.setAfterId(afterId);
		api.setLimit(loadLimit);
		return api;
	}
}
