/*
 * Profile card view that inflates its layout into itself and caches the child views it fills.
 * Callers fill it through bindFriend, setFriendAuth, setFriendProfile and setIsFriend; each
 * touches its own views, so they can be called in any order. Counts and badges go through
 * formatText, which looks up a string template, fills it with String.format and parses the result
 * with Html.fromHtml, so templates may carry HTML markup. Sections with nothing to show are set to
 * GONE, so they take no space.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.model.UserProfile;
import com.welratra.wallet.net.personalinfo.UserAuthentication;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.widget.UserPictureView;

public class FriendInfo extends LinearLayout {

    protected RelativeLayout schoolLayout;

    protected RelativeLayout companyLayout;

    protected LinearLayout profileLayout;

    protected LinearLayout authLayout;

    protected LinearLayout tagLayout;

    protected LinearLayout friendLayout;

    protected RelativeLayout friendAuthLayout;

    protected LinearLayout videoLayout;

    protected LinearLayout phoneLayout;

    protected LinearLayout idCardLayout;

    protected LinearLayout bankCardLayout;

    /**
     * Kept for formatText's resource lookups.
     */
    protected Context context;

    protected RatingBar ratingBar;

    protected TextView schoolText;

    protected TextView companyText;

    protected TextView overdueText;

    protected TextView borrowedCountText;

    protected TextView lentCountText;

    protected TextView projectCountText;

    protected TextView paidOffCountText;

    protected TextView repayingCountText;

    protected TextView nameText;

    protected TextView friendAuthCountText;

    protected UserPictureView avatar;

    protected Button addFriendButton;

    protected ImageView iconLeft;

    protected ImageView iconRight;

    public FriendInfo(Context paramContext) {
        super(paramContext);
        initViews(paramContext);
    }

    public FriendInfo(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initViews(paramContext);
    }

    public FriendInfo(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initViews(paramContext);
    }

    /**
     * Inflating with this as root attaches the layout as children of this view. Every id must
     * exist in layout_friend_info, or its field stays null and the first bind that touches it
     * throws.
     */
    private void initViews(Context paramContext) {
        View localView = LayoutInflater.from(paramContext).inflate(com.welratra.wallet.R.layout.layout_friend_info, this);
        this.context = paramContext;
        this.avatar = (UserPictureView) localView.findViewById(com.welratra.wallet.R.id.avatar);
        this.nameText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.friend_name));
        this.lentCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.lent_count));
        this.borrowedCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.borrowed_count));
        this.projectCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.project_count));
        this.paidOffCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.paid_off_count));
        this.repayingCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.repaying_count));
        this.overdueText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.overdue_count));
        this.schoolText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.friend_school));
        this.companyText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.friend_company));
        this.ratingBar = ((RatingBar) localView.findViewById(com.welratra.wallet.R.id.friend_level));
        this.bankCardLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.bank_card_auth));
        this.phoneLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.phone_auth));
        this.idCardLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.id_card_auth));
        this.videoLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.video_auth));
        this.friendAuthLayout = ((RelativeLayout) localView.findViewById(com.welratra.wallet.R.id.friend_auth));
        this.friendAuthCountText = ((TextView) localView.findViewById(com.welratra.wallet.R.id.friend_auth_count));
        this.friendLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.friend_layout));
        this.tagLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.tag_root));
        this.authLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.auth_root));
        this.profileLayout = ((LinearLayout) localView.findViewById(com.welratra.wallet.R.id.profile_root));
        this.companyLayout = ((RelativeLayout) localView.findViewById(com.welratra.wallet.R.id.company_area));
        this.schoolLayout = ((RelativeLayout) localView.findViewById(com.welratra.wallet.R.id.school_area));
        this.iconLeft = ((ImageView) localView.findViewById(com.welratra.wallet.R.id.rank_icon_left));
        this.iconRight = ((ImageView) localView.findViewById(com.welratra.wallet.R.id.rank_icon_right));
        this.addFriendButton = ((Button) localView.findViewById(com.welratra.wallet.R.id.add_friend));
    }

    /**
     * The avatar gets its user object from UserSet for the friend's id, nickname, picture and
     * real-name flag. The remaining fields come from the credit report.
     */
    public final void bindFriend(MaoAPIBeans.UserFriend paramUserFriend, CreditReport paramCreditReport) {
        this.avatar.setUser(UserSet.getInstance().get(paramUserFriend.id, paramUserFriend.nickname, paramUserFriend.picture, paramUserFriend.real_name_authed));
        // The shown name falls back from tag to real name to nickname, so with tag and real name
        // both null the nickname is shown.
        this.nameText.setText(paramUserFriend.tag != null ? paramUserFriend.tag : paramUserFriend.real_name != null ? paramUserFriend.real_name : paramUserFriend.nickname);
        // The cast applies before the division, so this is integer division. Level 45 gives 1 + 45
        // / 20 = 1 + 2 = 3 stars, and level 0 gives 1.
        this.ratingBar.setRating(1 + (int) (float) paramCreditReport.level / 20);
        this.lentCountText.setText(formatText(com.welratra.wallet.R.string.profile_lent_count, new Object[]{Integer.valueOf(paramCreditReport.lent_count)}));
        this.borrowedCountText.setText(formatText(com.welratra.wallet.R.string.profile_borrowed_count, new Object[]{Integer.valueOf(paramCreditReport.borrowed_count)}));
        this.projectCountText.setText(formatText(com.welratra.wallet.R.string.profile_project_count, new Object[]{Integer.valueOf(paramCreditReport.project_count)}));
        this.paidOffCountText.setText(formatText(com.welratra.wallet.R.string.profile_paid_off_count, new Object[]{Integer.valueOf(paramCreditReport.paid_off_count)}));
        this.repayingCountText.setText(formatText(com.welratra.wallet.R.string.profile_repaying_count, new Object[]{Integer.valueOf(paramCreditReport.repaying_count)}));
        // This template takes two arguments: the overdue count, then the amount as a long.
        this.overdueText.setText(formatText(com.welratra.wallet.R.string.profile_overdue_count, new Object[]{Integer.valueOf(paramCreditReport.overdue_count), Long.valueOf(paramCreditReport.overdue_amount)}));

        // Every bind hides the rank icons again.
        hideIcons();
    }

    public void setFriendAuth(UserAuthentication paramUserAuthentication) {
        // The section shows exactly when at least one badge below shows, so keep these conditions
        // in step.
        this.authLayout.setVisibility((paramUserAuthentication.bank_card_authed) || (paramUserAuthentication.id_card_authed) || (paramUserAuthentication.phone != null) || (paramUserAuthentication.video_authed) || (paramUserAuthentication.friend_authed_count != 0) ? View.VISIBLE : View.GONE);
        this.bankCardLayout.setVisibility(paramUserAuthentication.bank_card_authed ? View.VISIBLE : View.GONE);
        this.idCardLayout.setVisibility(paramUserAuthentication.id_card_authed ? View.VISIBLE : View.GONE);
        // Only null hides the phone badge, so an empty string still shows it.
        this.phoneLayout.setVisibility(paramUserAuthentication.phone != null ? View.VISIBLE : View.GONE);
        this.videoLayout.setVisibility(paramUserAuthentication.video_authed ? View.VISIBLE : View.GONE);
        this.friendAuthLayout.setVisibility(paramUserAuthentication.friend_authed_count != 0 ? View.VISIBLE : View.GONE);
        // The count text is filled even when its layout is hidden.
        this.friendAuthCountText.setText(formatText(com.welratra.wallet.R.string.profile_friend_authed_count, new Object[]{Integer.valueOf(paramUserAuthentication.friend_authed_count)}));
    }

    /**
     * The profile section hides only when company and school are both null; setText with null
     * leaves a field empty.
     */
    public void setFriendProfile(UserProfile paramUserProfile) {
        this.profileLayout.setVisibility((paramUserProfile.company == null) && (paramUserProfile.school == null) ? View.GONE : View.VISIBLE);
        this.companyLayout.setVisibility(paramUserProfile.company != null ? View.VISIBLE : View.GONE);
        this.schoolLayout.setVisibility(paramUserProfile.school != null ? View.VISIBLE : View.GONE);
        this.companyText.setText(paramUserProfile.company);
        this.schoolText.setText(paramUserProfile.school);
    }

    /**
     * No method of this class makes these icons visible again.
     */
    public final void hideIcons() {
        this.iconLeft.setVisibility(View.GONE);
        this.iconRight.setVisibility(View.GONE);
    }

    public void setIsFriend(boolean paramBoolean) {
        this.friendLayout.setVisibility(paramBoolean ? View.VISIBLE : View.GONE);
    }

    /**
     * Formatting uses the default locale. A template needing more arguments than given throws a
     * MissingFormatArgumentException.
     */
    private CharSequence formatText(int paramInt, Object... paramVarArgs) {
        return Html.fromHtml(String.format(this.context.getResources().getString(paramInt), paramVarArgs));
    }

    public void setAddFriendListener(View.OnClickListener paramOnClickListener) {
        this.addFriendButton.setOnClickListener(paramOnClickListener);
    }
}
