/*
 * Connects the shared FriendSet, the local friend-request store and the server API for the friends
 * screen. Registering a LoadCallback also attaches a FriendListChangeListener to the FriendSet, so
 * friend-set changes reach that callback until unregisterListener detaches it. Friend requests are
 * paged. loadFriendRequests fetches a first page of 50 for display only. Follow-up pages of 10 are
 * stored and chained through FriendsRequestCallback, RequestUpdateListener and
 * FriendRequestQueryListener, which report through the public callback field. The methods that
 * read or write RawFriendRequest records call isLoggedIn first, because that call also refreshes
 * the account field their queries and updates are built with.
 */
package com.welratra.wallet.ui.friend.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.Query;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.raw.RawFriendRequest;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoApiConstants;
import com.welratra.wallet.net.friend.AddFriendApi;
import com.welratra.wallet.net.friend.FriendApi;
import com.welratra.wallet.net.friend.FriendsRequestApi;
import com.welratra.wallet.net.friend.SearchFriendApi;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.net.my.UserProfileApi;
import com.welratra.wallet.net.personalinfo.AuthenticationApi;
import com.meg7.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads friends and friend requests and passes the results on to the registered listeners.
 */
public class FriendListController {
    /**
     * Used for resource lookups and for creating the request store's queries and updates.
     */
    protected Context context;
    protected FriendSet friendSet;
    /**
     * Reassigned on every isLoggedIn call, even when the session is inactive, and null until the
     * first call.
     */
    protected Account account;

    /**
     * Package-visible so FriendListChangeListener can call it; set by registerListener and cleared
     * by unregisterListener.
     */
    LoadCallback listener;

    /**
     * Receives friend-request results from the helper callbacks; every use in this package checks
     * it for null first.
     */
    public FriendRequestListener callback;

    /**
     * Holds the latest search so that starting another search cancels the previous task.
     */
    private SaveFriendsTask searchTask;

    /**
     * A single instance per controller, so repeated registerListener calls attach the same object
     * to the FriendSet.
     */
    private FriendSet.FriendListListener friendListListener = new FriendListChangeListener(this);

    /**
     * Used by the query and update listeners when a database step fails or is cancelled.
     */
    static void notifyCallbackStart(FriendListController controller) {
        if (controller.callback != null) {
            controller.callback.onStart();
        }
    }

    /**
     * Follow-up pages always ask for 10 items with firstPage false, so the response is stored and
     * paging continues instead of going to onLoaded.
     */
    static void requestNextPage(FriendListController controller, long lastId) {
        controller.requestFriendsPage(10, lastId, false);
    }

    // Stores a request just sent to the contact as a local, unread record
    static void saveSentRequest(FriendListController controller, Contact contact, String message, FriendActionCallback callback) {
        if (controller.isLoggedIn()) {
            // The update API takes an array, so the single record is wrapped in a one-element
            // array.
            final RawFriendRequest[] requests = new RawFriendRequest[1];
            final RawFriendRequest request = new RawFriendRequest();
            // Id 0 means the record has no server id; FriendRequestQueryListener skips id 0 when
            // it picks the paging anchor.
            request.setId(0L);
            request.setType(0);
            request.setCountry_code(contact.getCountry_code());
            request.setNickname(contact.getNickname());
            request.setPhone(contact.getPhone());
            request.setPicture(contact.getPicture());
            request.setRelationship(0);
            request.setUser_id(contact.getId());
            request.setMessage(message);
            request.setStatus(0);
            // The database load sorts by created_time descending, so this record is listed first.
            request.setCreated_time(System.currentTimeMillis());
            request.setIsRead(false);
            requests[0] = request;
            final RealmUpdate update = RawFriendRequest.createUpdate(controller.context, controller.account);
            update.setResultListener(new ContactUpdateCallback(controller, callback));
            update.updateAsync(requests);
        }
    }

    /**
     * Sets isRead on the caller's object before converting it, so the caller sees the change too.
     * No result listener is attached, so completion is not reported.
     */
    static void markRequestRead(FriendListController controller, FriendRequest request) {
        if (controller.isLoggedIn()) {
            final RawFriendRequest[] requests = new RawFriendRequest[1];
            request.isRead = true;
            requests[0] = request.toRaw();
            RawFriendRequest.createUpdate(controller.context, controller.account).insertAsync(requests);
        }
    }

    /**
     * frs must be non-empty, because RequestUpdateListener reads reqs[0] once the write finishes.
     * FriendsRequestCallback only calls this with a non-empty page.
     */
    static void saveFriendRequests(FriendListController controller, ArrayList<FriendRequest> frs) {
        if (controller.isLoggedIn()) {
            final RawFriendRequest[] reqs = new RawFriendRequest[frs.size()];
            for (int i = 0; i < frs.size(); i++) {
                reqs[i] = frs.get(i).toRaw();
            }
            final RealmUpdate update = RawFriendRequest.createUpdate(controller.context, controller.account);
            update.setResultListener(new RequestUpdateListener(controller, reqs));
            update.updateAsync(reqs);
        }
    }

    @Deprecated
    public static void loadAvatar(final Context appContext, String url, CircleImageView avatar) {
        // A null or empty url shows the bundled default avatar; any other value is turned into a
        // 36 by 36 dip image URL by SystemConfig.
        if (url == null || url.isEmpty()) {
            final Drawable res = appContext.getResources().getDrawable(R.drawable.avatar_default);
            avatar.setImageDrawable(res);
        } else {
            String imageUrl = SystemConfig.getInstance().getImageUrl(url, 36, 36, SystemConfig.MeasurementUnit.DIP);
            com.welratra.wallet.device.ImageLoader.displayWithPlaceholder(appContext.getApplicationContext(), avatar, imageUrl);
        }
    }

    /**
     * Converts to toneless pinyin with no separator between syllables and then uppercases it, so a
     * two-character name becomes one run of capital letters.
     */
    public static String toPinyin(final String input) {
        return PinyinHelper.convertToPinyinString(input, "", PinyinFormat.WITHOUT_TONE).toUpperCase();
    }

    public FriendListController(Context ctx) {
        context = ctx;
        friendSet = FriendSet.getInstance();
    }

    public final boolean isLoggedIn() {
        account = AccountSet.getInstance().getCurrentAccount();
        return SessionController.getInstance().isSessionActive();
    }

    final void notifyFriendListChanged() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public final FriendListController registerListener(LoadCallback lc) {
        listener = lc;
        friendSet.setFriendListListener(friendListListener);
        return this;
    }

    public final FriendListController unregisterListener() {
        listener = null;
        friendSet.removeFriendListListener();
        return this;
    }

    /**
     * When logged out, the friend list is cleared. When logged in and the set is already flagged
     * as changed, the listener is told at once with the current data before the background
     * UpdateTask starts.
     */
    public final FriendListController refreshFriends() {
        if (!isLoggedIn()) {
            friendSet.clearFriendList();
        } else {
            if (friendSet.isFriendListChanged()) {
                notifyFriendListChanged();
            }
            new FriendSet.UpdateTask().executeByTaskManager();
        }
        return this;
    }

    public final FriendListController searchFriend(String match) {
        if (searchTask != null) searchTask.cancel(true);
        searchTask = new SaveFriendsTask(this);
        searchTask.execute(match);
        return this;
    }

    public final int getFriendCount() {
        return friendSet.getFriendsCount();
    }

    public final List<SparseArray> getFriendSections() {
        return this.friendSet.getFriendList().visibleItems;
    }

    public final HashMap getFriendIndexMap() {
        return this.friendSet.getFriendList().sectionIndex;
    }

    public final String[] getFriendIndexTitles() {
        return this.friendSet.getFriendList().sections;
    }

    /**
     * The answer comes from calling refresh on the friend list, so every call runs that refresh.
     */
    public boolean hasFriends() {
        return this.friendSet.getFriendList().refresh();
    }

    /**
     * Starts from id 0 with firstPage true, so up to 50 requests go straight to callback.onLoaded
     * and are neither stored nor followed by further pages.
     */
    public final FriendListController loadFriendRequests() {
        if (isLoggedIn()) {
            requestFriendsPage(50, 0, true);
        }

        return this;
    }

    // Fetches one page of friend requests, starting after the given request id
    private void requestFriendsPage(final int limit, final long requestId, final boolean firstPage) {
        final FriendsRequestApi api = new FriendsRequestApi();
        api.setParameter(api.generatePara(limit, requestId));
        final MaoAPIRequest request = new MaoAPIRequest();
        // firstPage becomes the callback's refresh flag: true hands the page to onLoaded, false
        // stores it and asks for the next page.
        request.setResponseListener(new FriendsRequestCallback(this, api, firstPage));
        request.addAPI(api);
        request.send();
    }

    /**
     * fromCache becomes the query listener's refresh flag. With false, the stored requests are
     * reported and then the server is asked for the page after the newest stored id. With true,
     * the stored requests are only reported.
     */
    public final void loadFriendRequestsFromDb(final boolean fromCache) {
        if (isLoggedIn()) {
            final RealmQuery query = RawFriendRequest.createQuery(context, account);
            final RawFriendRequest.Update update = RawFriendRequest.createUpdate(context, account);
            query.setResultListener(new FriendRequestQueryListener(this, update, fromCache));
            query.executeAsync(new Query().addSortBy("created_time", false));
        }
    }

    /**
     * All four APIs travel in one MaoAPIRequest, and a single FriendDetailCallback receives the
     * combined response.
     */
    public final void loadUserDetails(final long userId, final FriendDetailListener ccl) {
        final FriendApi api = new FriendApi();
        final CreditReportApi creditReportApi = new CreditReportApi();
        final UserProfileApi userProfileApi = new UserProfileApi();
        final AuthenticationApi authenticationApi = new AuthenticationApi();

        api.setParameter(api.generatePara(userId));
        creditReportApi.setParameter(creditReportApi.generatePara(userId));
        userProfileApi.setParameter(userProfileApi.generatePara(userId));
        authenticationApi.setParameter(new AuthenticationApi.Parameter(userId));

        final MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new FriendDetailCallback(this, api,
                creditReportApi, userProfileApi, authenticationApi, ccl));
        request.addAPI(api);
        request.addAPI(authenticationApi);
        request.addAPI(creditReportApi);
        request.addAPI(userProfileApi);
        request.send();
    }

    /**
     * The search and add calls are sent together in one request, and one AddFriendCallback handles
     * both results.
     */
    public final void addFriend(final long userId, final String skillstr, final String addTag, final FriendActionCallback callback) {
        final SearchFriendApi searchApi = new SearchFriendApi();
        final AddFriendApi addApi = new AddFriendApi();

        searchApi.setParameter(searchApi.generatePara(skillstr));
        addApi.setParameter(addApi.generatePara(addTag, userId));

        final MaoAPIRequest request = new MaoAPIRequest();
        request.setResponseListener(new AddFriendCallback(this, searchApi, addTag, callback, addApi));
        request.addAPI(searchApi);
        request.addAPI(addApi);
        request.send();
    }

    public final void removeFriend(final long userId) {
        // The feed refresh is called straight after the delete task is started.
        new DeleteLocalFriendTask(this).execute(userId);
        FeedSet.getInstance().refresh();
    }

    public final void shareApp(final ErrorListener callback) {
        // The page path is a string resource, appended to SHARE_SERVER and then shortened before
        // it is passed to ShareResultCallback.
        final String webPage = context.getResources().getString(2131232066);
        final String url = MaoApiConstants.SHARE_SERVER + webPage;
        ShareHelper.shortenUrl(url, new ShareResultCallback(this, callback));
    }
}
