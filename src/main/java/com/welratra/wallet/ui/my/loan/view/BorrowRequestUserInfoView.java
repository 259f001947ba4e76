/*
 * Header card for the other party in a loan: avatar, name, a message button and a credit summary.
 * initViews inflates the layout into this view and caches each child. setUserInfo binds the avatar
 * and name and wires the avatar and message button to FriendClickListener and PhoneClickListener.
 * setCreditReportView makes the credit section visible and fills the rating and the lent,
 * borrowed, paid off, repaying and overdue figures.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.welratra.wallet.widget.UserPictureView;

public class BorrowRequestUserInfoView extends FrameLayout {

    private UserPictureView pictureView;
    private TextView nameView;
    private RatingBar creditRatingBar;
    private LinearLayout creditLayout;
    /**
     * Filled only by setCreditReportView, each from a format string resource.
     */
    protected TextView lentCountView;
    protected TextView borrowedCountView;
    protected TextView paidOffCountView;
    protected TextView repayingCountView;
    protected TextView overdueCountView;
    protected TextView overdueAmountView;
    /**
     * Points at aului_info_layout and is made visible with the rest of the credit section.
     */
    private View creditDivider;
    /**
     * Public; setUserInfo gives it a click listener and setCreditReportView makes it visible.
     */
    public ImageView messageButton;
    private TextView creditTitleView;
    private TextView creditHintView;

    public BorrowRequestUserInfoView(Context context) {
        super(context);
        initViews();
    }

    public BorrowRequestUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BorrowRequestUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's views as children, so the lookups
        // below find them.
        inflate(getContext(), R.layout.activity_hqb_mp_account__loan_user_info, this);
        pictureView = (UserPictureView) findViewById(R.id.bm_item_wallet_transfer_user_img);
        nameView = (TextView) findViewById(R.id.hqb_mp_lb_name);
        creditRatingBar = (RatingBar) findViewById(R.id.hqb_mp_ratingBar);
        creditLayout = (LinearLayout) findViewById(R.id.aului_credit_layout);
        lentCountView = (TextView) findViewById(R.id.lu_lent_count);
        borrowedCountView = (TextView) findViewById(R.id.lu_borrowed_count);
        paidOffCountView = (TextView) findViewById(R.id.lu_paid_off_count);
        repayingCountView = (TextView) findViewById(R.id.lu_repaying_count);
        overdueCountView = (TextView) findViewById(R.id.lu_overdue_count);
        overdueAmountView = (TextView) findViewById(R.id.lu_overdue_amount);
        creditDivider = findViewById(R.id.aului_info_layout);
        messageButton = (ImageView) findViewById(R.id.auluui_btn_message);
        // Only the title view is made visible by setCreditReportView; the hint view is not written
        // in this class.
        creditTitleView = (TextView) findViewById(R.id.bm_item_wallet_transfer_user_real_name);
        creditHintView = (TextView) findViewById(R.id.bm_item_wallet_transfer_user_phone);
    }

    public void setUserInfo(User userInfo) {
        pictureView.setUser(userInfo);
        // Both listeners receive this view and the user. Calling again replaces them, so clicks
        // always act on the last user given.
        pictureView.setOnClickListener(new FriendClickListener(this, userInfo));
        // The name shown is the user's getProperRealName value.
        nameView.setText(userInfo.getProperRealName());

        messageButton.setOnClickListener(new PhoneClickListener(this, userInfo));
    }

    public void setCreditReportView(CreditReport creditReport) {
        // Visibility is only ever turned on here; nothing in this class hides the credit section
        // again.
        messageButton.setVisibility(View.VISIBLE);
        creditLayout.setVisibility(View.VISIBLE);
        creditTitleView.setVisibility(View.VISIBLE);
        creditDivider.setVisibility(View.VISIBLE);
        creditRatingBar.setVisibility(View.VISIBLE);

        // level is cast to float and then to int before dividing, so the division by 20 is
        // integer. For example, level 45 gives 2 + 1 = 3, and level 0 gives 1. What that progress
        // looks like depends on the RatingBar's max and step.
        creditRatingBar.setProgress((int) (float) creditReport.level / 20 + 1);
        // Each figure fills a format string resource with one argument.
        lentCountView.setText(getResources().getString(R.string.lent_count, creditReport.lent_count));
        borrowedCountView.setText(getResources().getString(R.string.borrowed_count, creditReport.borrowed_count));
        paidOffCountView.setText(getResources().getString(R.string.paid_off_count, creditReport.paid_off_count));
        repayingCountView.setText(getResources().getString(R.string.repaying_count, creditReport.repaying_count));
        overdueCountView.setText(getResources().getString(R.string.overdue_count, creditReport.overdue_count));
        overdueAmountView.setText(getResources().getString(R.string.overdue_amount, creditReport.overdue_amount));
    }

}
