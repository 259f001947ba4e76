/*
 * Maintains the feed list singleton, mixing user feeds from MDataSet's cache with system feeds
 * kept in mMaoFeeds, each of which carries the position it should take in the list. A refresh
 * always requests the system feeds and requests user feeds only when an account is present. System
 * feeds are sorted by location, stored in a signed-in or no-account table, and reread from that
 * table on reset. appendLoadedItems interleaves the two sources page by page. The insert and
 * remove hooks shift system locations and re-pick background images so that neighbouring feeds do
 * not share one.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import com.welratra.wallet.common.FeedBackgroundPicker;
import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemNullFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemUserFeed;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.LoadMoreFeedsApi;
import com.welratra.wallet.net.feed.MaoFeedsApi;
import com.welratra.wallet.net.feed.RefreshFeedsApi;
import com.welratra.wallet.ui.app.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class FeedSet extends MDataSet<Feed, RawFeed, MaoAPIBeans.Feed> {
	// ============================ 让过类成为单例模式 =========================

	private static FeedSet sInstance = null;

	public static FeedSet getInstance() {
		return sInstance;
	}

	/**
	 * Creates the instance on the first call only and, unlike FeedNotificationSet, does not reset
	 * it here.
	 */
	public static FeedSet initInstance(Context context) {
		if (sInstance == null) {
			sInstance = new FeedSet(context);
		}
		return sInstance;
	}

	// ===========================================================

	private Context mContext;

	protected FeedSet(Context context) {
		super(context);
		mContext = context;
	}

	/**
	 * Gates system-feed handling in doReset; a subclass returning false leaves the system list
	 * untouched on reset.
	 */
	protected boolean getMaoFeeds() {
		return true;
	}

	/**
	 * After the base reset, the system list is emptied and reloaded from the table for the current
	 * account, and the merge cursor rewinds so all of it can be merged again.
	 */
	protected void doReset() {
		super.doReset();

		if (getMaoFeeds()) {
			mMaoFeeds.clear();
			mIndexOfFirstNotShownMaoFeed = 0;
			addSystemFeedFromDb();
		}

	}

	@Override
	protected Feed convertRawToItem(RawFeed rawFeed) {
		return Feed.valueOf(rawFeed);
	}

	@Override
	protected RawFeed convertItemToRaw(Feed feed) {
		return feed.toRawFeed();
	}

	@Override
	protected Feed convertBeanToItem(MaoAPIBeans.Feed bean) {
		return Feed.valueOf(bean);
	}

	@Override
	protected RawFeed[] createRawItemArray(int size) {
		return new RawFeed[size];
	}

	@Override
	protected long getIdOfItem(Feed feed) {
		return feed.getId();
	}

	@Override
	protected long getIdOfRawItem(RawFeed rawFeed) {
		return rawFeed.getId();
	}

	// ==================== 网络请求处理，返回处理 ====================

	@Override
	protected void addRefreshApi(MaoAPIRequest request) {
		// The user-feed request is sent only when signed in; onRefreshResponse reads "feeds_2"
		// under the same condition, so the two checks must stay in step.
		if (getAccount() != null) {
			RefreshFeedsApi api = createRefreshFeedsApi(0);
			request.addAPI(api);
		}
		
		// System feeds are requested on every refresh, with or without an account, using default
		// parameters.
		MaoFeedsApi mapi = new MaoFeedsApi();
		MaoFeedsApi.Parameter param = new MaoFeedsApi.Parameter();
		mapi.setParameter(param);
		request.addAPI(mapi);
	}

	@Override
	protected void addLoadMoreApi(MaoAPIRequest request) {
		// Load more asks only for user feeds; system feeds arrive only through refresh.
		LoadMoreFeedsApi api = createLoadMoreFeedsApi(0);
		request.addAPI(api);
	}

	@Override
	protected List<com.welratra.wallet.net.common.MaoAPIBeans.Feed> onRefreshResponse(MaoAPIResponse response) {
		// Replaces the whole system list with the server's list; every entry's content is treated
		// as a system feed.
		List<MaoAPIBeans.Feed> rfeeds = ((MaoFeedsApi) response.getAPI("mao_feeds"))
				.getSuccessResult();
		mMaoFeeds.clear();
		
		// Insertion sort by location: each feed goes before the first stored one with a larger
		// location, or else at the end, so equal locations keep server order; locations 5, 2, 5
		// give 2, 5, 5.
		for (MaoAPIBeans.Feed f : rfeeds) {
			MaoAPIBeans.Feed feed = f;
			Feed nativeFeed;
			int location;
			int i;
			int s;

			// 找到公共消息的插入位置
			for (location = ((MaoAPIBeans.Feed.System) feed.content).location, i = 0, s = mMaoFeeds
					.size(); i < s; ++i) {
				nativeFeed = mMaoFeeds.get(i);
				if (location < ((Feed$System) nativeFeed.getContent()).getLocation()) {
					mMaoFeeds.add(i, convertBeanToItem(f));
					break;
				}
			}
			// i equals s only when no larger location was found, which includes the empty-list
			// case.
			if (i == s) {
				mMaoFeeds.add(convertBeanToItem(f));
			}
		}

		// The merge cursor rewinds so appendLoadedItems places the new system feeds from the
		// start.
		mIndexOfFirstNotShownMaoFeed = 0;

		// Persisted before returning so a later reset restores the same list.
		saveSystemFeedToDb();

		List<MaoAPIBeans.Feed> feeds;
		if (getAccount() != null) {
			feeds = ((RefreshFeedsApi) response.getAPI("feeds_2"))
					.getSuccessResult();
		} else {
			feeds = new ArrayList<MaoAPIBeans.Feed>();
		}

		return feeds;
	}

	
	/*
	 * 将系统消息列表（mMaoFeeds）保存到数据库
	 */
	public void saveSystemFeedToDb() {
		// An empty list writes nothing, so the previously stored rows remain.
		if (mMaoFeeds.size() != 0) {
			if (getAccount() != null) {
				List<RawSystemUserFeed> feedInfo = new ArrayList<RawSystemUserFeed>();
				for (int i = 0; i < mMaoFeeds.size(); i++) {
					Feed feed = mMaoFeeds.get(i);
					RawSystemUserFeed raw = new RawSystemUserFeed();
					raw.setId(((Feed$System) feed.getContent()).getId());
					raw.setLocation(((Feed$System) feed.getContent())
							.getLocation());
					raw.setTemplate(((Feed$System) feed.getContent())
							.getTemplate());
					raw.setIsClose(((Feed$System) feed.getContent())
							.getIsClose());
					raw.setRawData(feed.getRawContent());
					feedInfo.add(raw);
				}
				// Clearing before inserting makes the table mirror mMaoFeeds instead of
				// accumulating rows.
				RawSystemUserFeed
						.createUpdate(mContext, getAccount()).clear();
				RawSystemUserFeed
						.createUpdate(mContext, getAccount())
						.insert(feedInfo.toArray(new RawSystemUserFeed[0]));
			} else {
				// Without an account, the rows go to a separate table that needs no account.
				List<RawSystemNullFeed> feedInfo = new ArrayList<RawSystemNullFeed>();
				for (int i = 0; i < mMaoFeeds.size(); i++) {
					Feed feed = mMaoFeeds.get(i);
					RawSystemNullFeed raw = new RawSystemNullFeed();
					raw.setId(((Feed$System) feed.getContent()).getId());
					raw.setLocation(((Feed$System) feed.getContent())
							.getLocation());
					raw.setTemplate(((Feed$System) feed.getContent())
							.getTemplate());
					raw.setIsClose(((Feed$System) feed.getContent())
							.getIsClose());
					raw.setRawData(feed.getRawContent());
					feedInfo.add(raw);
				}
				RawSystemNullFeed.createUpdate(mContext).clear();
				RawSystemNullFeed.createUpdate(mContext).insert(
						feedInfo.toArray(new RawSystemNullFeed[0]));
			}
		}
	}

	// 从列表和数据库中移除该系统消息
	public void removeSystemUserFeed(Feed feed) {
		// Acts only on a feed present in the visible list. It calls the base onItemRemoved
		// directly, skipping FeedSet's override, so no background is re-picked and no other system
		// location shifts; the row is then deleted asynchronously from the signed-in table.
		int p = mItems.indexOf(feed);
		if (p >= 0) {
			mMaoFeeds.remove(feed);
			super.onItemRemoved(p, feed);

			List<RawSystemUserFeed> feedInfo = new ArrayList<RawSystemUserFeed>();
			RawSystemUserFeed raw = new RawSystemUserFeed();
			raw.setId(((Feed$System) feed.getContent()).getId());
			raw.setLocation(((Feed$System) feed.getContent()).getLocation());
			raw.setTemplate(((Feed$System) feed.getContent()).getTemplate());
			raw.setIsClose(((Feed$System) feed.getContent()).getIsClose());
			raw.setRawData(feed.getRawContent());
			feedInfo.add(raw);
			RawSystemUserFeed.createUpdate(mContext, getAccount()).deleteAsync(
					feedInfo.toArray(new RawSystemUserFeed[0]));
		}
	}

	// 从数据库查询已插入的公共消息
	public void addSystemFeedFromDb() {
		// Appends stored rows in table order; any exception is printed and swallowed, keeping
		// whatever was appended before it.
		try {
			if (getAccount() != null) {
				RawSystemUserFeed[] rraw = RawSystemUserFeed
						.createQuery(mContext, getAccount()).execute();
				int j = rraw.length;
				for (int i = 0; i < j; ++i) {
					Feed feed = Feed.valueOf(rraw[i]);
					mMaoFeeds.add(feed);
				}
			}else{
				RawSystemNullFeed[] rraw = RawSystemNullFeed
						.createQuery(mContext).execute();
				int j = rraw.length;
				for (int i = 0; i < j; ++i) {
					Feed feed = Feed.valueOf(rraw[i]);
					mMaoFeeds.add(feed);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void removeById(long id) {
		// Removes only the first visible feed with this id; an absent id does nothing.
		for (Feed feed : mItems) {
			if (feed.getId() == id) {
				remove(feed);
				break;
			}
		}
	}

	public void addMoney(long id, long money) {
		// The matching feed is cast to crowdfunding content, and after the amount is set the same
		// object is passed to add; only the first match is handled.
		for (Feed feed : mItems) {
			if (feed.getId() == id) {
				((Feed$CrowdFunding) feed.getContent())
						.setCrowdfundingAmount(money);
				add(feed);
				break;
			}
		}
	}

	/**
	 * Linear scan of the visible items; returns null when no id matches.
	 */
	public Feed getFeedById(long id) {
		Feed f = null;
		for (Feed feed : mItems) {
			if (feed.getId() == id) {
				f = feed;
				break;
			}
		}
		return f;
	}

	@Override
	protected List<com.welratra.wallet.net.common.MaoAPIBeans.Feed> onLoadMoreResponse(
			MaoAPIResponse response) {
		// Load-more results contain user feeds only.
		return ((LoadMoreFeedsApi) response.getAPI("feeds_2"))
				.getSuccessResult();
	}

	@Override
	protected DBQuery createDbQuery(Account account, Context context) {
		return RawFeed.createQuery(context, account);
	}

	@Override
	protected DBUpdate createDbUpdate(Account account, Context context) {
		return RawFeed.createUpdate(context, account);
	}

	@Override
	protected void appendLoadedItems() {
		// While the server has more, user items from mIndexOfFirstNotUpdatedItem on are held back;
		// once the server is exhausted, the whole cache is usable.
		int limitofitemcache;
		if (hasMoreOnServer()) {
			limitofitemcache = mIndexOfFirstNotUpdatedItem;
		} else {
			limitofitemcache = mItemCache.size();
		}
		int maoSize = mMaoFeeds.size();
		// Fills the page up to the show limit while either source still has entries.
		while (mLoadedItems.size() < getShowLimit()
				&& (mIndexOfFirstNotShownMaoFeed < maoSize || mIndexOfFirstNotShownItem < limitofitemcache)) {
			// loc is the overall position the next appended feed will take; with 3 shown and 1
			// loaded it is 4, so a system feed with location 4 or less goes in now.
			int loc = mItems.size() + mLoadedItems.size();

			if (mIndexOfFirstNotShownMaoFeed < maoSize) {
				Feed maoFeed = mMaoFeeds
						.get(mIndexOfFirstNotShownMaoFeed);
				// A system feed also goes in once user items are used up, so leftover system feeds
				// are appended at the end.
				if (((Feed$System) maoFeed.getContent())
						.getLocation() <= loc
						|| mIndexOfFirstNotShownItem >= limitofitemcache) {
					mLoadedItems.add(maoFeed);
					++mIndexOfFirstNotShownMaoFeed;
					// continue rechecks the show limit before a user item is taken.
					continue;
				}
			}

			if (mIndexOfFirstNotShownItem < limitofitemcache) {
				// The cursor advances even for an invalid feed, so removed feeds are skipped and
				// not retried.
				Feed feed = mItemCache
						.get(mIndexOfFirstNotShownItem++);
				if (validate(feed) == ValidationResult.VALID) {
					mLoadedItems.add(feed);
					if (mLoadedItems.size() > 1) {
						
						// 与前一条新加载的动态比较背景图；第一条新加载的动态则与已展示的最后一条比较
						
						changeFeedBg(mLoadedItems.get(mLoadedItems
								.size() - 2), mLoadedItems.get(mLoadedItems
										.size() - 1));
					}else if(mItems.size()>0&&mLoadedItems.size() == 1){
						changeFeedBg(mItems.get(mItems.size() - 1), mLoadedItems.get(mLoadedItems
										.size() - 1));
					}
					
				}
			}
		}
	}

	@Override
	public boolean hasMore() {
		// Also true while system feeds remain unmerged, even when the base class has nothing left.
		boolean result = super.hasMore();
		result |= (mIndexOfFirstNotShownMaoFeed < mMaoFeeds.size());
		return result;
	}

	@Override
	protected ValidationResult validate(Feed feed) {
		// Only a negative version or the message type is removed; every other feed is valid
		// whatever its sender.
		if (feed.getVersion() < 0) {
			return ValidationResult.REMOVE;
		} else {
			if (feed.getType() == MaoAPIBeans.Feed.TYPE_MESSAGE) {
				return ValidationResult.REMOVE;
			} else {
				if (feed.getFrom().getId() == getAccount().getId()) {
					return ValidationResult.VALID;
				} else {
					if (feed.getFrom().getId() != 0) {
						return ValidationResult.VALID;
					} else {
						return ValidationResult.VALID;
					}
				}
			}
		}
	}

	public void refresh() {
		super.refresh();
		// The flag is set after the base refresh call returns.
		RefreshState.getInstance().refreshNeeded = true;
	}

	/**
	 * A messageId below zero yields an empty query with limit 0. Otherwise the newest cached id is
	 * sent as le, and up to limit cached ids follow as gaps from their predecessor. For example,
	 * cache ids 105, 103, 100 with load limit 10 give le 105, ids 0, 2, 3, and their three
	 * versions.
	 */
	protected RefreshFeedsApi createRefreshFeedsApi(long messageId) {
		RefreshFeedsApi.Parameter pm = new RefreshFeedsApi.Parameter();
		int limit;

		pm.from = messageId;
		if (messageId >= 0) {
			limit = getLoadLimit();
			pm.limit = limit;
			if (mItemCache.size() > 0) {
				pm.le = mItemCache.get(0).getId();
				limit = Math.min(limit, mItemCache.size());
				pm.ids = new long[limit];
				pm.versions = new int[limit];
				pm.ids[0] = 0;
				pm.versions[0] = mItemCache.get(0).getVersion();
				for (int i = 1; i < limit; ++i) {
					pm.ids[i] = (mItemCache.get(i - 1)).getId()
							- (mItemCache.get(i)).getId();
					pm.versions[i] = (mItemCache.get(i)).getVersion();
				}
			} else {
				pm.le = 0;
				pm.ids = new long[0];
				pm.versions = new int[0];
			}
		} else {
			pm.limit = 0;
			pm.le = 0;
			pm.ids = new long[0];
			pm.versions = new int[0];
		}

		RefreshFeedsApi api = new RefreshFeedsApi();
		api.setParameter(pm);

		return api;
	}

	protected LoadMoreFeedsApi createLoadMoreFeedsApi(long messageId) {
		LoadMoreFeedsApi.Parameter pm = new LoadMoreFeedsApi.Parameter();
		int limit;
		int i;
		int s;

		pm.from = messageId;
		limit = getLoadLimit();
		pm.limit = limit;

		// lt is the smallest updated id; only cache entries from mIndexOfFirstNotUpdatedItem on
		// are described.
		pm.lt = getMinUpdatedId();
		limit = Math.min(limit, mItemCache.size()
				- mIndexOfFirstNotUpdatedItem);
		pm.ids = new long[limit];
		pm.versions = new int[limit];
		// When no not-updated entries remain, limit is 0 and both arrays stay empty.
		if (limit > 0) {
			// The first gap is measured from lt and the rest between neighbours; lt 90 with
			// not-updated ids 88, 85 gives ids 2, 3.
			pm.ids[0] = pm.lt - (mItemCache.get(mIndexOfFirstNotUpdatedItem))
					.getId();
			pm.versions[0] = (mItemCache.get(mIndexOfFirstNotUpdatedItem))
					.getVersion();
			for (i = mIndexOfFirstNotUpdatedItem + 1, s = 1; s < limit; ++i, ++s) {
				pm.ids[s] = (mItemCache.get(i - 1)).getId()
						- (mItemCache.get(i)).getId();
				pm.versions[s] = (mItemCache.get(i)).getVersion();
			}
		}

		LoadMoreFeedsApi api = new LoadMoreFeedsApi();
		api.setParameter(pm);

		return api;
	}

	// ==================== 重要:模板解析之间的图片依赖关系 ====================

	protected final List<Feed> mMaoFeeds = new ArrayList<Feed>();
	/**
	 * 下一条待显示的系统消息在 mMaoFeeds 中的下标
	 */
	protected int mIndexOfFirstNotShownMaoFeed = 0;

	/**
	 * The insertion point moves forward to the first item at or after it whose type is 0, 1, 2 or
	 * 4, or to the end when there is none; types 3, 3, 1 starting from position 0 give position 2.
	 */
	@Override
	protected void onItemInserted(int position, Feed feed) {

		// 插入位置后移到第一条类型为 0、1、2、4 的动态处

		boolean hasModule = false;
		for (; position < mItems.size(); ++position) {
			int type = mItems.get(position).getType();
			switch (type) {
			case 0:
			case 1:
			case 2:
			case 4:
				hasModule = true;
				break;

			default:
				break;
			}
			if (hasModule)
				break;
		}
		super.onItemInserted(position, feed);
		// Backgrounds are re-picked from the new item to the end, so neighbours across the
		// insertion are compared again.
		for (int i = position; i < mItems.size(); ++i) {
			if (i - 1 >= 0) {
				changeFeedBg(mItems.get(i - 1), mItems.get(i));
			}
		}

		// System feeds at or after the insertion point move down by one, keeping their place
		// relative to user feeds.
		for (Feed maoFeed : mMaoFeeds) {
			Feed$System content = (Feed$System) maoFeed.getContent();
			if (content.getLocation() >= position) {
				content.incLocation();
			}
		}

	}

	// 新动态沿用原动态的背景图，再按原动态在 mItems 中的位置更新
	@Override
	protected void onItemUpdated(int position, Feed newFeed, Feed oldFeed) {
		// The replaced feed's image is copied over according to the new feed's type, so the old
		// content must be the same type. The index of oldFeed is used instead of position, and if
		// oldFeed is not shown the base update is skipped.
		int id = mItems.indexOf(oldFeed);
		switch (newFeed.getType()) {
		case MaoAPIBeans.Feed.TYPE_MESSAGE:
			((Feed$Message) newFeed.getContent())
					.setImageUrl(((Feed$Message) oldFeed.getContent())
							.getImageUrl());
			break;
		case MaoAPIBeans.Feed.TYPE_BORROW:
			((Feed$Borrow) newFeed.getContent())
					.setImageUrl(((Feed$Borrow) oldFeed.getContent())
							.getImageUrl());
			break;
		case MaoAPIBeans.Feed.TYPE_LEND:
			((Feed$Lend) newFeed.getContent()).setImageUrl(((Feed$Lend) oldFeed
					.getContent()).getImageUrl());
			break;
		case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
			((Feed$CrowdFunding) newFeed.getContent())
					.setImageUrl(((Feed$CrowdFunding) oldFeed.getContent())
							.getImageUrl());
			break;
		default:
			break;
		}
		if (id >= 0) {
			super.onItemUpdated(id, newFeed, oldFeed);
		}

	}

	@Override
	protected void onItemRemoved(int position, Feed feed) {
		// The position is recomputed from mItems; when the feed is absent, nothing is removed and
		// no location changes.
		int id = mItems.indexOf(feed);
		if (id >= 0) {
			super.onItemRemoved(id, feed);

			// Neighbours across the gap are rechecked from the removed index onward.
			for (int i = id; i < mItems.size(); ++i) {
				if (i - 1 >= 0) {
					changeFeedBg(mItems.get(i - 1), mItems.get(i));
				}
			}
		}

		for (Feed maoFeed : mMaoFeeds) {
			Feed$System content = (Feed$System) maoFeed.getContent();
			// Locations at or after the removed index move up by one.
			if (id >= 0 && content.getLocation() >= id) {
				content.decLocation();
			}
		}

	}

	/**
	 * Compares the images of two adjacent feeds and, when they are equal, gives feed2 a new one
	 * from FeedBackgroundPicker, using the shared image as input; feed1 is never changed. A system
	 * feed on either side ends the check.
	 */
	private void changeFeedBg(Feed feed1, Feed feed2) {
		String url1;
		String url2;

		if (feed2.getType() == MaoAPIBeans.Feed.TYPE_SYSTEM
				|| feed1.getType() == MaoAPIBeans.Feed.TYPE_SYSTEM) {
			return;
		}

		switch (feed2.getType()) {
		case MaoAPIBeans.Feed.TYPE_MESSAGE:
			url1 = ((Feed$Message) feed2.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_BORROW:
			url1 = ((Feed$Borrow) feed2.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_LEND:
			url1 = ((Feed$Lend) feed2.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
			url1 = ((Feed$CrowdFunding) feed2.getContent()).getImageUrl();
			break;
		// Types without an image get "1" here and "2" below, so two such feeds never compare
		// equal.
		default:
			url1 = "1";
			break;
		}

		switch (feed1.getType()) {
		case MaoAPIBeans.Feed.TYPE_MESSAGE:
			url2 = ((Feed$Message) feed1.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_BORROW:
			url2 = ((Feed$Borrow) feed1.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_LEND:
			url2 = ((Feed$Lend) feed1.getContent()).getImageUrl();
			break;
		case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
			url2 = ((Feed$CrowdFunding) feed1.getContent()).getImageUrl();
			break;
		default:
			url2 = "2";
			break;
		}

		if (url1.equals(url2)) {
			switch (feed2.getType()) {
			case MaoAPIBeans.Feed.TYPE_MESSAGE:
				((Feed$Message) feed2.getContent())
						.setImageUrl(FeedBackgroundPicker.getInstance()
								.pickImageName(url2));
				break;
			case MaoAPIBeans.Feed.TYPE_BORROW:
				((Feed$Borrow) feed2.getContent())
						.setImageUrl(FeedBackgroundPicker.getInstance()
								.pickImageName(url2));
				break;
			case MaoAPIBeans.Feed.TYPE_LEND:
				((Feed$Lend) feed2.getContent())
						.setImageUrl(FeedBackgroundPicker.getInstance()
								.pickImageName(url2));
				break;
			case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
				((Feed$CrowdFunding) feed2.getContent())
						.setImageUrl(FeedBackgroundPicker.getInstance()
								.pickImageName(url2));
				break;
			default:
				break;
			}

		}
	}

}
