/*
 * Detail screen for a borrow order, built on BaseLoanDetailFragment with a FriendMoneyLoader as
 * its loader. Each handler reads the order from loader.getBorrowOrder() and does nothing while it
 * is null. Behaviour splits on whether the current account is the order's from user and on the
 * order's status code. The publisher can reopen a status -2 order in the post screen or cancel
 * through a confirm dialog, while other users go through a real-name check before responding.
 * bindDetail and bindDetailWithPanel set up the lists and the operation panel with the same split.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.app.friendmoney.detail.BaseDetailLoader;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyLoader;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.FriendMoneyDetailView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.welratra.wallet.ui.my.realname.RealNameChecker;
import com.welratra.wallet.ui.post.PostFeedParam;
import com.welratra.wallet.ui.post.PostNavigator;
import com.welratra.wallet.widget.NextStepTextView;

public final class LoanDetailFragment extends BaseLoanDetailFragment {
    @Override
    protected final BaseDetailLoader createLoader(Context context) {
        return new FriendMoneyLoader(context);
    }

    @Override
    protected final void onLikeClick(OrderCommentPanelView operationView) {
        BorrowOrder borrowOrder = this.loader.getBorrowOrder();
        // No like is sent until the order has loaded.
        if (borrowOrder != null) {
            toggleLike(operationView, borrowOrder.getFeedId());
        }
    }

    /**
     * Handles the operation button. For the publisher, status -2 opens the post screen prefilled
     * from the order, -1, 2 and 3 do nothing, and any other status asks to confirm cancellation.
     * For other users, -1, 3 and 5 do nothing and every other status starts the real-name check.
     */
    @Override
    protected final void onTerminate(OrderCommentPanelView operationView) {
        if (getActivity() != null) {
            NextStepTextView txtOperate = operationView.getNextNoCornerView();
            BorrowOrder currentOrder = this.loader.getBorrowOrder();
            if (currentOrder != null) {
                int orderStatus = currentOrder.getStatus();
                if (AccountSet.getInstance().getCurrentAccount().getId() == currentOrder.getFrom().getId()) {
                    switch (orderStatus) {
                        case -2:
                            // The order's amount, months, rate, privacy, repayment type, message,
                            // loan type and reasons are all copied, so the new post starts with
                            // the same values.
                            PostFeedParam param = new PostFeedParam();
                            param.amount = currentOrder.getAmount();
                            param.months = currentOrder.getLifetime();
                            param.interestRate = currentOrder.getInterestRate();
                            param.isPrivate = currentOrder.isAnonymous();
                            param.repaymentType = currentOrder.getRepaymentType();
                            param.content = currentOrder.getMessage();
                            param.status = currentOrder.getLoanType();
                            param.reasonList = currentOrder.getTos();
                            // Loan type 0 opens post type 3; any other loan type opens post type
                            // 4.
                            if (param.status == 0) {
                                PostNavigator.openPostByType(getHostActivity(), 3, param);
                                return;
                            } else {
                                PostNavigator.openPostByType(getHostActivity(), 4, param);
                                return;
                            }
                        case -1:
                        case 2:
                        case 3:
                            return;
                        default:
                            MessageDialogFragment messageDialog = new MessageDialogFragment();
                            // The dialog keeps the panel, its button and the order, so the cancel
                            // result can update that same button.
                            messageDialog.listener = new ConfirmDialogCallback(this, operationView, txtOperate, currentOrder);
                            messageDialog.setTitle(getStringSafely(R.string.title_confirm_cancel));
                            messageDialog.setLeftButtonText(getStringSafely(R.string.text_btn_cancel));
                            messageDialog.setRightButtonText(getStringSafely(R.string.text_btn_sure));
                            messageDialog.setMessage(getStringSafely(R.string.message_sure_to_cancel));
                            messageDialog.show(getFragmentManager(), null);
                            return;
                    }
                } else {
                    switch (orderStatus) {
                        case -1:
                        case 3:
                        case 5:
                            break;
                        default:
                            if (getActivity() != null) {
                                // The checker is handed to its own listener so the listener can
                                // show the checker's confirm or reviewing dialog once the result
                                // arrives.
                                RealNameChecker checker = new RealNameChecker();
                                checker.checkRealName(new RealNameResultListener(this, currentOrder, checker));
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sets the title and the operation panel from the order. The user's real name is set first,
     * but the publisher branch then replaces it with title_for_loan; through setTitleText both are
     * wrapped in format_title_loan_detail.
     */
    @Override
    protected final void bindDetailWithPanel(FriendMoneyDetailView view, OrderCommentPanelView orderCommentPanel, FriendMoneyViewModel viewModel) {
        if (viewModel.user != null) {
            setTitleText(viewModel.user.getProperRealName());
        }
        BorrowOrder currentOrder = this.loader.getBorrowOrder();
        if (currentOrder != null) {
            view.bindCommentInput(orderCommentPanel.getLayoutInputFrame(), orderCommentPanel.getEdtComment(), orderCommentPanel.getTxtCommentSend(), orderCommentPanel.getLayoutOperation(), currentOrder.getFeedId());
            int status = currentOrder.getStatus();
            long currentId = AccountSet.getInstance().getCurrentAccount().getId();
            long feedPublisherId = currentOrder.getFrom().getId();
            // If the current user appears among the authDetails users, the like button is made
            // unclickable; a null authDetails or user list skips the check, and duplicate matches
            // only repeat the same call.
            if (!(viewModel.authDetails == null || viewModel.authDetails.users == null)) {
                for (User user : viewModel.authDetails.users) {
                    if (user.getId() == currentId) {
                        orderCommentPanel.setLikeClickable(false);
                    }
                }
            }
            if (currentId == feedPublisherId) {
                setTitleText(getStringSafely(R.string.title_for_loan));
                // Publisher: -2 shows the refusal reason with a second text; -1, 2 and 3 show a
                // fixed text, disabled, hide the footer and stop loading; any other status shows
                // the cancel text, enabled.
                switch (status) {
                    case -2:
                        orderCommentPanel.setOperationTexts(currentOrder.getReasonForRefusing(), getStringSafely(R.string.hyerror_202));
                        break;
                    case -1:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_134), false);
                        orderCommentPanel.operationView.hideBottomLayout();
                        hideLoading();
                        break;
                    case 2:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_101), false);
                        orderCommentPanel.operationView.hideBottomLayout();
                        hideLoading();
                        break;
                    case 3:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_131), false);
                        orderCommentPanel.operationView.hideBottomLayout();
                        hideLoading();
                        break;
                    default:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.operation_cancel), true);
                        break;
                }
            } else {
                // An order with feed id 0 hides the footer before the status is looked at.
                if (currentOrder.getFeedId() == 0) {
                    orderCommentPanel.operationView.hideBottomLayout();
                }
                // Other users: -1, 2 and 3 end like the publisher's closed states, 5 shows a
                // disabled text but keeps the footer, and any other status shows the confirm text,
                // enabled.
                switch (status) {
                    case -1:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_134), false);
                        orderCommentPanel.operationView.hideBottomLayout();
                        hideLoading();
                        break;
                    case 2:
                    case 3:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_131), false);
                        orderCommentPanel.operationView.hideBottomLayout();
                        hideLoading();
                        break;
                    case 5:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.hyerror_104), false);
                        break;
                    default:
                        orderCommentPanel.setOperationText(getStringSafely(R.string.operation_confirm), true);
                        break;
                }
                // When showDetails is false the footer is hidden, whatever the status branch
                // chose.
                if (!viewModel.showDetails) {
                    hideLoading();
                    orderCommentPanel.operationView.hideBottomLayout();
                }
            }
            // Final rule for both branches: feed id 7 with loan type 0 returns here and keeps the
            // footer, while feed id 7 with loan type 1, or feed id 0 with any type, falls through
            // to hide the footer and stop loading.
            if (currentOrder.getFeedId() != 0) {
                if (!(currentOrder.getLoanType() == 1)) {
                    return;
                }
            }
            orderCommentPanel.operationView.hideBottomLayout();
            hideLoading();
        }
    }

    /**
     * The publisher gets list listeners that open the application behind each entry. Other users
     * get the more button, which opens the friends list, and entries that open FriendInfoActivity
     * for the tapped user.
     */
    @Override
    protected final void bindDetail(FriendMoneyDetailView view, FriendMoneyViewModel viewModel) {
        BorrowOrder currentOrder = this.loader.getBorrowOrder();
        if (currentOrder != null) {
            if (AccountSet.getInstance().getCurrentAccount().getId() == currentOrder.getFrom().getId()) {
                view.setUserList1OnItemClickListener(new AppliedListClickListener(this, viewModel));
                view.setUserList2OnItemClickListener(new RequestedListClickListener(this, viewModel));
                return;
            }
            view.setImgBtnMoreNextState(true);
            view.setIUserListClickListener(new LoanMoreActionListener(this, viewModel));
            view.setUserList1OnItemClickListener(new UserListOneClickListener(this));
            view.setUserList2OnItemClickListener(new UserListTwoClickListener(this));
        }
    }

    /**
     * Delegates to the loader, which delivers the view model through the callback.
     */
    @Override
    protected final void loadDetail(long orderId, LoadCallback<FriendMoneyViewModel> callback) {
        this.loader.loadBorrowOrder(orderId, callback);
    }

    @Override
    protected final void onActionClick() {
        super.onActionClick();
        // The dialog comes from ShareHelper with the fixed tag "tag"; ShareMediaListener handles
        // the chosen medium and shares whatever order is loaded at that moment.
        ShareDialog dialogFragment = ShareHelper.showAccountDialog(getFragmentManager(), "tag");
        dialogFragment.callback = new ShareMediaListener(this);
    }

    @Override
    protected final void setTitleText(String str) {
        // Every title, including the ones set in bindDetailWithPanel, is wrapped in
        // format_title_loan_detail.
        super.setTitleText(getFormattedStringSafely(R.string.format_title_loan_detail, new Object[]{str}));
    }

    @Override
    protected final void onSendComment(String msg) {
        BorrowOrder currentOrder = this.loader.getBorrowOrder();
        if (currentOrder != null) {
            long feedId = currentOrder.getFeedId();
            // With no selected comment the message goes to the feed. A selected comment written by
            // the current user is deleted; anyone else's gets the message as a reply.
            if (this.selectedComment == null) {
                addComment(msg, feedId, this.feedCallback);
            } else if (AccountSet.getInstance().getCurrentAccount().getId() == this.selectedComment.getFrom().getId()) {
                deleteComment(this.selectedComment, this.feedCallback);
            } else {
                replyComment(msg, this.selectedComment, this.feedCallback);
            }
            // Cleared so the next send does not reuse this comment. When no order is loaded, the
            // selected comment is left as is.
            this.selectedComment = null;
        }
    }
}
