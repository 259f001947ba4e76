/*
 * Plain holder for lists of users and comments, with a loaded flag that starts false.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.User;

import java.util.List;

public final class OrderUserData {
    public boolean loaded = false;
    public List<User> users;
    public List<Comment> comments;
}
