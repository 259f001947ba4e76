/*
 * Binds BorrowRequest to the generic MDataPool. It tells the pool how to read ids and update ids,
 * converts between item, stored raw record and server bean, and builds the HyqBorrowRequests1Api
 * call used to fetch updates. Local storage goes through RawBorrowRequest's query and update
 * helpers for the given account.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawBorrowRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqBorrowRequests1Api;

import java.util.List;

public abstract class BorrowRequestPool extends MDataPool<BorrowRequest, RawBorrowRequest, MaoAPIBeans.BorrowRequest> {
	/**
	 * Passed to every update call through setIo; it has to be set before the pool asks for
	 * updates, or 0 is sent.
	 */
	private int io;

	public void setIo(int i) { io = i; }

	public BorrowRequestPool(Context context) {
		super(context);
	}

	@Override
	protected long getIdOfItem(BorrowRequest borrowRequest) {
		return borrowRequest.getId();
	}

	@Override
	protected long getUpdateIdOfItem(BorrowRequest borrowRequest) {
		return borrowRequest.getUpdateId();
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
	protected BorrowRequest  convertBeanToItem(MaoAPIBeans.BorrowRequest maoAPIBeanBorrowRequest) {
		return BorrowRequest.valueOf(maoAPIBeanBorrowRequest);
	}

	@Override
	protected RawBorrowRequest[] createRawItemArray(int length) {
		return new RawBorrowRequest[length];
	}

	@Override
	protected boolean isValid(BorrowRequest borrowRequest) {
		// Every item counts as valid, so none is filtered out here.
		return true;
	}

	@Override
	protected MaoAPI createUpdateApi(MDataPool.UpdateMode mode, long fromId, long toId, int limit) {
		HyqBorrowRequests1Api api = new HyqBorrowRequests1Api();
		api.setIo(io);
		api.setUpdateId(fromId);
		api.setAfterId(toId);
		api.setLimit(limit);
		return api;
	}

	@Override
	protected List<MaoAPIBeans.BorrowRequest> onUpdateResponse(MaoAPIResponse response) {
		// Looks up the call's result under the key hyq_borrow_requests_1; the raw List cast passes
		// the beans on without a type check.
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
}
