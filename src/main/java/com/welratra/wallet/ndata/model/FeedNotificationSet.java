/*
 * Keeps feed notifications for the current account as a singleton MDataSet. Its network hooks add
 * no APIs, its response hooks return null, and its bean type is Void, so it supplies nothing from
 * the server. Items are converted between RawFeedNotification rows and FeedNotification objects
 * and matched by id. Database access goes through RawFeedNotification's query and update for the
 * given account.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawFeedNotification;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;

import java.util.List;

public class FeedNotificationSet
	extends MDataSet<FeedNotification, RawFeedNotification, Void> {

	// ============================ 让过类成为单例模式 =========================

	private static FeedNotificationSet mInstance = null;

	public static FeedNotificationSet getInstance() {
		return mInstance;
	}

	/**
	 * Only the first call creates the instance and resets it to the account current at that
	 * moment; later calls return it unchanged and ignore the context passed.
	 */
	public static FeedNotificationSet initInstance(Context context) {
		if (mInstance == null) {
			mInstance = new FeedNotificationSet(context);
			mInstance.reset(AccountSet.getInstance().getCurrentAccount(), false, false);
		}
		return mInstance;
	}

	/**
	 * Requires initInstance to have run first, since it dereferences mInstance; it rebinds the set
	 * to whatever account is current now.
	 */
	public static void reset() {
		mInstance.reset(AccountSet.getInstance().getCurrentAccount(), false, false);
	}

	// =========================================================================

	public FeedNotificationSet(Context context) {
		super(context);
	}

	protected FeedNotification convertRawToItem(RawFeedNotification notification) {
		return FeedNotification.valueOf(notification);
	}

	protected RawFeedNotification convertItemToRaw(FeedNotification notification) {
		return notification.toRawFeedNotification();
	}

	/**
	 * With Void as the bean type and null from both response hooks, there are no server beans to
	 * convert.
	 */
	protected FeedNotification convertBeanToItem(Void bean) {
		return null;
	}

	protected RawFeedNotification[] createRawItemArray(int size) {
		return new RawFeedNotification[size];
	}

	protected long getIdOfItem(FeedNotification notification) {
		return notification.getId();
	}

	protected long getIdOfRawItem(RawFeedNotification notification) {
		return notification.getId();
	}

	/**
	 * Every notification passes validation.
	 */
	protected ValidationResult validate(FeedNotification notification) {
		return ValidationResult.VALID;
	}

	protected void addRefreshApi(MaoAPIRequest request) {

	}

	/*
	 * 此方法并未做任何操作
	 */

	protected void addLoadMoreApi(MaoAPIRequest request) {

	}

	protected List<Void> onRefreshResponse(MaoAPIResponse response) {
		return null;
	}

	protected List<Void> onLoadMoreResponse(MaoAPIResponse response) {
		return null;
	}

	protected DBQuery createDbQuery(Account account, Context context) {
		return RawFeedNotification.createQuery(context, account);
	}

	protected DBUpdate createDbUpdate(Account account, Context context) {
		return RawFeedNotification.createUpdate(context, account);
	}

}
