/*
 * Titled grid of users that shows at most six at first, with a toggle button when more exist.
 * setDataList copies the users into the adapter's friends list and the first six into
 * displayedFriends. The static setExpanded either gives the adapter all friends or calls its
 * refresh. The constructor attaches the toggle listener to moreButton and the more listener to
 * nextButton. setImgBtnMoreNextState swaps which of the two buttons is visible.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendActionListener;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendListAdapter;
import com.welratra.wallet.widget.SuperGridView;

import java.util.List;

public class OrderUserListView extends LinearLayout {
    FriendListAdapter adapter = null;
    OrderUserListClickListener userListClickListener;

    private TextView titleText;
    ImageButton moreButton;
    private ImageButton nextButton;
    private SuperGridView userGridView;

    /**
     * 切换用户列表的展开状态
     */
    static void setExpanded(OrderUserListView view, boolean expanded) {
        // Expanded passes the full friends list to setItems, and collapsed calls refresh on the
        // adapter; without an adapter nothing happens.
        if (view.adapter != null) {
            if (expanded) {
                FriendListAdapter listAdapter = view.adapter;
                listAdapter.setItems(listAdapter.friends);
            } else {
                view.adapter.refresh();
            }
        }
    }

    public OrderUserListView(Context context) {
        this(context, null);
    }

    public OrderUserListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderUserListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(android.R.color.white);
        inflate(getContext(), R.layout.view_order_user_list, this);
        titleText = (TextView) findViewById(R.id.swipe_friend_title);
        moreButton = (ImageButton) findViewById(R.id.ib_go);
        userGridView = (SuperGridView) findViewById(R.id.sgv_friends);
        nextButton = (ImageButton) findViewById(R.id.ib_go_right);
        // The next arrow starts hidden and moreButton starts not activated; setImgBtnMoreNextState
        // can show the arrow later.
        nextButton.setVisibility(GONE);
        moreButton.setActivated(false);
        moreButton.setOnClickListener(new OrderUserListToggleClickListener(this));
        nextButton.setOnClickListener(new OrderUserListMoreClickListener(this));
        adapter = new FriendListAdapter(getContext());
        userGridView.setAdapter(adapter);
    }


    /**
     * 设置展示列表用户
     */
    public void setDataList(List<User> users) {
        if (adapter != null) {
            FriendListAdapter listAdapter = adapter;
            // The lists change only when both users and the adapter's friends list are non-null;
            // refresh still runs in either case.
            if (null != users && null != listAdapter.friends) {
                listAdapter.friends.clear();
                listAdapter.friends.addAll(users);
                listAdapter.displayedFriends.clear();
                // 6列，显示6个，再多，显示6个+全部按钮
                if (users.size() >= 6) {
                    // Example: 8 users put all 8 in friends and the first 6 in displayedFriends,
                    // while 4 users put all 4 in both.
                    for (int i = 0; i < 6; i++) {
                        listAdapter.displayedFriends.add(listAdapter.friends.get(i));
                    }
                } else {
                    listAdapter.displayedFriends.addAll(listAdapter.friends);
                }
            }
            adapter.refresh();
            // The toggle shows only when more than six users exist, so that some are hidden.
            if (users != null && users.size() > 6) {
                // Exactly 6 users fill the grid but keep the button hidden; 7 or more show it.
                setImgBtnMoreState(true);
            } else {
                setImgBtnMoreState(false);
            }
        }
    }

    /**
     * 设置更多的按钮
     */
    private void setImgBtnMoreState(boolean isShow) {
        if (isShow) {
            moreButton.setVisibility(VISIBLE);
        } else {
            moreButton.setVisibility(GONE);
        }
    }

    /**
     * 设置箭头是否可点击
     */
    public void setImgBtnMoreNextState(boolean isShow) {
        // Showing the arrow hides moreButton, but hiding the arrow leaves moreButton as it was.
        if (isShow) {
            nextButton.setVisibility(VISIBLE);
            moreButton.setVisibility(GONE);
        } else {
            nextButton.setVisibility(GONE);
        }
    }

    /**
     * 设置item点击的效果
     */
    public void setOnItemClickListener(FriendActionListener listener) {
        if (adapter != null) {
            // Item clicks go through the adapter; the listener is stored on it, not on this view.
            adapter.listener = listener;
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(int colorId) {
        // The value goes straight to TextView.setTextColor, which takes a color value, so pass a
        // resolved color rather than a resource id.
        titleText.setTextColor(colorId);
    }

    public TextView getTxtTitle() {
        return titleText;
    }

    public void setIUserListClickListener(OrderUserListClickListener userListClickListener) {
        this.userListClickListener = userListClickListener;
    }
}
