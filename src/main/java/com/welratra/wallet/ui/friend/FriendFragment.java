/*
 * Builds the main friends tab: a sectioned friend list with a header that shows recent friend
 * requests, a footer, and an alphabetical side bar that is hidden for short lists. onCreate builds
 * the list, its adapter from the controller's sections, and the side bar. onResume, when an
 * account is logged in, registers the state and request listeners, refreshes friends, loads
 * requests and joins the badge manager. onPause undoes this. showFriendRequests fills the header
 * with up to five deduplicated avatars and a count badge. refreshSideBar rebuilds the index
 * letters after the friend data changes.
 */
package com.welratra.wallet.ui.friend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.ui.friend.adapter.BaseSectionAdapter;
import com.welratra.wallet.ui.friend.contacts.FriendBadgeManager;
import com.welratra.wallet.ui.friend.contacts.FriendListController;
import com.welratra.wallet.ui.friend.contacts.FriendRequestListener;
import com.welratra.wallet.ui.friend.contacts.LoadCallback;
import com.welratra.wallet.ui.friend.contacts.RequestsCallback;
import com.welratra.wallet.ui.friend.view.FriendSideBar;
import com.welratra.wallet.ui.friend.view.LetterListener;
import com.meg7.widget.CircleImageView;
import com.o.android.ui.OFragment;

import java.util.ArrayList;

public class FriendFragment extends OFragment {
    protected FriendListController friendManager;
    protected ListView listview;
    protected BaseSectionAdapter friendAdapter;
    protected FriendSideBar sideBar;
    protected TextView letterHint;
    protected View headerView, footerView;
    protected LinearLayout recommendLayout;

    /**
     * These listeners are created with this fragment and handed to the controller, the list, the
     * side bar and the badge manager in onCreate and onResume.
     */
    private LoadCallback stateListener = new FriendTabCallback(this);
    private FriendRequestListener requestListener = new FriendRequestsCallback(this);
    private AdapterView.OnItemClickListener itemClickListener = new FriendListItemClickListener(this);
    LetterListener letterListener = new FriendLetterSelectListener(this);
    private RequestsCallback updateListener = new FriendRequestsPageCallback(this);

    /**
     * Three constructors are provided in the usual View style (context; context plus attributes;
     * plus a default style), each passing straight to the superclass.
     */
    public FriendFragment(Context context) {
        super(context);
    }

    public FriendFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 重建侧边栏字母并刷新列表
    void refreshSideBar() {
        // The letters are reset before setLabel so the bar takes the controller's current index
        // titles; the adapter is notified only after that.
        sideBar.letters = null;
        sideBar.setLabel(friendManager.getFriendIndexTitles());
        sideBar.clearSelection();
        friendManager.hasFriends();
        friendAdapter.notifyDataSetChanged();
        sideBar.setLetterListener(letterListener);
    }

    void showFriendRequests(ArrayList<FriendRequest> requests) {
        // A null list leaves the header as it was, including its visibility.
        if (requests != null) {
            recommendLayout.setVisibility(View.VISIBLE);

            // 同一个人的多条请求只保留第一条
            ArrayList<Long> senderIds = new ArrayList<>();
            ArrayList<FriendRequest> duplicates = new ArrayList<>();
            for (FriendRequest request : requests) {
                // Example: requests from senders 7, 7 and 9 give senderIds [7, 9] and one
                // duplicate, the second request from 7, which is then removed.
                if (senderIds.contains(request.from.id)) {
                    duplicates.add(request);
                    continue;
                }
                senderIds.add(Long.valueOf(request.from.id));
            }
            // Removal is done in a second loop because removing from requests while iterating it
            // with for-each would throw ConcurrentModificationException.
            for (FriendRequest request : duplicates) {
                requests.remove(request);
            }

            // 最多显示 5 个头像
            int count = requests.size() > 5 ? 5 : requests.size();
            LinearLayout avatarLayout = (LinearLayout) findView(R.id.recommend_content);
            // Existing avatars are removed first so repeated calls replace the row instead of
            // adding to it.
            avatarLayout.removeAllViews();
            for (int index = 0; index < count; index++) {
                String picture = requests.get(index).from.picture;
                CircleImageView avatar = new CircleImageView(getContext());
                float density = getResources().getDisplayMetrics().density;
                // Converts 40 dp to pixels with rounding: at density 2.0, 40 × 2.0 + 0.5 = 80.5,
                // cast to 80 px; the right margin is 12 × 2.0 + 0.5 = 24.5, or 24 px.
                int size = (int) (40.0F * density + 0.5F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.setMargins(0, 0, (int) (density * 12.0F + 0.5F), 0);
                avatar.setLayoutParams(params);
                // A null or empty picture URL falls back to the bundled default avatar instead of
                // a network load.
                if (picture != null && !"".equals(picture)) {
                    FriendListController.loadAvatar(context, picture, avatar);
                } else {
                    avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar_default));
                }
                avatarLayout.addView(avatar);
            }

            com.o.android.ui.CountBadge badge = new com.o.android.ui.CountBadge(context);
            badge.setTargetView(findView(R.id.recommend_count));
            // The badge counts every request left after deduplication, not just the ones shown as
            // avatars.
            badge.setBadgeCount(requests.size());
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        setContentView(R.layout.fragment_friends);

        listview = (ListView) findView(R.id.container);

        // The controller is created before the adapter because the adapter is built from the
        // controller's friend sections.
        friendManager = new FriendListController(getContext());
        headerView = inflate(getContext(), R.layout.header_friend_list, null);
        recommendLayout = (LinearLayout) headerView.findViewById(R.id.ll_recommend);
        footerView = inflate(getContext(), R.layout.footer_contact_top, null);
        // Header and footer are added before setAdapter, which older Android versions require;
        // passing true makes the header selectable, so taps on it reach the item click listener as
        // position 0.
        listview.addHeaderView(headerView, null, true);
        listview.addFooterView(footerView);

        sideBar = (FriendSideBar) findView(R.id.side_bar);
        letterHint = (TextView) findView(R.id.text_side_bar);

        sideBar.setTextView(letterHint);

        friendAdapter = new BaseSectionAdapter(getContext(), friendManager.getFriendSections());
        listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listview.setAdapter(friendAdapter);

        // The side bar is labelled from the controller's index titles right after the adapter is
        // set, before any refresh from onResume.
        sideBar.setLabel(friendManager.getFriendIndexTitles());
        sideBar.setLetterListener(letterListener);
        sideBar.clearSelection();

        listview.setOnItemClickListener(itemClickListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Any exception during registration or loading is caught and only printed, so the fragment
        // keeps resuming.
        try {
            Account account = AccountSet.getInstance().getCurrentAccount();

            if (account != null) {
                // registerListener returns a controller, on which the request callback is set
                // before refreshFriends and loadFriendRequests run.
                FriendListController controller = friendManager.registerListener(stateListener);
                controller.callback = requestListener;
                controller.refreshFriends()
                        .loadFriendRequests();
                // The badge listener added here is removed in onPause, keeping registration paired
                // with the resume/pause cycle.
                FriendBadgeManager.getInstance().addListener(updateListener);

                // Visibility is decided from the friend count held at this moment, before the
                // refresh started above has reported back.
                refreshVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        // Undoes onResume(), and runs even when onResume() registered nothing. Exceptions are only
        // printed.
        super.onPause();

        try {
            // The request callback is cleared on the object returned by unregisterListener, so
            // both listeners are detached in one step.
            friendManager.unregisterListener().callback = null;
            FriendBadgeManager.getInstance().removeListener(updateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void refreshVisibility() {
        // Example: with 10 friends the side bar is hidden; with 11 it is shown.
        if (FriendSet.getInstance().getFriendsCount() <= 10) {
            sideBar.setVisibility(View.GONE);
        } else {
            sideBar.setVisibility(View.VISIBLE);
        }
    }
}
