/*
 * Shows a feed item's likes and comments, and hides itself when it has neither. init inflates the
 * layout and wires the like view and the comment list to listener objects created in field
 * initializers. setLikesViaUsers and setComments store the data and call refreshVisibility, which
 * decides which sections show and pushes the data into the like view and the comment adapter.
 * setInputViews hands in an external reply bar, and the static helpers switch between that bar and
 * the reply panel or show a dialog, taking the view as an argument.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.homepage.feed.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OperateFeedView extends LinearLayout {

    private LinearLayout likesContainer;
    private LikeView likeView;
    private View divider;
    private ListView commentList;
    private LayoutInflater inflater;
    /**
     * Own list of the likes; setLikesViaUsers refills it instead of keeping the caller's list.
     */
    private List<User> likes = new ArrayList<>();
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list are shared with
     * this view.
     */
    List<Comment> comments = new ArrayList<>();
    CommentAdapter commentAdapter;
    Context context;
    View inputBar;
    View sendButton;
    EditText inputEdit;
    long replyId;
    Comment currentComment;

    View replyPanel;
    private OnUserSelectedListener userSelectedListener = new FriendOpenListener(this);

    // Shows a non-cancelable message dialog on the hosting activity.
    static void showMessageDialog(OperateFeedView view, String message) {
        MessageDialog dialog = new MessageDialog();
        dialog.cancelable = false;
        dialog.setMessage(message);
        dialog.callback = new CommentDialogCallback(view);
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.show(((FragmentActivity) view.context).getSupportFragmentManager(), "OperateFeedView");
    }

    // Hides the input bar and the keyboard, shows the reply panel again.
    static void hideInputBar(OperateFeedView view) {
        // Does nothing until setInputViews has supplied all four views; showInputBar has the same
        // guard.
        if (view.inputBar != null && view.inputEdit != null && view.sendButton != null && view.replyPanel != null) {
            // INVISIBLE keeps the bar's space in its parent's layout.
            view.inputBar.setVisibility(View.INVISIBLE);
            FragmentHelper.hideKeyboard(view.replyPanel);
            view.replyPanel.setVisibility(View.VISIBLE);
        }
    }

    // Shows the input bar with the keyboard, hides the reply panel.
    static void showInputBar(OperateFeedView view) {
        if (view.inputBar != null && view.inputEdit != null && view.sendButton != null && view.replyPanel != null) {
            view.inputBar.setVisibility(View.VISIBLE);
            view.inputEdit.requestFocus();
            FragmentHelper.showKeyboard(view.inputEdit);
            view.replyPanel.setVisibility(View.INVISIBLE);
        }
    }

    public OperateFeedView(Context context) {
        super(context);
        init(context);
    }

    public OperateFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OperateFeedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public OperateFeedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        commentAdapter = new CommentAdapter(this.context);
        setBackgroundColor(Color.WHITE);
        // Attaching to this layout makes root the view itself.
        View root = inflater.inflate(R.layout.view_feed_operate, this);
        likesContainer = (LinearLayout) root.findViewById(R.id.ll_like_users);
        likeView = (LikeView) root.findViewById(R.id.like_view);
        // Field initializers run before any constructor body, so userSelectedListener and
        // commentItemClickListener both exist here, even though the latter is declared further
        // down.
        likeView.setItemClickListener(userSelectedListener);
        divider = root.findViewById(R.id.divider);
        commentList = (SuperListView) root.findViewById(R.id.lv_comment);
        commentList.setAdapter(commentAdapter);
        commentList.setOnItemClickListener(commentItemClickListener);
    }

    public void setLikesViaUsers(List<User> likes) {
        if (this.likes == null) {
            this.likes = new ArrayList<User>();
        }
        this.likes.clear();
        if (likes != null) this.likes.addAll(likes);
        refreshVisibility();
    }

    public LikeView getLikeView() {
        return likeView;
    }

    /**
     * 把评论数组直接传递进来进行显示
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
        if (this.comments == null) {
            this.comments = new ArrayList<>();
        }
        refreshVisibility();
    }

    private void refreshVisibility() {
        // With no likes and no comments the whole view is hidden and the sections keep their
        // previous visibility.
        if ((likes == null || likes.size() <= 0) && (comments == null || comments.isEmpty())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The divider hidden here is shown again by the comments branch below, so the divider ends
        // up visible exactly when there are comments.
        if (likes.isEmpty()) {
            likesContainer.setVisibility(GONE);
            divider.setVisibility(GONE);
        } else {
            likesContainer.setVisibility(VISIBLE);
        }
        // The like view gets the list even when the likes section is hidden.
        likeView.setLikesViaUsers(likes);

        if (comments == null || comments.isEmpty()) {
            divider.setVisibility(GONE);
            commentList.setVisibility(GONE);
        } else {
            commentList.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
            // The adapter is updated only for a non-empty list; when comments become empty it
            // keeps its old items behind the hidden list.
            commentAdapter.setItems(comments);
        }
    }

    View.OnClickListener commentClickListener = new FeedCommentClickListener(OperateFeedView.this);

    private AdapterView.OnItemClickListener commentItemClickListener = new CommentItemClickListener(OperateFeedView.this);


    public final void detachCommentListener() {
        commentList.setOnItemClickListener(null);
    }

    /**
     * Must be called before the input bar helpers have any effect. feedId is stored as replyId.
     */
    public final void setInputViews(View inputBar, EditText inputEdit, TextView sendButton, View replyPanel, long feedId) {
        this.inputBar = inputBar;
        this.inputEdit = inputEdit;
        this.sendButton = sendButton;
        this.replyId = feedId;
        this.replyPanel = replyPanel;
    }
}
