/*
 * Gives loan detail screens a common start-up: inflate the subclass layout, read the request id
 * from the launching intent, look up every detail view into protected fields, and then show an
 * overlay hint. Loading never starts from onCreate directly; BaseLoanRetryListener calls the
 * subclass loadData when the hint's dismiss callback fires. Subclasses fill the shared view fields
 * from their loaded data.
 */
package com.welratra.wallet.ui.my.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.hint.OverlayHintManager;
import com.welratra.wallet.widget.UserPictureView;

/**
 * Base for loan detail screens. Subclasses supply the layout through getLayoutId and the loading
 * through loadData.
 */
public abstract class BaseLoanActivity
        extends LoginStatusActivity {

    /**
     * Not assigned anywhere in this class; subclasses or callers set it.
     */
    public User user;

    /**
     * Taken from the "request_id" intent extra, or 0 when the extra is absent.
     */
    protected long requestId;

    protected ScrollView scrollView;

    protected UserPictureView userPicture;
    protected TextView nameText;
    protected RatingBar ratingBar;

    protected LinearLayout infoLayout;
    protected TextView titleText;
    protected TextView subtitleText;
    protected TextView amountText;
    protected TextView balanceText;
    protected TextView typeText;
    protected TextView noteText;

    protected ImageView photoImage;

    protected View divider;

    protected TextView dateText;
    protected TextView timeText;

    protected TextView statusText;
    protected TextView deadlineText;
    protected TextView repayText;
    protected TextView rateText;
    protected TextView termText;
    protected TextView feeText;
    protected TextView totalText;

    protected View separatorView;
    protected TextView remarkText;

    protected RelativeLayout topRow;

    protected TextView reasonText;
    protected TextView interestText;
    protected TextView penaltyText;

    protected TextView extraText;

    protected RelativeLayout bottomRow;

    protected TextView actionText;
    protected ImageView avatarImage;
    protected ImageView badgeImage;

    protected abstract void loadData();

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because lookups before a content view is
        // set return null.
        setContentView(getLayoutId());

        // A launch without the extra still proceeds, with requestId left at 0.
        requestId = getIntent().getLongExtra("request_id", 0);

        // Each lookup casts to a fixed widget type, so a layout giving one of these ids to another
        // widget type throws ClassCastException, while a missing id leaves the field null.
        scrollView = (ScrollView) findViewById(R.id.content);

        userPicture = (UserPictureView) findViewById(R.id.user_picture);
        nameText = (TextView) findViewById(R.id.name);
        ratingBar = (RatingBar) findViewById(R.id.rating);

        infoLayout = (LinearLayout) findViewById(R.id.info);
        titleText = (TextView) findViewById(R.id.title);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        amountText = (TextView) findViewById(R.id.amount);
        balanceText = (TextView) findViewById(R.id.balance);
        typeText = (TextView) findViewById(R.id.type);
        noteText = (TextView) findViewById(R.id.note);

        divider = findViewById(R.id.divider);

        photoImage = (ImageView) findViewById(R.id.photo);

        dateText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(R.id.time);

        statusText = (TextView) findViewById(R.id.status);
        deadlineText = (TextView) findViewById(R.id.deadline);
        repayText = (TextView) findViewById(R.id.repay);
        // Field names do not match ids here: rateText reads R.id.interest and feeText reads
        // R.id.penalty, while interestText and penaltyText below read the ids ending in 2.
        rateText = (TextView) findViewById(R.id.interest);
        termText = (TextView) findViewById(R.id.term);
        feeText = (TextView) findViewById(R.id.penalty);
        totalText = (TextView) findViewById(R.id.total);

        separatorView = findViewById(R.id.separator);
        remarkText = (TextView) findViewById(R.id.remark);

        topRow = (RelativeLayout) findViewById(R.id.top_row);

        reasonText = (TextView) findViewById(R.id.reason);
        interestText = (TextView) findViewById(R.id.interest2);
        penaltyText = (TextView) findViewById(R.id.penalty2);

        extraText = (TextView) findViewById(R.id.extra);

        bottomRow = (RelativeLayout) findViewById(R.id.bottom_row);

        actionText = (TextView) findViewById(R.id.action);
        avatarImage = (ImageView) findViewById(R.id.avatar);
        badgeImage = (ImageView) findViewById(R.id.badge);

        // Runs last so every view field is assigned before the dismiss callback can reach
        // loadData.
        OverlayHintManager.create(this).show(new BaseLoanRetryListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
