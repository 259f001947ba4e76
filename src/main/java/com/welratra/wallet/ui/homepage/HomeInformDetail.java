/*
 * Displays a single feed: a header view with image, text, author, time and likes sits above a
 * ListView of the feed's comments. onCreate inflates and wires the header, reads feed_id and
 * fromInfo from the intent, and prepares a MaoAPIRequest holding one FeedSingleApi with its
 * response and loading-state listeners. refreshDetail fills every view from the feed field, and
 * showAddCommentSuccess calls it again after a comment is posted. onDestroy cancels the request.
 */
package com.welratra.wallet.ui.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.ui.common.hint.HintViews;
import com.welratra.wallet.ui.common.hint.OverlayHintManager;
import com.welratra.wallet.ui.homepage.feed.CommentAdapter;
import com.welratra.wallet.widget.LikeView;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.welratra.wallet.widget.SquareImageView;
import com.welratra.wallet.widget.UserPictureView;
import com.welratra.wallet.ndata.model.Feed$Message;

public class HomeInformDetail extends BaseActivity {

    @Deprecated
    public static void launch(Context context, long feedId) {
        Intent intent = new Intent(context, HomeInformDetail.class);
        intent.putExtra("feed_id", feedId);
        context.startActivity(intent);
    }

    SquareImageView feedImage;
    TextView titleView;
    TextView subtitleView;
    EditText commentInput;
    PopupWindow popupWindow;
    UserPictureView authorPicture;
    ListView listView;
    View headerView;
    /* event listeners*/
    AdapterView.OnItemClickListener itemClickListener = new CommentItemClickListener(this);
    LinearLayout likesLayout;
    SquareImageView imageBackground;
    CommentAdapter commentAdapter;
    LikeView likeView;
    TextView messageView;
    TextView likeCountView;
    TextView commentCountView;
    TextView timeView;
    TextView nicknameView;
    View commentsDivider;
    int scrollState, lastVisibleItem;
    /**
     * 0 when the intent has no feed_id extra.
     */
    long feedId;
    Feed feed;
    protected boolean fromInfo;
    MaoAPIRequest apiRequest;
    private RelativeLayout inputContainer;
    TextView cancelView;
    private HintViews hintViews;

    // 把已加载的动态填充到头部视图和评论列表
    static void refreshDetail(HomeInformDetail detail) {
        // Requires feed to be loaded and its content to be a Feed$Message; otherwise this line
        // throws a NullPointerException or a ClassCastException.
        Feed$Message content = (Feed$Message) detail.feed.getContent();
        detail.getApplicationContext();
        ImageLoader.display(detail.feedImage, content.getImageUrl(), null, null);
        // An image name containing feed_bg hides the background view; any other name shows it.
        if (content.getImage().contains("feed_bg")) {
            detail.imageBackground.setVisibility(View.GONE);
        } else {
            detail.imageBackground.setVisibility(View.VISIBLE);
        }
        // The header's action area is always hidden on this screen.
        detail.headerView.findViewById(R.id.header_action).setVisibility(View.GONE);
        detail.messageView.setText(content.getMessage());
        detail.nicknameView.setText(detail.feed.getFrom().getNickname());
        detail.timeView.setText(DateUtils.formatSmartTime(detail.feed.getCreatedTime()));
        if (detail.feed.getLikes().size() == 0) {
            detail.likesLayout.setVisibility(View.GONE);
        } else {
            detail.likesLayout.setVisibility(View.VISIBLE);
        }
        // The divider needs both likes and comments. For example, 2 likes with 0 comments hides
        // it, and a null comment list counts as no comments.
        if (detail.feed.getLikes().size() > 0 && detail.feed.getComments() != null
                && detail.feed.getComments().size() > 0) {
            detail.commentsDivider.setVisibility(View.VISIBLE);
        } else {
            detail.commentsDivider.setVisibility(View.GONE);
        }
        detail.likeView.setLikesViaUsers(detail.feed.getLikes());
        detail.authorPicture.setUser(detail.feed.getFrom());
        // The adapter is created on the first fill and reused afterwards, so later calls only swap
        // in the comments and notify the list.
        if (detail.commentAdapter == null) {
            detail.commentAdapter = new CommentAdapter(detail);
            detail.commentAdapter.setComments(detail.feed.getComments());
            detail.listView.setAdapter(detail.commentAdapter);
        } else {
            detail.commentAdapter.setComments(detail.feed.getComments());
            detail.commentAdapter.notifyDataSetChanged();
        }
        detail.listView.setOnItemClickListener(detail.itemClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homepage_communication);
        listView = (ListView) findViewById(R.id.comments);
        commentInput = (EditText) findViewById(R.id.chat_text);
        cancelView = (TextView) findViewById(R.id.send_button);
        inputContainer = (RelativeLayout) findViewById(R.id.container_footer);

        headerView = LayoutInflater.from(this).inflate(R.layout.feed_detail_header, null);
        hintViews = new HintViews();
        // Bottom padding of frame_part_separator separates the header from the first comment.
        headerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.frame_part_separator));

        likesLayout = (LinearLayout) headerView.findViewById(R.id.likes_layout); // 点赞列表
        commentsDivider = headerView.findViewById(R.id.comments_divider);
        imageBackground = (SquareImageView) headerView.findViewById(R.id.iv_background);
        likeView = (LikeView) headerView.findViewById(R.id.likes_view);
        feedImage = (SquareImageView) headerView.findViewById(R.id.feed_img); // 文章插图
        messageView = (TextView) headerView.findViewById(R.id.title); // 文章内容
        likeCountView = (TextView) headerView.findViewById(R.id.likes);
        commentCountView = (TextView) headerView.findViewById(R.id.comment_count);
        timeView = (TextView) headerView.findViewById(R.id.date); // 文章时间
        authorPicture = (UserPictureView) headerView.findViewById(R.id.authorPicture); // 作者图片
        nicknameView = (TextView) headerView.findViewById(R.id.user); // 作者昵称

        likeView.setItemClickListener(new UserSelectCallback(this));
        authorPicture.setOnClickListener(new AuthorClickListener(this));
        headerView.findViewById(R.id.feed_detail_share_layout).setOnClickListener(new ShareClickListener(this));
        headerView.findViewById(R.id.btn_report).setOnClickListener(new MoreMenuClickListener(this));

        // Added as a non-selectable header before refreshDetail sets the adapter, which older
        // Android versions require. The header takes list position 0, so comment click positions
        // are one higher than their index in the adapter.
        listView.addHeaderView(headerView, null, false);
        listView.setOnScrollListener(new DetailScrollListener(this));

        apiRequest = new MaoAPIRequest();

        Intent intent = getIntent();
        // 消息id
        feedId = intent.getLongExtra("feed_id", 0);
        // 通知信息 = true
        fromInfo = intent.getBooleanExtra("fromInfo", false);
        // 访问Api
        FeedSingleApi api = new FeedSingleApi(this, feedId, -1);
        apiRequest.addAPI(api);
        // The handler is given the same api instance, so it can read that call's result.
        apiRequest.setResponseListener(new FeedSingleResponseHandler(this, api));
        apiRequest.StateChanged.add(new LoadingStateListener(this));

        OverlayHintManager.create(this).show(new SendConfirmCallback(this));
    }

    @Override
    public void onDestroy() {
        // The request is cancelled before super.onDestroy, so no response is handled after the
        // activity is torn down.
        if (apiRequest != null) {
            apiRequest.cancelSync();
        }
        super.onDestroy();
    }

    // 隐藏聊天输入框
    public final void hideInputBar(Context context){
        // The container is hidden first, so it stays hidden even when the keyboard call below
        // throws.
        inputContainer.setVisibility(View.INVISIBLE);
        try {
            InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            // context must be an Activity with a focused view; a wrong type or a null focus throws
            // here and is ignored.
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        catch(Exception e){
        }
    }

    // 显示聊天输入框
    public final void showInputBar(){
        // Focus goes to commentInput before toggleSoftInput, which flips the keyboard state rather
        // than forcing it open.
        inputContainer.setVisibility(View.VISIBLE);
        commentInput.requestFocus();

        // 显示键盘
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child result of 3 is passed on as this activity's own result, and the screen finishes.
        if (resultCode == 3) {
            setResult(3);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    // 回复成功: 按服务器返回的动态重绘, 清空输入
    final void showAddCommentSuccess() {
        refreshDetail(this);
        commentInput.setText("");
    }

    // 回复失败
    public final void showCommentDialog(String message) {
        // success = false selects the failure form; ExitCallback runs when the dialog is
        // dismissed.
        ResultDialogFragment dialog = new ResultDialogFragment();
        dialog.success = false;
        dialog.setMessage(message);
        dialog.dismissCallback = new ExitCallback(this);
        dialog.show(getSupportFragmentManager(), "HomeInfoDetail");
    }
}
