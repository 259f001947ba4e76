/*
 * Renders an order's posting settings as a column of optional rows, each shown only when its value
 * is present. setContent spreads one OrderSettingsInfo over the rows: the loan-to list, interest
 * rate, term, repay type, visible range, create time, anonymity, certification, two
 * amount-and-date rows and the video-signature flag. A null info hides the whole view, and a null
 * field hides just its row. The private setters share one pattern: null hides the row, otherwise
 * the value is formatted with a resource string and shown.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.view.LoanToView;

import java.text.DecimalFormat;
import java.util.List;

public class OrderSettingsView extends LinearLayout {
    private LoanToView loanToView;
    private LinearLayout interestRateLayout;
    private LinearLayout deadlineLayout;
    private LinearLayout repayTypeLayout;
    private LinearLayout videoSignLayout;
    private LinearLayout createTimeLayout;
    private LinearLayout anonymousLayout;
    private LinearLayout visibleRangeLayout;
    private TextView interestRateText;
    private TextView repayTypeText;
    private TextView deadlineText;
    private TextView visibleRangeText;
    private TextView visibleRangeTipText;
    private TextView createTimeText;
    private TextView anonymousText;
    private TextView videoSignValueText;
    private TextView deadlineValueText;
    private TextView createTimeValueText;
    private TextView interestRateValueText;
    private OrderCertificationView certificationView;
    private LinearLayout needVideoLayout;
    private TextView needVideoValueText;
    private TextView needVideoTipText;


    /**
     * Drops trailing zeros and keeps at most two decimals: 1500.0 becomes "1500" and 12.5 stays
     * "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    public OrderSettingsView(Context context) {
        this(context, null);
    }

    public OrderSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this vertical layout, then binds every row and text view once; all setters
        // use these references.
        setOrientation(VERTICAL);
        setBackgroundResource(android.R.color.white);
        inflate(context, R.layout.view_order_settings, this);
        loanToView = (LoanToView) findViewById(R.id.loan_view);
        interestRateLayout = (LinearLayout) findViewById(R.id.layout_interest_rate);
        deadlineLayout = (LinearLayout) findViewById(R.id.layout_deadline);
        repayTypeLayout = (LinearLayout) findViewById(R.id.layout_repay_type);
        visibleRangeLayout = (LinearLayout) findViewById(R.id.layout_visible_range);
        anonymousLayout = (LinearLayout) findViewById(R.id.layout_anonymous);
        interestRateText = (TextView) findViewById(R.id.txt_interest_rate);
        deadlineText = (TextView) findViewById(R.id.txt_deadline);
        repayTypeText = (TextView) findViewById(R.id.txt_repay_type);
        visibleRangeText = (TextView) findViewById(R.id.txt_visible_range);
        anonymousText = (TextView) findViewById(R.id.txt_anonymous);
        certificationView = (OrderCertificationView) findViewById(R.id.order_certification);
        videoSignLayout = (LinearLayout) findViewById(R.id.layout_video_sign);
        createTimeLayout = (LinearLayout) findViewById(R.id.layout_create);
        needVideoLayout = (LinearLayout) findViewById(R.id.layout_need_sign_video);
        // This field holds the view with id txt_need_sign_video_value, and setContent writes the
        // lowerLimit amount into it. Several fields below follow the same pattern, so trace the
        // field and the id together when editing.
        interestRateValueText = (TextView) findViewById(R.id.txt_need_sign_video_value);
        createTimeValueText = (TextView) findViewById(R.id.txt_create_value);
        needVideoValueText = (TextView) findViewById(R.id.txt_need_sign_video);
        needVideoTipText = (TextView) findViewById(R.id.txt_need_sign_video_tip);

        // In setContent, deadlineValueText (txt_video_sign_value) receives startDate and
        // videoSignValueText (txt_create_time) receives endDate.
        deadlineValueText = (TextView) findViewById(R.id.txt_video_sign_value);
        videoSignValueText = (TextView) findViewById(R.id.txt_create_time);
        visibleRangeTipText = (TextView) findViewById(R.id.txt_visible_range_tip);
        createTimeText = (TextView) findViewById(R.id.txt_create_time_tip);
    }

    /**
     * 设置内容
     */
    public void setContent(OrderSettingsInfo info) {
        if (info == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            String tipTxt = info.title;
            int loanToType = info.type;
            List<String> loanToNames = info.tags;
            if (loanToNames == null) {
                loanToView.setVisibility(GONE);
            } else {
                loanToView.setVisibility(VISIBLE);
                // This runs only when tags is non-null; folded mode is turned off before the names
                // are set, and the change button is hidden.
                loanToView.namesGrid.setFoldedMode(false);
                loanToView.setUserStrs(loanToNames);
                loanToView.setTxtFriendsTypeName(tipTxt);
                loanToView.setFriendsType(loanToType);
                loanToView.setBtnChangeShowState(View.GONE);
                loanToView.setTxtFriendsTypeTextColor(R.color.blueTextColor);
            }
            setInterestRate(info.rate);
            // Fields feed setters with other names: minAmount goes to the term row, maxAmount to
            // the repay-type row, period to the visible range and deadline to the create time.
            setDeadline(info.minAmount);
            setRepayType(info.maxAmount);
            setVisibleRange(info.period);
            setCreateTime(info.deadline);
            setAnonymous(info.enabled);
            setCertification(info.policy);
            // lowerLimit and startDate fill the videoSignLayout row; a null amount hides the row
            // even when a date is present.
            Double videoFloat = info.lowerLimit;
            String videoSignTime = info.startDate;
            if (videoFloat == null) {
                videoSignLayout.setVisibility(GONE);
            } else {
                // Example: 2000.0 formats as "2000" followed by the yuan string.
                String videoSign = decimalFormat.format(videoFloat) + getResources().getString(R.string.yuan);
                videoSignLayout.setVisibility(VISIBLE);
                interestRateValueText.setText(videoSign);
                deadlineValueText.setText(videoSignTime);
            }
            // upperLimit and endDate fill the createTimeLayout row in the same way.
            Double videoSignCreate = info.upperLimit;
            String videoSignTimeCreate = info.endDate;
            if (videoSignCreate == null) {
                createTimeLayout.setVisibility(GONE);
            } else {
                String videoCreate = decimalFormat.format(videoSignCreate) + getResources().getString(R.string.yuan);
                createTimeLayout.setVisibility(VISIBLE);
                createTimeValueText.setText(videoCreate);
                videoSignValueText.setText(videoSignTimeCreate);
            }
            setNeedVideoSign(info.flag);
        }
    }

    /**
     * 是否需要视频签名的展示
     */
    private void setNeedVideoSign(Boolean flag) {
        if (flag == null) {
            needVideoLayout.setVisibility(View.GONE);
        } else {
            needVideoLayout.setVisibility(VISIBLE);
            // The tip embeds PostAmounts.videoThreshold through the two-decimal format, using its
            // value at the time this runs.
            needVideoTipText.setText(getResources().getString(R.string.txt_need_sign_video_tip, decimalFormat.format(PostAmounts.videoThreshold)));
            String needVideo;
            // The Boolean is unboxed only after the null check above.
            if (flag) {
                needVideo = getResources().getString(R.string.id_yes);
            } else {
                needVideo = getResources().getString(R.string.id_no);
            }
            needVideoValueText.setText(needVideo);
        }
    }

    /**
     * This is public, so callers can update the certification row on its own; null hides it.
     */
    public void setCertification(AuthStatus authStatus) {
        if (authStatus == null) {
            certificationView.setVisibility(GONE);
        } else {
            certificationView.setVisibility(VISIBLE);
            certificationView.setContent(authStatus);
        }
    }

    /**
     * 设置匿名
     */
    private void setAnonymous(Boolean anonymous) {
        if (anonymous == null) {
            anonymousLayout.setVisibility(View.GONE);
        } else {
            String ymAnonymous;
            if (anonymous) {
                ymAnonymous = getResources().getString(R.string.see_order_details_anonymous);
            } else {
                ymAnonymous = getResources().getString(R.string.see_order_details_no_anonymous);
            }
            anonymousLayout.setVisibility(VISIBLE);
            anonymousText.setText(ymAnonymous);
        }
    }

    /**
     * 发布可见度类型
     */
    private void setVisibleRange(Integer bInvite) {
        if (bInvite == null) {
            visibleRangeLayout.setVisibility(GONE);
        } else {
            String defaultName = getResources().getString(R.string.post_see);
            // Codes 1 and 2 use the post_see_anyone prefix, and 3 and 4 use the post_see_real_know
            // prefix, each with its own flag text. Any other value matches no case and leaves the
            // row's visibility and texts unchanged.
            switch (bInvite) {
                case 1:
                    showVisibleRange(getResources().getString(R.string.post_see_anyone) + defaultName, getResources().getString(R.string.post_friends_flag_0));
                    break;
                case 2:
                    showVisibleRange(getResources().getString(R.string.post_see_anyone) + defaultName, getResources().getString(R.string.post_friends_flag_2));
                    break;
                case 3:
                    showVisibleRange(getResources().getString(R.string.post_see_real_know) + defaultName, getResources().getString(R.string.post_friends_flag_3));
                    break;
                case 4:
                    showVisibleRange(getResources().getString(R.string.post_see_real_know) + defaultName, getResources().getString(R.string.post_friends_flag_1));
                    break;
            }
        }
    }

    /**
     * 设置期望利率
     */
    private void setInterestRate(Double expectRate) {
        if (expectRate == null) {
            interestRateLayout.setVisibility(GONE);
        } else {

            // The rate is multiplied by 100 and printed with no decimals. DecimalFormat rounds
            // half-even, so 0.08 gives "8" and 0.125 gives 12.5 and then "12".
            DecimalFormat df = new DecimalFormat("#");
            String expectAmount = df.format(expectRate * 100) + getResources().getString(R.string.txt_rate_rmb);
            interestRateLayout.setVisibility(VISIBLE);
            interestRateText.setText(expectAmount);
        }
    }

    /**
     * 设置还款方式
     */
    private void setRepayType(Integer lPeriodType) {
        if (lPeriodType == null) {
            repayTypeLayout.setVisibility(GONE);
        } else {
            String strRepayType;
            // Only 0 selects the full repayment text; every other value, negatives included, shows
            // the other text.
            switch (lPeriodType) {
                case 0:
                    strRepayType = getResources().getString(R.string.friend_deal_repay_type_full);
                    break;
                default:
                    strRepayType = getResources().getString(R.string.friend_deal_repay_type_other);
            }
            repayTypeLayout.setVisibility(VISIBLE);
            repayTypeText.setText(strRepayType);
        }
    }

    /**
     * 设置发布时间
     */
    public void setCreateTime(Long createTime) {
        // The row is looked up by id on every call; null hides it.
        findViewById(R.id.layout_create_time).setVisibility(createTime == null ? GONE : VISIBLE);
        if (createTime != null) {
            // 发布时间
            String strCreateTimes = DateUtils.formatDate(createTime);
            createTimeText.setText(strCreateTimes);
        }
    }

    /**
     * 期限
     */
    private void setDeadline(Integer lTimeLimit) {
        if (lTimeLimit == null) {
            deadlineLayout.setVisibility(GONE);
        } else {
            // Example: 12 shows as "12" followed by the post_months suffix.
            String strTime = String.valueOf(lTimeLimit);
            deadlineLayout.setVisibility(VISIBLE);
            deadlineText.setText(strTime + getResources().getString(R.string.post_months));
        }
    }

    /**
     * 显示可见范围
     */
    private void showVisibleRange(String tipText, String visibleText) {
        // All four range codes pass through here, and this is the only place that makes the range
        // row visible.
        visibleRangeLayout.setVisibility(VISIBLE);
        visibleRangeText.setText(visibleText);
        visibleRangeTipText.setText(tipText);
    }
}
