/*
 * White panel showing an order's comments and likes through an OperateFeedView. setContent copies
 * the comment and liking-user lists from OrderUserData into this view's own lists and hands them
 * to the feed view. updateVisibility hides the whole panel when both lists are null or empty.
 * setContent does not call it, so visibility changes only when updateVisibility runs.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.widget.OperateFeedView;

import java.util.ArrayList;
import java.util.List;

public class OrderCommentView extends LinearLayout {
    private List<Comment> comments = new ArrayList();
    public OperateFeedView feedView;
    public List<User> likesUsers = new ArrayList();

    public OrderCommentView(Context context) {
        this(context, null);
    }

    public OrderCommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCommentView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        setBackgroundResource(android.R.color.white);
        inflate(paramContext, R.layout.view_order_comment, this);
        this.feedView = ((OperateFeedView) findViewById(R.id.fanfanTransferFeedView));
    }

    public final void updateVisibility() {
        // Visible as soon as either list holds an entry.
        if (((this.likesUsers == null) || (this.likesUsers.isEmpty())) && ((this.comments == null) || (this.comments.isEmpty()))) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
    }

    public void setContent(OrderUserData orderUserData) {
        if (orderUserData != null) {
            // The list is reused and refilled when both exist. Otherwise it is replaced by a new
            // list, which is empty when the data has no comments.
            if ((this.comments != null) && (orderUserData.comments != null)) {
                this.comments.clear();
                this.comments.addAll(orderUserData.comments);
            } else {
                this.comments = new ArrayList();
                if (orderUserData.comments != null) {
                    this.comments.addAll(orderUserData.comments);
                }
            }
            this.feedView.setComments(this.comments);
            // Unlike comments, null users in the data leave the previous likes in place.
            if ((this.likesUsers != null) && (orderUserData.users != null)) {
                this.likesUsers.clear();
                this.likesUsers.addAll(orderUserData.users);
            }
            this.feedView.setLikesViaUsers(this.likesUsers);
        }
    }
}
