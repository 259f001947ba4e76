/*
 * Shows one lend order and its comment panel, on top of BaseLoanDetailFragment. loadDetail starts
 * the fetch through a FriendMoneyDetailLoader. Most other methods read the order back with
 * loader.getLendOrder and skip their work while it is null. Most branches compare the current
 * account's id with the order creator's id, so the creator and other users get different titles,
 * operation texts and button actions. The listener classes in this package do the follow-up work:
 * CancelConfirmListener and CancelLendCallback cancel, the apply listeners and StatusClickListener
 * open applied records, and LendShareListener shares.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.content.Context;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.detail.BaseDetailLoader;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyDetailLoader;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderStatusInfo;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.realname.RealNameChecker;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.PostNavigator;
import com.welratra.wallet.widget.NextStepTextView;

/**
 * 债权详情fragment
 *
 */
public final class LendDetailFragment extends BaseLoanDetailFragment
{
    /**
     * Returns the loader type used by this page; the methods below read the lend order through
     * loader.
     */
    @Override
    protected final BaseDetailLoader createLoader(Context context)
    {
        return new FriendMoneyDetailLoader(context);
    }

    /**
     * The base action runs first. Then ShareHelper.showAccountDialog opens under the tag "tag" and
     * its callback becomes a LendShareListener, which reads the order from loader only when a
     * platform is chosen.
     */
    @Override
    protected final void onActionClick()
    {
        super.onActionClick();
        ShareHelper.showAccountDialog(getFragmentManager(), "tag").callback = new LendShareListener(this);
    }

    /**
     * Likes or unlikes this order's feed. It does nothing until the loader holds a lend order.
     */
    @Override
    protected final void onLikeClick(OrderCommentPanelView view)
    {
        LendOrder body = loader.getLendOrder();
        if (body != null)
        {
            toggleLike(view, body.getFeedId());
        }
    }

    /**
     * Runs when the panel's operation button is tapped. Statuses -1 and 3 do nothing for either
     * role, and bindDetailWithPanel also passes false to setOperationText for those statuses.
     * Nothing happens without an activity or a loaded order.
     */
    @Override
    protected final void onTerminate(OrderCommentPanelView view)
    {
        if (getActivity() == null)
        {
            return;
        }
        // The panel's button is taken here so that CancelConfirmListener can pass it to
        // CancelLendCallback, which disables it and changes its text after a successful cancel.
        final NextStepTextView textView = view.getNextNoCornerView();
        final LendOrder lendOrder = loader.getLendOrder();
        if (lendOrder == null)
        {
            return;
        }
        int status = lendOrder.getStatus();
        // A current account must exist here; its id is compared with the creator's id to choose
        // the branch.
        long userId = AccountSet.getInstance().getCurrentAccount().getId();
        // The viewer is not the creator. Statuses -1 and 3 do nothing. Any other status first runs
        // the real-name check, and RealNameResultListener picks the next screen.
        if (userId != lendOrder.getFrom().getId())
        {
            switch (status)
            {
                case -1:
                case 3:
                    break;
                default:
                    if (getActivity() != null)
                    {
                        final RealNameChecker checker = new RealNameChecker();
                        checker.checkRealName(new RealNameResultListener(this, lendOrder, checker));
                    }
                    break;
            }
        }
        else
        {
            switch (status)
            {
                case -1:
                case 3:
                    break;
                // Status -2 opens the post editor filled from this order: amount, term, interest
                // rate, anonymity, repayment type, message, loan type and reason list are copied
                // into a PostFeedParam. Loan type 0 maps to post type 1 and any other value to
                // post type 2, so loan type 1 opens type 2.
                case -2:
                    if (getActivity() != null)
                    {
                        PostFeedParam param = new PostFeedParam();
                        param.amount = lendOrder.getAmount();
                        param.months = lendOrder.getLifetime();
                        param.interestRate = lendOrder.getInterestRate();
                        param.isPrivate = lendOrder.isAnonymous();
                        param.repaymentType = lendOrder.getRepaymentType();
                        param.content = lendOrder.getMessage();
                        param.status = lendOrder.getLoanType();
                        param.reasonList = lendOrder.getTos();
                        if (param.status == 0) {
                            PostNavigator.openPostByType(getHostActivity(), 1, param);
                        } else {
                            PostNavigator.openPostByType(getHostActivity(), 2, param);
                        }
                    }
                    break;
                // Every other creator status, for example 0, asks for confirmation in a
                // MessageDialogFragment. Only its right button, through CancelConfirmListener,
                // sends the cancel request.
                default:
                    if (getActivity() != null)
                    {
                        MessageDialogFragment confirmDrawbackFragment = new MessageDialogFragment();
                        confirmDrawbackFragment.listener = new CancelConfirmListener(this, view, textView,
                                lendOrder);
                        confirmDrawbackFragment.setTitle(getStringSafely(2131232175));
                        confirmDrawbackFragment.setLeftButtonText(getStringSafely(2131231121));
                        confirmDrawbackFragment.setRightButtonText(getStringSafely(2131231173));
                        confirmDrawbackFragment.setMessage(getStringSafely(2131231179));
                        confirmDrawbackFragment.show(getFragmentManager(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Fills the comment panel, the title and the status area from the loaded order and the model.
     * The steps run in this order: bind the comment input to the order's feed id; stop liking when
     * the current user is already in model.authDetails.users; set the title and the operation text
     * by role and status; finally show the operation panel and hide loading for orders with feed
     * id 0 or loan type 1.
     */
    @Override
    protected final void bindDetailWithPanel(final FriendMoneyDetailView detailView, final OrderCommentPanelView commentPanelView, final FriendMoneyViewModel model)
    {
        if (getActivity() == null)
        {
            return;
        }
        LendOrder lendOrder = loader.getLendOrder();
        if (lendOrder == null)
        {
            return;
        }
        detailView.bindCommentInput(commentPanelView.getLayoutInputFrame(), commentPanelView.getEdtComment(),
                commentPanelView.getTxtCommentSend(), commentPanelView.getLayoutOperation(), lendOrder.getFeedId());
        int status = lendOrder.getStatus();
        long userId = AccountSet.getInstance().getCurrentAccount().getId();
        long fromId = lendOrder.getFrom().getId();
        /* 详情页的点赞不可反复点击 */
        if (model.authDetails != null && model.authDetails.users != null)
        {
            for (User user : model.authDetails.users)
            {
                if (user.getId() == userId)
                {
                    commentPanelView.setLikeClickable(false);
                }
            }
        }
        // For the creator the title argument is a fixed string resource. For others it is
        // model.user's proper real name. Both go through setTitleText's format string.
        if (userId == fromId)
        {
            setTitleText(getStringSafely(2131231570));
            /* 债权人 */
            switch (status)
            {
                // Status -2 shows the order's refusal reason next to a second string. Statuses -1,
                // 2 and 3 set a text with false, show the operation panel and reset the comment.
                // Any other status, for example 0, sets its text with true and leaves the panel as
                // it was.
                case -2:
                    commentPanelView.setOperationTexts(lendOrder.getReasonForRefusing(), getStringSafely(2131231922));
                    break;
                case -1:
                    commentPanelView.setOperationText(getStringSafely(2131231388), false);
                    commentPanelView.showOperation();
                    detailView.resetComment();
                    break;
                case 2:
                    commentPanelView.setOperationText(getStringSafely(2131231371), false);
                    commentPanelView.showOperation();
                    detailView.resetComment();
                    break;
                case 3:
                    commentPanelView.setOperationText(getStringSafely(2131231385), false);
                    commentPanelView.showOperation();
                    detailView.resetComment();
                    break;
                default:
                    commentPanelView.setOperationText(getStringSafely(2131232164), true);
                    break;
            }
        }
        else
        {
            // With no model.user the title is left unchanged for other users.
            if (model.user != null)
            {
                setTitleText(model.user.getProperRealName());
            }
            switch (status)
            {
                case -1:
                    commentPanelView.setOperationText(getStringSafely(2131231388), false);
                    commentPanelView.showOperation();
                    detailView.resetComment();
                    detailView.setStatus(null);
                    break;
                // Statuses 0, 1 and 4 first get the default text with true. A new OrderStatusInfo
                // is built in model.contactView and passed to setStatus only when an applied
                // record exists and the activity is present. Without an applied record the status
                // area keeps its earlier state.
                case 0:
                case 1:
                case 4:
                    commentPanelView.setOperationText(getStringSafely(2131231923), true);
                    if (getActivity() != null && lendOrder.getApplied() != null)
                    {
                        model.contactView = new OrderStatusInfo();
                        if (lendOrder.getApplied().applyId >= 1)
                        {
                            // 有加入申请 显示借款申请的状态
                            model.contactView.statusHint = this.getStringSafely(2131231152);
                            model.contactView.statusText = getStringSafely(2131232325);
                            // model.request may be missing. Any exception from reading its status
                            // is printed and ignored, which leaves the hint and text set just
                            // above, and the loanId step below still runs.
                            try
                            {
                                switch (model.request.getStatus())
                                {
                                    case 1:
                                        model.contactView.statusText = getStringSafely(2131232340);
                                        commentPanelView.setOperationText(getStringSafely(2131232341), false);
                                        break;
                                    case 2:
                                        model.contactView.statusText = getStringSafely(2131232343);
                                        commentPanelView.setOperationText(getStringSafely(2131232341), false);
                                        break;
                                    case 3:
                                        commentPanelView.setOperationText(getStringSafely(2131232325), false);
                                        break;
                                    case 5:
                                        model.contactView.statusText = getStringSafely(2131232342);
                                        commentPanelView.setOperationText(getStringSafely(2131232341), false);
                                        break;
                                    case 8:
                                        model.contactView.statusText = getStringSafely(2131232344);
                                        commentPanelView.setOperationText(getStringSafely(2131232341), false);
                                        break;
                                    default:
                                        model.contactView.statusText = getStringSafely(2131232325);
                                        commentPanelView.setOperationText(getStringSafely(2131232341), false);
                                        break;
                                }
                            }
                            catch (Exception ignored)
                            {
                                ignored.printStackTrace();
                            }
                            // A loanId below 1 and a loanId of 1 or more each set their own status
                            // text and operation text. For example, loanId 0 takes the first
                            // branch, and loanId 7 takes the second, which also replaces the hint.
                            if (lendOrder.getApplied().loanId < 1)
                            {
                                // 未通过前
                                model.contactView.statusText = getStringSafely(2131232325);
                                commentPanelView.setOperationText(getString(2131232325), false);
                            }
                            else
                            {
                                // 通过后
                                model.contactView.statusText = getStringSafely(2131231469);
                                model.contactView.statusHint = getStringSafely(2131231151);
                                commentPanelView.setOperationText(getStringSafely(2131231469), false);
                            }
                        }
                        else
                        {
                            // An applyId below 1 clears contactView, so setStatus below receives
                            // null and the operation text returns to the default with true.
                            model.contactView = null;
                            commentPanelView.setOperationText(getStringSafely(2131231923), true);
                        }
                        detailView.setStatus(model.contactView);
                    }
                    break;
                // For other users, statuses 2 and 3 act like -1 apart from the text: the panel is
                // shown, the comment reset and the status area cleared.
                case 2:
                case 3:
                    commentPanelView.setOperationText(getStringSafely(2131231385), false);
                    commentPanelView.showOperation();
                    detailView.resetComment();
                    detailView.setStatus(null);
                    break;
                default:
                    commentPanelView.setOperationText(getStringSafely(2131231923), true);
                    break;
            }
            // With showDetails false, loading is hidden and the operation panel shown here. The
            // creator's branch has no such step, so for the creator only the feed check below does
            // this.
            if (!model.showDetails)
            {
                hideLoading();
                commentPanelView.showOperation();
            }
        }
        // Example: a creator's order with feed id 0 in status 0 still ends with the operation
        // panel shown and loading hidden.
        if (lendOrder.getFeedId() == 0 || lendOrder.getLoanType() == 1)
        {
            commentPanelView.showOperation();
            hideLoading();
        }
    }

    /**
     * Attaches click listeners to the detail view. A tap on the order status, by any viewer, opens
     * this order's applied record. The two user lists get apply listeners only when the current
     * account created the order; for other users this method sets none.
     */
    @Override
    protected final void bindDetail(final FriendMoneyDetailView detailView, final FriendMoneyViewModel model)
    {
        LendOrder lendOrder = loader.getLendOrder();
        if (lendOrder == null)
        {
            return;
        }
        long userId = AccountSet.getInstance().getCurrentAccount().getId();
        long fromId = lendOrder.getFrom().getId();
        detailView.setOrderStatusOnClickListener(new StatusClickListener(this, lendOrder));
        if (userId == fromId)
        {
            detailView.setUserList1OnItemClickListener(new FirstApplyClickListener(this, model));
            detailView.setUserList2OnItemClickListener(new SecondApplyClickListener(this, model));
        }
    }

    /**
     * Only starts the fetch; the other methods later read the order through the same loader with
     * getLendOrder.
     */
    @Override
    protected final void loadDetail(long orderId, LoadCallback<FriendMoneyViewModel> callback)
    {
        loader.loadLendOrder(orderId, callback);
    }

    /**
     * Every title passes through one format string resource with the given text as its argument,
     * so callers hand in only the variable part.
     */
    @Override
    protected final void setTitleText(String nickname)
    {
        super.setTitleText(getFormattedStringSafely(2131231939, nickname));
    }

    /**
     * needRefresh is set before the order check, so it stays true even when no order is loaded.
     */
    @Override
    protected final void onSendComment(String content)
    {
        // Without an activity nothing is marked for refresh or sent.
        if (getActivity() == null)
        {
            return;
        }
        needRefresh = true;
        LendOrder lendOrder = loader.getLendOrder();
        if (lendOrder == null)
        {
            return;
        }
        long feedId = lendOrder.getFeedId();
        // No selected comment: a new comment on this feed. A selected comment written by the
        // current user is deleted. Otherwise the content is sent as a reply to the other user's
        // comment.
        if (selectedComment == null)
        {
            addComment(content, feedId, feedCallback);
        }
        else if (AccountSet.getInstance().getCurrentAccount().getId() == selectedComment.getFrom().getId())
        {
            deleteComment(selectedComment, feedCallback);
        }
        else
        {
            replyComment(content, selectedComment, feedCallback);
        }
        // Cleared after any send, so a selected comment is used once.
        selectedComment = null;
    }
}
