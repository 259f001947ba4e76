/*
 * Shows the friend-circle feed held by the shared FeedSet singleton, along with a bottom comment
 * bar and a new-message badge. onCreate copies the set's current items into feedAdapter and
 * registers the state, item, refresh, load-more, scroll and network listeners; onDestroy detaches
 * the network and set listeners. The notification listener is added in onResume and removed in
 * onPause, so badge updates arrive only while the fragment is resumed. showInputBar opens the bar
 * and keyboard and hides the main tab bar. hideInputBar clears the input, closes the keyboard and
 * runs a 400 ms animation from the bar's height down to 0.
 */
package com.welratra.wallet.ui.homepage;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.SessionController;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ndata.model.NewNotificationCount;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.homepage.feed.FeedAdapter;
import com.welratra.wallet.ui.qzg.BaseShopActivity;
import com.welratra.wallet.widget.ListViewRefreshWrap;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.UserPictureView;
import com.o.android.nnet.NetworkManager;
import com.o.android.ui.OToast;
import com.o.android.ui.ViewFragment;
import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;
import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;
import com.o.android.ui.pulltorefresh.library.ScreenHelper;
import com.welratra.wallet.ndata.model.Feed$Mshop;

/**
 * 在朋友圈界面聚集3种事件： 1） 数据集合的刷新事件 2） 刷新消息小红点 3） 点击消息中心展开消息列表
 */
public class FriendCircleFragment extends ViewFragment {

    private OToast toast;

    /**
     * Each listener is kept in a final field so that the instance removed in onDestroy or onPause
     * is the same one that was registered.
     */
    private final MDataSet.StateListener feedStateListener = new FeedSetStateListener(this);
    private final MDataSet.ItemListener feedItemListener = new FeedSetListener(this);
    private final OnRefreshListener2<ListView> refreshListener = new FriendCircleRefreshListener(this);
    private final OnLastItemVisibleListener loadMoreListener = new LoadMoreListener(this);
    private final FeedRefreshEventListener networkListener = new FeedRefreshEventListener(this);
    FeedNotificationHandler.FeedNotificationListener notificationListener = new FeedNotificationAdapter(this);
    final FeedAdapter feedAdapter = new FeedAdapter(hostContext, new FriendCircleEventListener(this));
    /* 数据集合集合*/
    FeedSet feedSet;
    /* 界面控件*/
    PopupWindow popupWindow;
    /* 评论和点赞弹窗里的两项, 及其测得的尺寸 */
    TextView commentView;
    TextView likeView;
    int popupWidth, popupHeight;
    TextView sendButton;
    EditText commentInput;
    /* 界面控制变量*/
    boolean inputVisible = true;
    RelativeLayout inputBar;
    TextView titleView;
    TextView subtitleView;
    int scrollY, lastScrollY;
    ListViewRefreshWrap listWrap;
    /**
     * Set by hideInputBar in dp and multiplied back by ScreenHelper.density for the layout params.
     * For example, a 150 px bar at density 1.5 is stored as 100 dp and becomes 150 px again.
     */
    private int inputHeight;
    private MaoAPIRequest apiRequest;
    /**
     * Bound to the looper of the thread that constructs the fragment; onResume uses it for a
     * delayed refresh.
     */
    private final Handler handler = new Handler();

    public FriendCircleFragment(Context context) {
        super(context);
    }

    public FriendCircleFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendCircleFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        setContentView(R.layout.homepage_circle);
        ScreenHelper.prepare(activity);
        // 注册网络监听事件
        NetworkManager.getInstance().listeners.add(networkListener);

        toast = (OToast) findView(R.id.toast);
        commentInput = (EditText) findView(R.id.chat_text);
        sendButton = (TextView) findView(R.id.send_button);
        inputBar = (RelativeLayout) findView(R.id.homepage_chat_bar);

        listWrap = (ListViewRefreshWrap) findView(R.id.refresh_list);
        // 设置适配器和上拉下拉刷新监听事件
        listWrap.setAdapter(feedAdapter);
        listWrap.setOnRefreshListener(refreshListener);
        listWrap.setOnLastItemVisibleListener(loadMoreListener);
        // 监听移动
        listWrap.setOnWrapScrollListerner(new ShownCallback(this));

        // This R.id.updates row is also the badge that refreshNotificationBadge and onResume show
        // or hide.
        findView(R.id.updates).setOnClickListener(new OpenInformListClickListener(this));

        // Fills the adapter with the items the singleton already holds, so cached feeds appear
        // without waiting for a request; setHasMore copies whether the set can page further.
        feedSet = FeedSet.getInstance();
        feedSet.addStateListener(feedStateListener);
        // The item listener is set here and cleared with setItemListener(null) in onDestroy,
        // unlike the state listener, which is added and removed.
        feedSet.setItemListener(feedItemListener);
        for (int i = 0; i < feedSet.size(); i++) {
            feedAdapter.feeds.add(feedSet.get(i));
        }
        listWrap.setHasMore(feedSet.hasMore());
    }

    @Override
    public final void onResume() {
        super.onResume();
        FeedNotificationHandler.getInstance().addListener(notificationListener);
        if (feedSet.needToRefresh()) {
            if (feedSet.needToRefresh()) {
                // With a pending refresh the list jumps to the top at once, and RefreshRunnable
                // runs one second later through the view's postDelayed.
                listWrap.getRefreshableView().setSelection(0);
            } else {
                listWrap.getRefreshableView().smoothScrollToPosition(0);
            }
            postDelayed(new RefreshRunnable(this), 1000);
        }

        // Without an active session the badge row stays hidden instead of being filled from
        // NewNotificationCount.
        if (SessionController.getInstance().isSessionActive()) {
            refreshNotificationBadge();
        } else {
            findView(R.id.updates).setVisibility(View.INVISIBLE);
        }
        // Posted on every resume, whether or not needToRefresh held, so on some resumes both this
        // runnable and RefreshRunnable are queued.
        handler.postDelayed(new FriendCircleRefreshRunnable(this), 1000);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
        FeedNotificationHandler.getInstance().removeListener(notificationListener);
    }

    @Override
    public final void onDestroy() {
        if (apiRequest != null) {
            apiRequest.cancelSync();
        }
        NetworkManager.getInstance().listeners.removeListener(networkListener);
        // Detaches from the same singleton before super.onDestroy, so the set no longer calls back
        // into this fragment.
        FeedSet feedSet = FeedSet.getInstance();
        feedSet.removeStateListener(feedStateListener);
        feedSet.setItemListener(null);

        super.onDestroy();
    }

    // 隐藏聊天输入框
    public final void hideInputBar() {
        inputVisible = false;
        // Prepared again here because ScreenHelper.density is read just below.
        ScreenHelper.prepare(activity);
        // If the bar has not been laid out, its height is 0 and the animation runs from 0 to 0.
        inputHeight = DensityUtil.pxToDp(hostContext, inputBar.getHeight());
        // Full-width, bottom-aligned params with the height from before the animation; they are
        // handed to HideAnimatorListener with the fragment.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) (inputHeight * ScreenHelper.density));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 关闭键盘
        Activity activity = (Activity) getContext();
        // getCurrentFocus() can return null, and then getWindowToken() throws. The catch absorbs
        // that, and the animation below still starts; the text is cleared before that call, so the
        // input is empty either way.
        try {
            commentInput.setText("");
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

        } catch (Exception ignored) {
        }

        // 层级属性动画
        ValueAnimator animator = ValueAnimator.ofInt(inputHeight, 0);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(400);
        // PullHeightUpdater receives each animated value as it falls from inputHeight to 0.
        animator.addUpdateListener(new PullHeightUpdater(this));

        animator.addListener(new HideAnimatorListener(this, params));
        animator.start();
    }

    // 显示聊天输入框
    public final void showInputBar(String user) {
        // user is the name being replied to, or null for a plain comment, which leaves the hint
        // empty.
        inputBar.setVisibility(View.VISIBLE);
        commentInput.requestFocus();
        commentInput.setText("");
        if (user == null) {
            commentInput.setHint("");
        } else {
            commentInput.setHint(getResources().getString(R.string.reply_hint, user));
        }

        // 隐藏底部栏
        MainActivity activity = (MainActivity) hostContext;
        // The host must be MainActivity; the cast throws for any other context.
        activity.hideTabBar();
        // 显示键盘
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void refreshNotificationBadge() {
        // The badge shows only for a positive like-and-comment count; for example, 3 gives
        // "3条新消息". The avatar is updated only when UserSet holds the stored userId, otherwise the
        // previous picture stays.
        if (NewNotificationCount.getInstance().likeAndComment > 0) {
            findView(R.id.updates).setVisibility(View.VISIBLE);
            TextView message = (TextView) findView(R.id.message);
            message.setText(NewNotificationCount.getInstance().likeAndComment + "条新消息");
            User user = UserSet.getInstance().get(NewNotificationCount.getInstance().userId);
            if (user != null) {
                UserPictureView picture = (UserPictureView) findView(R.id.user_picture);
                picture.setUser(user);
            }
        } else {
            findView(R.id.updates).setVisibility(View.INVISIBLE);
        }
    }

    // 回复失败
    public final void showReplyDialog(String message, final Feed feed) {
        // success = false selects the failure form, and FeedRemoveListener receives the feed so it
        // can act on it when the dialog is dismissed.
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(message);
        dialog.dismissCallback = new FeedRemoveListener(this, feed);
        dialog.show(getSupportFragmentManager(), "HomepageFragment");
    }

    // 自己的动态打开自己的店铺，否则打开动态所属店铺
    static void openShop(FriendCircleFragment fragment, Feed feed) {
        Account currentAccount = AccountSet.getInstance().getCurrentAccount();
        if (currentAccount != null && feed.getFrom().getId() == currentAccount.getId()) {
            BaseShopActivity.openShopHome(fragment.hostContext, 0L);
        } else {
            BaseShopActivity.openShopHome(fragment.hostContext, ((Feed$Mshop) feed.getContent()).getShopId());
        }
    }
}
