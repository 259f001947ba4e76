/*
 * Shared base for a loan detail screen: a stretch-header list whose header is a
 * FriendMoneyDetailView, with a comment panel pinned in the bottom layout. Subclasses supply the
 * loader, the detail load and the binding steps. Results arrive through DetailLoadCallback, which
 * fills the detail view and then reveals the panel. Small listener classes route panel actions and
 * touches back here by reaching into the package-private fields. Comment, reply, like and delete
 * requests go out through the feed APIs with callbacks that update the views, and the order id
 * survives recreation through the saved-instance bundle.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.net.feed.AddLikeApi;
import com.welratra.wallet.net.feed.DeleteCommentApi;
import com.welratra.wallet.net.feed.DeleteLikeApi;
import com.welratra.wallet.net.feed.ReplyCommentApi;
import com.welratra.wallet.ui.app.friendmoney.detail.BaseDetailLoader;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.FriendItemView;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderUserData;
import com.welratra.wallet.ui.my.loan.BorrowRequestActivity;
import com.welratra.wallet.ui.my.loan.LendRequestActivity;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;
import com.welratra.wallet.widget.StretchHeadListView;

public abstract class BaseLoanDetailFragment extends BaseLoanListFragment {

    public static String TAG = BaseLoanDetailFragment.class.getSimpleName();
    private static String ORDER_ID_KEY = "order_id";

    /**
     * Shared callback for comment requests; on success it rebinds the comments from the returned
     * feed and scrolls to the bottom.
     */
    protected ResultCallback feedCallback = new FeedCallback(this);

    /**
     * Created in onCreateView and cancelled in onDestroy.
     */
    BaseDetailLoader loader;
    FriendItemView friendItemView;
    OrderCommentPanelView commentPanel;
    /**
     * Built in onCreate and handed to every loadDetail call made by refreshDetail.
     */
    private LoadCallback<FriendMoneyViewModel> loadCallback;
    /**
     * Set by setOrderIdAndScroll or restored from the saved bundle; it stays 0 until either
     * happens.
     */
    private long orderId;
    StretchHeadListView listView;
    /**
     * List header; package access lets DetailLoadCallback and the like and unlike callbacks update
     * it directly.
     */
    protected FriendMoneyDetailView detailView;
    // comment being replied to; null when a new comment is posted
    protected Comment selectedComment;

    protected abstract void bindDetailWithPanel(FriendMoneyDetailView view, OrderCommentPanelView panelView, FriendMoneyViewModel data);

    protected abstract BaseDetailLoader createLoader(Context context);

    /**
     * refreshDetail reads orderId, so the id set here is the one the next load uses; needScroll
     * makes DetailLoadCallback scroll to the bottom after it binds.
     */
    public final void setOrderIdAndScroll(long orderId, boolean needScroll) {
        this.orderId = orderId;
        scrollPending = needScroll;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            long id = savedInstanceState.getLong(ORDER_ID_KEY);
            // A saved id of 0 or less leaves the id from setOrderIdAndScroll untouched; getLong
            // also returns 0 when the key is absent.
            if (id > 0) {
                this.orderId = id;
            }
        }
        // The load callback exists from onCreate on, so it is ready before any refreshDetail call.
        loadCallback = new DetailLoadCallback(this);

    }

    protected abstract void loadDetail(long id, LoadCallback<FriendMoneyViewModel> loadCallback);

    public void onDestroy() {
        super.onDestroy();
        if (loader != null)
            loader.cancel();
    }


    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Repeats the restore from onCreate, so the id is also taken from the bundle passed to the
        // view-state step.
        if (savedInstanceState != null) {
            long id = savedInstanceState.getLong(ORDER_ID_KEY);
            if (id > 0) {
                this.orderId = id;
            }
        }
    }


    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();

        // refreshDetail runs before needRefresh is raised, so this resume's load follows the
        // flag's earlier value, and later resumes see it set unless something clears it.
        refreshDetail();

        needRefresh = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stored so that onCreate and onViewStateRestored can recover the id after recreation.
        outState.putLong(ORDER_ID_KEY, orderId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The loader is created before the base class builds the views.
        loader = createLoader(getHostActivity());
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    }

    @Override
    protected final void onViewsReady(View firstChild, TextView titleView, StretchHeadListView listView, LinearLayout bottomLayout) {
        super.onViewsReady(firstChild, titleView, listView, bottomLayout);

        this.listView = listView;
        friendItemView = new FriendItemView(getActivity());
        friendItemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The friend item fills the stretchable area above the list.
        this.listView.getStretchView().addView(friendItemView);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
        FriendMoneyDetailView fmdv = new FriendMoneyDetailView(getActivity());
        fmdv.setLayoutParams(lp);
        detailView = fmdv;
        if (detailView != null)
            listView.addHeaderView(detailView);

        commentPanel = new OrderCommentPanelView(getActivity());
        // The panel is 50 dp tall and stays invisible until DetailLoadCallback has bound data.
        commentPanel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 50)));
        bottomLayout.addView(commentPanel);

        commentPanel.setVisibility(View.INVISIBLE);
        commentPanel.setListener(new OrderPanelCallback(this));
        // Touches on the stretch area and the detail header show the panel's operation view
        // without consuming the event. Touches on firstChild are consumed.
        View.OnTouchListener l = new ShowPanelTouchListener(this);
        this.listView.getStretchView().setOnTouchListener(l);
        detailView.setOnTouchListener(l);
        firstChild.setOnTouchListener(new ConsumeShowPanelTouchListener(this));
        commentPanel.setBackOperateOnClickListener(new ShowPanelClickListener(this));
    }

    @Override
    protected final void onFailedViewRetry() {
        // A retry from the failure view goes through the same path as a resume.
        refreshDetail();
    }

    /**
     * Clears any failure view and starts a detail load only when the detail view exists and
     * needRefresh is set; loadingInProgress is raised in either case.
     */
    private void refreshDetail() {
        removeFailedView();
        if (detailView != null) {
            if (needRefresh) {
                loadDetail(orderId, loadCallback);
            }
        }
        loadingInProgress = true;
    }

    protected final void addComment(String comment, long orderId, ResultCallback callback) {
        // With a null activity the fragment is detached, so no request is sent.
        if (getActivity() == null) {
            return;
        }
        // Empty or null text shows an error dialog instead of posting the comment.
        if (!TextUtils.isEmpty(comment)) {
            new AddCommentApi(getActivity(), orderId, 0L, comment).execute(callback);
        } else {
            showErrorDialog(getStringSafely(R.string.msgCommentEmpty));
        }
    }

    /**
     * Same checks as addComment, but the request targets the id of the comment being answered, so
     * commentViaComment must not be null.
     */
    protected final void replyComment(String comment, Comment commentViaComment, ResultCallback callback) {
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(comment)) {
            new ReplyCommentApi(getActivity(), commentViaComment.getId(), comment).execute(callback);
        } else {
            showErrorDialog(getStringSafely(R.string.msgCommentEmpty));
        }
    }

    protected abstract void onSendComment(String comment);

    protected final void deleteComment(Comment comment, ResultCallback callback) {
        // Unlike addComment there is no activity check here; the request uses whatever getActivity
        // returns.
        new DeleteCommentApi(getActivity(), comment.getId()).execute(callback);
    }

    @SuppressLint({"Assert"})
    protected final void bindFeedComments(Feed f) {
        if (getActivity() == null || f == null) {
            return;
        }
        // Binding is skipped when the feed has no comment list; otherwise the comments and the
        // feed's likes go together into the detail view's comment section.
        if (f.getComments() != null) {
            OrderUserData orderUserData = new OrderUserData();
            orderUserData.comments = f.getComments();
            orderUserData.users = f.getLikes();
            detailView.setComment(orderUserData);
        }
    }

    protected final void toggleLike(OrderCommentPanelView panel, long orderId) {
        if (getActivity() == null) {
            return;
        }
        // The panel's liked state picks the request: false sends DeleteLikeApi with
        // UnlikeSuccessCallback, and true sends AddLikeApi with LikeSuccessCallback. Those
        // callbacks adjust the likes list and the like button.
        if (!panel.getLikedState()) {
            if (getActivity() != null)
                new DeleteLikeApi(getActivity(), orderId).execute(new UnlikeSuccessCallback(this, panel));

        } else {
            new AddLikeApi(getActivity(), orderId).execute(new LikeSuccessCallback(this, panel));

        }

    }

    protected abstract void onLikeClick(OrderCommentPanelView panel);

    protected abstract void onTerminate(OrderCommentPanelView panel);

    protected final void openApplied(LendOrder.Applied applied, boolean isLend) {
        if (applied != null) {
            long loanId = applied.loanId;
            long applyId = applied.applyId;
            // An existing loan wins: loanId above 0 opens the loan timeline. Otherwise applyId
            // above 0 opens the lend or borrow request screen according to isLend. For example,
            // loanId 0, applyId 7 and isLend false open BorrowRequestActivity with 7. A null
            // applied, or both ids at 0 or below, does nothing.
            if (loanId > 0) {
                LoanManagerTimeActivity.launchForResult(this, loanId, isLend);
            } else if (applyId > 0) {
                if (isLend) {
                    LendRequestActivity.openForResult(this, applyId);
                } else {
                    BorrowRequestActivity.openForResult(this, applyId);
                }
            }

        }
    }

    protected abstract void bindDetail(FriendMoneyDetailView detailView, FriendMoneyViewModel data);


}
