/*
 * Assembles the friend-money detail screen from one inflated layout, pulling out sub-views for the
 * remaining amount, status, credit, settings, two user lists and comments, plus wrapper frames for
 * most of them. The constructor hides every section. Each setter then shows its section only when
 * it gets usable data and hides it otherwise, so a section's visibility follows the latest call.
 * Listeners and comment input are passed straight through to the sub-views; only userList1
 * receives the expand-button state and the user-list click listener.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.app.friendmoney.adapter.CommentActionListener;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendActionListener;

public final class FriendMoneyDetailView extends LinearLayout {

    public FriendMoneyDetailView(Context context) {
        super(context, null, 0);
        setBackgroundResource(R.drawable.bg_main);
        setGravity(Gravity.CENTER_HORIZONTAL);

        inflate(context, R.layout.widget_friend_money_detail_frame, this);

        remainView = (OrderRemainView) findViewById(R.id.fmd_remain_view);

        statusView = (OrderStatusView) findViewById(R.id.fmd_status_view);

        creditView = (OrderCreditView) findViewById(R.id.fmd_credit_view);

        settingsView = (OrderSettingsView) findViewById(R.id.fmd_settings_view);


        userList1 = (OrderUserListView) findViewById(R.id.fmd_user_list_1_view);
        userList2 = (OrderUserListView) findViewById(R.id.fmd_user_list_2_view);

        commentView = (OrderCommentView) findViewById(R.id.fmd_comment_view);

        commentLayout = findViewById(R.id.comment_layout);
        creditLayout = findViewById(R.id.credit_layout);
        settingsLayout = findViewById(R.id.settings_layout);
        statusLayout = findViewById(R.id.fmd_status_frame);
        userList1Layout = findViewById(R.id.fmd_user_list_1_frame);
        userList2Layout = findViewById(R.id.fmd_user_list_2_frame);

        // Every section starts hidden so that only sections later given data appear; these calls
        // rely on all the lookups above having run first.
        hideRemain();
        hideCredit();
        hideSettings();
        hideStatus();
        hideUserList1();
        hideUserList2();
        hideComment();
    }

    public void setOrderStatusOnClickListener(OnClickListener listener) {
        statusView.setOnClickListener(listener);
    }

    /**
     * This class only ever hides the two lists; making them visible again is left to callers
     * through these public fields.
     */
    public OrderUserListView userList1;
    public OrderUserListView userList2;
    public OrderCommentView commentView;
    private View commentLayout;
    private View creditLayout;
    private OrderSettingsView settingsView;
    private View settingsLayout;
    private View statusLayout;
    public View userList1Layout;
    public View userList2Layout;
    private OrderStatusView statusView;
    private OrderCreditView creditView;
    private OrderRemainView remainView;

    public void setUserList1OnItemClickListener(FriendActionListener l) {
        userList1.setOnItemClickListener(l);
    }

    public void setUserList2OnItemClickListener(FriendActionListener l) {
        userList2.setOnItemClickListener(l);
    }

    public void setComment(OrderUserData data) {
        // Hides first, so a call with unusable data also clears what an earlier call showed.
        hideComment();
        if (data == null) return;
        // The section needs at least one user or one comment; for example, users null and comments
        // empty keeps it hidden.
        if ((data.users == null || data.users.isEmpty()) && (data.comments == null || data.comments.isEmpty()))
            return;
        showComment();
        commentView.setContent(data);
    }

    /**
     * Detaches the comment taps (reply, delete) of the feed view inside the comment section;
     * visibility is left as is.
     */
    public void resetComment() {
        commentView.feedView.detachCommentListener();
    }

    public void bindCommentInput(
            View inputBar,
            EditText inputEdit,
            TextView sendButton,
            View replyPanel,final long feedId) {
        commentView.feedView.setInputViews(inputBar, inputEdit, sendButton, replyPanel,feedId);
    }

    public void setCommentsOnItemClickListener(CommentActionListener l) {
    }

    /**
     * The remain section has no wrapper frame, so only the view itself is toggled.
     */
    public void setRemain(OrderRemainInfo info) {
        if (info == null) hideRemain();
        else {
            remainView.setVisibility(VISIBLE);
            remainView.setContent(info);
        }
    }

    public void setCredit(CreditInfo info) {
        if (info == null) hideCredit();
        else {
            creditView.setVisibility(VISIBLE);
            creditLayout.setVisibility(VISIBLE);
            creditView.setContent(info);
        }
    }

    public void setSettings(OrderSettingsInfo info) {
        if (info == null) hideSettings();
        else {
            settingsView.setVisibility(VISIBLE);
            settingsLayout.setVisibility(VISIBLE);
            settingsView.setContent(info);
        }
    }

    public void setStatus(OrderStatusInfo info) {
        // TextUtils.isEmpty treats null as empty, so statusText null with statusHint "" hides the
        // section, while either one non-empty shows it.
        if (info == null || (TextUtils.isEmpty(info.statusText) && TextUtils.isEmpty(info.statusHint)))
            hideStatus();
        else {
            statusLayout.setVisibility(VISIBLE);
            statusView.setVisibility(VISIBLE);
            statusView.setContent(info);
        }
    }

    /**
     * Affects only the first user list; userList2 is not touched.
     */
    public void setImgBtnMoreNextState(boolean bool) {
        userList1.setImgBtnMoreNextState(bool);
    }

    public void setIUserListClickListener(OrderUserListClickListener clickLis) {
        userList1.setIUserListClickListener(clickLis);
    }

    private void hideRemain() {
        remainView.setVisibility(GONE);
    }

    /**
     * Each section pairs a wrapper frame with an inner view, and both are toggled together so the
     * wrapper does not stay visible around a hidden view.
     */
    private void hideComment() {
        commentLayout.setVisibility(GONE);
        commentView.setVisibility(GONE);
    }
    /**
     * Public counterpart of hideComment; setComment calls it only after its data check, but
     * outside callers can show the section without that check.
     */
    public  void showComment(){
        commentLayout.setVisibility(View.VISIBLE);
        commentView.setVisibility(VISIBLE);
    }

    private void hideCredit() {
        creditLayout.setVisibility(GONE);
        creditView.setVisibility(GONE);
    }

    private void hideSettings() {
        settingsLayout.setVisibility(GONE);
        settingsView.setVisibility(GONE);
    }

    private void hideStatus() {
        statusLayout.setVisibility(GONE);
        statusView.setVisibility(GONE);
    }

    public void hideUserList1() {
        userList1Layout.setVisibility(GONE);
        userList1.setVisibility(GONE);
    }

    public void hideUserList2() {
        userList2Layout.setVisibility(GONE);
        userList2.setVisibility(GONE);
    }
}
