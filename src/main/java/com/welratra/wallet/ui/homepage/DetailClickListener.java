/*
 * Every tap on the crowdfunding detail screen goes through one handler, which reads and updates
 * fields on the activity. The comment-icon path opens the comment input and arms the scroll. The
 * support button branches on an Integer state stored in its tag. The support container asks the
 * contribution set for its next page, and ContributionListListener then updates what is shown.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.post.CrowdFundParam;
import com.welratra.wallet.ui.post.PostCrowdFundActivity;

/**
 * One listener dispatches every clickable view on the detail screen by the ids the activity finds
 * them by.
 */
final class DetailClickListener implements View.OnClickListener {
    final CrowdFundingDetailActivity activity;

    DetailClickListener(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // Tapping the count text while typing closes the comment input; this listener is
            // attached only once the input has been opened.
            case R.id.comment_count_text:
                activity.hideCommentInput();
                break;
            case R.id.like_button:
                CrowdFundingDetailActivity.showActionSheet(activity);
                break;
            case R.id.comment_button:
                CrowdFundingDetailActivity.sendComment(activity);
                break;
            // The scroll flag is set before the scroll is scheduled. The input gets focus before
            // the keyboard is toggled so typing lands in it.
            case R.id.comment_icon:
                activity.commentCountText.setOnClickListener(activity.clickListener);
                activity.shouldScrollToEnd = true;
                activity.scheduleScroll();
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.commentInput.requestFocus();
                FragmentHelper.getInstance().toggleKeyboard();
                // INVISIBLE rather than GONE keeps the bottom bar's space in the layout.
                activity.bottomBar.setVisibility(View.INVISIBLE);
                break;
            case R.id.user_picture: {
                FriendInfoActivity.startFromDetail(activity.self, activity.project.getFrom()
                    .getId());
                break;
            }
            case R.id.desc_expand:
                CrowdFundingDetailActivity.toggleDescription(activity);
                break;
            case R.id.support_button:
                // The tag must hold an Integer; a missing tag fails on unboxing. Tag values other
                // than 7, 4 and 3 do nothing.
                int state = (Integer) v.getTag();
                if (state == 7) {
                    CrowdFundingDetailActivity.showFundingTipDialog(activity);
                } else if (state == 4) {
                    // The project is placed in shared state before the support screen starts, and
                    // that screen also receives the contribution limits and ids.
                    FriendMoneyState.getInstance().project = activity.project;
                    CrowdFundingSupportActivity.start(activity.self, activity.project
                        .getMinContribution(), activity.project.getMaxContribution(),
                      activity.project.getFeedId(), activity.project.getId(), activity.project
                        .getEncryptedId());
                } else if (state == 3) {
                    // The project's fields are copied into a new post form: feed title to
                    // description, feed message to reason, and benefits to title.
                    CrowdFundParam param = new CrowdFundParam();
                    param.description = activity.project.getFeedTitle();
                    param.reason = activity.project.getFeedMessage();
                    param.amount = activity.project.getAmount();
                    param.title = activity.project.getBenefits();
                    PostCrowdFundActivity.startCrowdFund(activity.self, PostCrowdFundActivity.class, param);
                }
                break;
            case R.id.benefits_expand:
                CrowdFundingDetailActivity.toggleBenefits(activity);
                break;
            case R.id.like_icon:
                CrowdFundingDetailActivity.toggleLike(activity);
                break;
            case R.id.support_container:
                activity.contributionSet.loadMore();
                break;
            default:
                break;
        }
    }
}
