/*
 * Shows one crowdfunding feed item: the project header, funding progress, creator, expandable
 * description and benefits, contributions, likes and comments, and a support button whose state
 * depends on who is viewing and the project status. The static start helpers put feed_id,
 * encrypted_id and shouldScrollToEnd into the intent. onCreate finds the views, attaches most
 * click handling to the shared clickListener, and sets up the contribution set for the encrypted
 * id. onStart does work only when an account is logged in: it binds any cached project and feed,
 * then sends one request that holds a project API and a single-feed API, and refreshes the
 * contributions. bindProject fills the views and does nothing until both feed and project are
 * present. The static helpers take the activity as an argument and work on its package-private
 * fields.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.device.StatusCheck;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.CFContributionSet;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.net.feed.AddLikeApi;
import com.welratra.wallet.net.feed.DeleteLikeApi;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.homepage.CFProjectApi;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.homepage.feed.ContributionAdapter;
import com.welratra.wallet.widget.ToastManager;
import com.welratra.wallet.widget.ColorSizeTextView;
import com.welratra.wallet.widget.ConfirmDialogFragment;
import com.welratra.wallet.widget.WidgetMarker;
import com.welratra.wallet.widget.OperateFeedView;
import com.welratra.wallet.widget.SquareImageView;
import com.welratra.wallet.widget.SuperListView;
import com.welratra.wallet.widget.SuperScrollView;
import com.welratra.wallet.widget.TipDialog;
import com.welratra.wallet.widget.UserPictureView;
import com.welratra.wallet.ndata.model.Feed$CrowdFunding;

public class CrowdFundingDetailActivity extends LoginStatusActivity {

	/**
	 * Never asks for a scroll to the contributions.
	 */
	public static void start(Context context, long feedId,String encryptedId) {
		startWithScroll(context, feedId, encryptedId, false);
	}

	/**
	 * The flag is stored under "shouldScrollToEnd", which scheduleScroll reads after each bind.
	 */
	public static void startWithScroll(Context context, long feedId, String encryptedId, boolean shouldScrollToContribution) {
		Intent intent = new Intent(context, CrowdFundingDetailActivity.class);
		intent.putExtra("feed_id", feedId);
		intent.putExtra("encrypted_id", encryptedId);
		intent.putExtra("shouldScrollToEnd", shouldScrollToContribution);
		context.startActivity(intent);
	}
	
	/**
	 * clearTop is a Boolean object, so passing null throws on unboxing. When it is true, NEW_TASK
	 * and INCLUDE_STOPPED_PACKAGES are added to the intent.
	 */
	public static void startNewTask(Context context, long feedId,String encryptedId,Boolean clearTop) {
		Intent intent = new Intent(context, CrowdFundingDetailActivity.class);
		intent.putExtra("feed_id", feedId);
		intent.putExtra("encrypted_id", encryptedId);
		intent.putExtra("shouldScrollToEnd", false);
		if (clearTop){
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		}
		context.startActivity(intent);
	}

	static void showConfirmDialog(CrowdFundingDetailActivity activity, String message) {
		ConfirmDialogFragment dialog = new ConfirmDialogFragment();
		// The dialog offers only a confirm button, and its listener is built from the activity.
		dialog.showCancel = false;
		dialog.setMessage(message);
		dialog.listener = new CloseActivityCallback(activity);
		dialog.show(activity.self.getSupportFragmentManager(), "OperateFeedView");
	}

	// The message depends on whether more than 30% of the goal has been funded
	static void showFundingTipDialog(CrowdFundingDetailActivity activity) {
		TipDialog dialog = new TipDialog(activity.self);
		// Worked example: with a goal of 1000, a funded amount of 300 is not greater than 300, so
		// the little-funded text is shown. A funded amount of 301 picks the mostly-funded text.
		dialog.setMessage(activity.project.getAmountFunded() > activity.project.getAmount() * 0.3
				? activity.self.getResources().getString(R.string.crowdfunding_tip_mostly_funded)
				: activity.self.getResources().getString(R.string.crowdfunding_tip_little_funded));
		dialog.show();
		// The confirm listener is attached after show() has been called.
		dialog.confirmListener = new DeleteFeedAction(activity);
	}

	static void toggleLike(CrowdFundingDetailActivity activity) {
		// liked is set by bindProject. If it is still null, because no bind has completed,
		// unboxing it here throws. Liking and unliking use different callbacks.
		if (!activity.liked) {
			new AddLikeApi(activity.self, activity.feed.getId()).execute(new FeedDetailCallback(activity));
		} else {
			new DeleteLikeApi(activity.self, activity.feed.getId()).execute(new FeedDetailRetryCallback(activity));
		}
	}

	static void showActionSheet(CrowdFundingDetailActivity activity) {
		ShareHelper.showAccountDialog(activity.getSupportFragmentManager(), "CrowdFundingDetailActivity").callback = new CrowdFundingShareMediaCallback(activity);
	}

	static void sendComment(CrowdFundingDetailActivity activity) {
		String content = activity.commentInput.getText().toString();
		// TextUtils.isEmpty catches null and "", but whitespace-only text is not trimmed and is
		// sent as a comment.
		if (!TextUtils.isEmpty(content)) {
			new AddCommentApi(activity.self, activity.feedId, 0L, content).execute(new FeedCreateCallback(activity));
		} else {
			ToastManager.makeToast(activity.getApplicationContext(), "请输入内容后再评论", 1).show();
		}
	}

	// The tag holds whether the text is currently collapsed
	static void toggleDescription(CrowdFundingDetailActivity activity) {
		// The tag must already hold a Boolean, because a null tag fails on unboxing. Example: with
		// the tag true, max lines becomes descCollapsedLines, the arrow points up and the tag
		// becomes false. The next click goes back to 3 lines and sets the tag to true.
		if ((Boolean) activity.descExpandButton.getTag()) {
			activity.descText.setMaxLines(activity.descCollapsedLines);
			activity.descExpandButton.setImageResource(R.drawable.arrow_up);
			activity.descExpandButton.setTag(false);
		} else {
			activity.descText.setMaxLines(3);
			activity.descExpandButton.setImageResource(R.drawable.arrow_down);
			activity.descExpandButton.setTag(true);
		}
	}

	/**
	 * Works the same way as toggleDescription, using the benefits text, its button and
	 * benefitsCollapsedLines.
	 */
	static void toggleBenefits(CrowdFundingDetailActivity activity) {
		if ((Boolean) activity.benefitsExpandButton.getTag()) {
			activity.benefitsText.setMaxLines(activity.benefitsCollapsedLines);
			activity.benefitsExpandButton.setImageResource(R.drawable.arrow_up);
			activity.benefitsExpandButton.setTag(false);
		} else {
			activity.benefitsText.setMaxLines(3);
			activity.benefitsExpandButton.setImageResource(R.drawable.arrow_down);
			activity.benefitsExpandButton.setTag(true);
		}
	}
	
	/**
	 * These three listeners are built at field initialisation with this activity. clickListener is
	 * shared by every button that onCreate wires to it.
	 */
	WidgetMarker scrollListener = new UnusedCallbackListener(this);
	View.OnTouchListener touchListener = new HideOnTouchListener(this);
	View.OnClickListener clickListener = new DetailClickListener(this);
	
	/**
	 * Read from the "feed_id" extra and defaults to 0. It is used both for the FeedSet lookup and
	 * for comments.
	 */
	long feedId;
	private String encryptedId;
	Feed feed;
	private Feed$CrowdFunding crowdFundingContent;
	CFContributionSet contributionSet;
	CFProject project;
	/**
	 * Set once in onCreate from the intent, with false as the default.
	 */
	Boolean shouldScrollToEnd;
	/**
	 * Null until onStart sends a request. onDestroy cancels it, and scheduleScroll scrolls to the
	 * end only when it is non-null.
	 */
	private MaoAPIRequest apiRequest;
	
	SuperScrollView scrollView;
	private ImageButton likeButton;
	private TextView titleText;
	private LinearLayout headerLayout;
	private SquareImageView coverImage;
	private TextView projectTitle;
	private ColorSizeTextView raisedText;
	private TextView goalText;
	private UserPictureView creatorPicture;
	private TextView creatorName;
	private TextView supporterCountText;
	private TextView remainingText;
	private ProgressBar progressBar;
	TextView descText;
	TextView benefitsText;
	ImageView descExpandButton;
	ImageView benefitsExpandButton;
	LinearLayout supportContainer;
	private SuperListView commentList;
	com.welratra.wallet.ui.homepage.feed.ContributionAdapter commentAdapter;
	
	private ImageView likeIcon;
	private ImageView commentIcon;
	private TextView supportButton;
	private OperateFeedView feedOperateView;
	RelativeLayout contentLayout;
	EditText commentInput;
	TextView commentCountText;
	private ImageView commentButton;
	LinearLayout bottomBar;
	
	// Line counts used as max lines when the texts are expanded
	int descCollapsedLines, benefitsCollapsedLines;

	// States
	Boolean liked;
	
	/////////////////////////////////////////////////////////////////////////////////////
	// lifecycle
	/////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cf_detail_activity);
		
		Intent intent = getIntent();
		feedId = intent.getLongExtra("feed_id",0);
		encryptedId = intent.getStringExtra("encrypted_id");
		shouldScrollToEnd = intent.getBooleanExtra("shouldScrollToEnd", false);
		
		scrollView = (SuperScrollView) findViewById(R.id.scroll_view);
		// The scroll view carries both a scroll listener and a touch listener.
		scrollView.setOnScrollListener(scrollListener);
		scrollView.setOnTouchListener(touchListener);
		
		titleText = (TextView) findViewById(R.id.title_text);
		
		likeButton = (ImageButton) findViewById(R.id.like_button);
		likeButton.setOnClickListener(clickListener);
		
		headerLayout = (LinearLayout) findViewById(R.id.header_layout);
		// Each header widget is looked up inside headerLayout and not in the whole window.
		coverImage = (SquareImageView) headerLayout.findViewById(R.id.cover_image);
		projectTitle = (TextView) headerLayout.findViewById(R.id.project_title);
		raisedText = (ColorSizeTextView) headerLayout.findViewById(R.id.raised_text);
		goalText = (TextView) headerLayout.findViewById(R.id.goal_text);
		creatorPicture = (UserPictureView) headerLayout.findViewById(R.id.user_picture);
		creatorName = (TextView) headerLayout.findViewById(R.id.creator_name);
		supporterCountText = (TextView) headerLayout.findViewById(R.id.supporter_count_text);
		remainingText = (TextView) headerLayout.findViewById(R.id.remaining_text);
		progressBar = (ProgressBar) headerLayout.findViewById(R.id.progress_bar);
		descText = (TextView) headerLayout.findViewById(R.id.desc_text);
		benefitsText = (TextView) headerLayout.findViewById(R.id.benefits_text);
		descExpandButton = (ImageView) headerLayout.findViewById(R.id.desc_expand);
		benefitsExpandButton = (ImageView) headerLayout.findViewById(R.id.benefits_expand);
		descExpandButton.setOnClickListener(clickListener);
		benefitsExpandButton.setOnClickListener(clickListener);
		creatorPicture.setOnClickListener(clickListener);
		
		
		commentList = (SuperListView) findViewById(R.id.commentList);
		commentAdapter = new ContributionAdapter(self);
		commentList.setAdapter(commentAdapter);
		
		supportContainer = (LinearLayout) findViewById(R.id.support_container);
		supportContainer.setOnClickListener(clickListener);
		
		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		likeIcon = (ImageView) bottomBar.findViewById(R.id.like_icon);
		commentIcon = (ImageView) bottomBar.findViewById(R.id.comment_icon);
		supportButton = (TextView) findViewById(R.id.support_button);
		likeIcon.setOnClickListener(clickListener);
		commentIcon.setOnClickListener(clickListener);
		supportButton.setOnClickListener(clickListener);
		
		feedOperateView = (OperateFeedView) findViewById(R.id.feed_operator_view);
		contentLayout = (RelativeLayout) findViewById(R.id.feed_operate_view);
		commentInput = (EditText) findViewById(R.id.comment_input);
		commentCountText = (TextView) findViewById(R.id.comment_count_text);
		commentButton = (ImageView) findViewById(R.id.comment_button);
		commentButton.setOnClickListener(clickListener);

		// The contribution set is keyed by the encrypted id. Its listener is added before reset so
		// that it sees the state reset reports.
		contributionSet = CFContributionSet.getInstance(self, encryptedId);
		contributionSet.addStateListener(new ContributionListListener(this));
		contributionSet.reset();
	}

	@Override
	public void onDestroy() {
		// Cancels the combined project/feed request if onStart has sent one.
		if (apiRequest != null) apiRequest.cancelSync();
		// A contribution page still loading reports to no one once the activity is gone.
		contributionSet.addStateListener(null);
		
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// With no current account nothing is loaded or bound, and the views keep their layout
		// defaults.
		if(AccountSet.getInstance().getCurrentAccount()!=null){
			// Cached copies from the shared sets, and either one may be null.
			project = CrowdfundingOrderSet.getInstance().getProjectById(encryptedId);
			feed = FeedSet.getInstance().getFeedById(feedId);

			// A version of -1 is sent to an API when there is no cached copy.
			int projectVersion = project == null ? -1 : project.getVersion();
			int feedVersion = feed == null ? -1 : feed.getVersion();
			// Binds the cached data straight away, which has no effect unless both the feed and
			// the project are cached.
			bindProject();

			apiRequest = new MaoAPIRequest();

			// Both APIs travel in one request, and the response listener receives both API objects
			// so it can read each result.
			CFProjectApi projectApi = new CFProjectApi(this, encryptedId, projectVersion);
			apiRequest.addAPI(projectApi);

			FeedSingleApi feedApi = new FeedSingleApi(this, feedId, feedVersion);
			apiRequest.addAPI(feedApi);

			apiRequest.setResponseListener(new CrowdfundingDetailResponseListener(this, projectApi, feedApi));
			// The state listener is attached before send so that it sees every state change.
			apiRequest.StateChanged.addListener(new SendingStateListener(this));
			apiRequest.send();
			
			// Contributions are refreshed on every start, separately from the project/feed
			// request.
			contributionSet.refresh();
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////
	// bind data
	/////////////////////////////////////////////////////////////////////////////////////

	final void bindProject() {
		if (feed == null || project == null) return;

		// The feed content must be a Feed$CrowdFunding; any other content type throws
		// ClassCastException here.
		crowdFundingContent = (Feed$CrowdFunding) feed.getContent();

		titleText.setText(getString(R.string.crowdfunding_detail_title, project.getFrom().getRealName()));

		String coverImageUrl = SystemConfig.getInstance().getBackgroundImageUrl(crowdFundingContent.getImageUrl());

		getApplicationContext();
		ImageLoader.display(coverImage, coverImageUrl, null, null);

		// The cover is shown over the image only when the resolved URL does not contain "feed_bg".
		if(!coverImageUrl.contains("feed_bg")){
			coverImage.showCover();
		}
		projectTitle.setText(project.getFeedTitle());
		raisedText.setText(self.getString(R.string.crowdfunding_raised_amount_text, NumberFormatter.formatShortDecimal(project.getAmountFunded())));
		goalText.setText(self.getString(R.string.crowdfunding_project_goal, NumberFormatter.formatShortDecimal(project.getAmount())));

		int start = 2;
		// The highlighted span starts at a fixed offset of 2 and covers exactly the formatted
		// funded amount. Example: if the amount formats to 4 characters, characters 2 to 6 get
		// coinColor and size 20. This matches only while the string resource puts the amount at
		// that offset.
		int  end = start + NumberFormatter.formatShortDecimal(project.getAmountFunded()).length();
		raisedText.setColor(self.getResources().getColor(R.color.coinColor));
		raisedText.setSize(20);
		raisedText.setRange(start, end);
		raisedText.applySpans();
		// Percentage of the goal: 250 funded of 1000 gives 25. A goal of 0 gives Infinity, or NaN
		// when nothing is funded, and the int cast turns these into Integer.MAX_VALUE or 0.
		progressBar.setProgress((int) (project.getAmountFunded() * 100.0 / project.getAmount()));

		User creator = project.getFrom();
		// Shows the real name only for real-name-authenticated creators and the nickname for
		// everyone else.
		creatorName.setText(creator.isRealNameAuthed() ? creator.getRealName() : creator.getNickname());
		creatorPicture.setUser(creator);

		supporterCountText.setText(project.getContributorCount() + "人支持");
		// An error-code status shows "ended". Any other status shows the days until the expire
		// time.
		if (StatusCheck.isErrorCode(project.getStatus())) {
			remainingText.setText("已结束");
		} else {
			remainingText.setText("剩余" + DateUtils.daysBetween(project.getExpireTime()) + "天");
		}

		descText.setText(project.getFeedMessage());
		benefitsText.setText(project.getBenefits());
		// The line-count tasks are posted rather than run at once, so they run on a later
		// UI-thread pass after the new text has been set.
		descText.post(new DescriptionLineCountTask(this));
		benefitsText.post(new TitleLineCountTask(this));

		/////////////////////////////////////////////////////////////////////////////////////
		// bottom operation panel
		/////////////////////////////////////////////////////////////////////////////////////

		if(AccountSet.getInstance().getCurrentAccount()!=null){
		Boolean isMine = project.getFrom().getId() == AccountSet.getInstance().getCurrentAccount().getId();
		int projectStatus = project.getStatus();
		Boolean alreadyContributed = project.getContributionStatus() == 1;
		int state;

		// Mapping to state. For the creator, status -1 or 2 gives 2 if already contributed and 1
		// otherwise; any other status gives 3 if it is -2 and 7 if not. For everyone else, status
		// 1 gives 4, status -1 or 2 gives 5 or 6, and any other status gives 7. Status 1 is
		// checked first for other viewers because it would otherwise land in state 7. Example:
		// someone else's project with status 2 that the viewer already contributed to gives state
		// 5.
		if (isMine) {
			if (projectStatus != -1 && projectStatus != 2) state = projectStatus == -2 ? 3 : 7;
			else state = alreadyContributed ? 2 : 1;
		} else {
			if (projectStatus == 1) state = 4;
			else if (projectStatus != -1 && projectStatus != 2) state = 7;
			else state = alreadyContributed ? 5 : 6;
		}
		
		bottomBar.setVisibility(View.VISIBLE);
		//支持按钮状态更新
		switch (state) {
		case 1:
			supportButton.setEnabled(false);
			supportButton.setText(R.string.crowdfunding_btn_canNot_support);
			supportButton.setTextColor(self.getResources().getColor(R.color.hintColor));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.buttonDisable));
			break;
		case 2:
			supportButton.setEnabled(false);
			supportButton.setText(R.string.crowdfunding_btn_already_support);
			supportButton.setTextColor(self.getResources().getColor(R.color.hintColor));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.buttonDisable));
			break;
		case 3:
			supportButton.setEnabled(true);
			supportButton.setText(R.string.crowdfunding_btn_can_support);
			supportButton.setTextColor(self.getResources().getColor(R.color.pinkText));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.statusBarColor));
			supportButton.setTag(3);
			break;
		case 4:
			supportButton.setEnabled(true);
			supportButton.setText(R.string.crowdfunding_btn_modify);
			supportButton.setTextColor(self.getResources().getColor(R.color.pinkText));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.statusBarColor));
			supportButton.setTag(4);
			break;
		case 5:
			supportButton.setEnabled(false);
			supportButton.setText(R.string.crowdfunding_btn_already_support);
			supportButton.setTextColor(self.getResources().getColor(R.color.hintColor));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.buttonDisable));
			break;
		case 6:
			supportButton.setEnabled(false);
			supportButton.setText(R.string.crowdfunding_btn_me_not_support);
			supportButton.setTextColor(self.getResources().getColor(R.color.hintColor));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.buttonDisable));
			break;
		case 7:
			supportButton.setEnabled(true);
			supportButton.setText(R.string.version_one_title);
			supportButton.setTextColor(self.getResources().getColor(R.color.pinkText));
			supportButton.setBackgroundColor(self.getResources().getColor(R.color.statusBarColor));
			supportButton.setTag(7);
			break;
		default:
			break;
		}
		// An ended (error-code) project loses its like and comment icons and its comment listener,
		// while the support button state above still applies.
		if (StatusCheck.isErrorCode(project.getStatus())) {
			likeIcon.setVisibility(View.GONE);
			commentIcon.setVisibility(View.GONE);
			feedOperateView.detachCommentListener();
		}
			
	}
		
		/////////////////////////////////////////////////////////////////////////////////////////
		// 评论部分
		/////////////////////////////////////////////////////////////////////////////////////////
		feedOperateView.setLikesViaUsers(feed.getLikes());
		// Likes, comments and the input views are bound whether or not an account is logged in.
		feedOperateView.setComments(feed.getComments());
		feedOperateView.setInputViews(contentLayout, commentInput, commentCountText, bottomBar, feedId);
		// liked is derived from the like view after the likes are set, and toggleLike and the like
		// icon depend on it.
		liked = feedOperateView.getLikeView().isLikedByCurrentUser();
		if (liked) likeIcon.setImageResource(R.drawable.liked_icon);
		else likeIcon.setImageResource(R.drawable.unlike);
		
		// Every successful bind schedules a scroll again.
		scheduleScroll();
	}

	final void scheduleScroll() {
		// The view scrolls to the bottom only when the intent asked for it and a request has been
		// sent. Otherwise it goes back to the top. Both scrolls wait 200 ms.
		if (shouldScrollToEnd && apiRequest != null) {
			scrollView.postDelayed(new ScrollToBottomRunnable(this), 200);
		} else {
			scrollView.postDelayed(new ScrollToTopRunnable(this), 200);
		}
	}

	public final void hideCommentInput() {
		// INVISIBLE keeps the input area's layout space, where GONE would release it.
		contentLayout.setVisibility(View.INVISIBLE);
		// Hide editor
		FragmentHelper.getInstance();
		FragmentHelper.hideKeyboard(scrollView);
		
		// Show other buttons
		bottomBar.setVisibility(View.VISIBLE);
	}
}
