/*
 * Inflates the credit bar layout into itself and, through setCredit, shows a score on a 0 to 100
 * scale. It sets the seek bar progress and star rating, places the amount tier text above the
 * score point, and draws a 1dp indicator line at that point. Clicks on the clickable text reach
 * listener through BarClickListener, which reads the field at click time, so the callback may be
 * set at any point after construction.
 */
package com.welratra.wallet.ui.my.credit.common;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welratra.wallet.R;

// 自定义控件：信用进度条
public class CreditProgressBar extends LinearLayout {
    // 信用进度条点击事件的监听器：
    public ClickCallback listener;

    protected Context context;
    protected RatingBar ratingBar;
    protected TextView creditText;
    protected SeekBar seekBar;
    protected TextView amountText;
    protected View indicator;

    public CreditProgressBar(Context context) {
        this(context, null);
    }

    public CreditProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.view_credit_progress_bar, this);

        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        creditText = (TextView) findViewById(R.id.tv_credit_value);
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        amountText = (TextView)findViewById(R.id.tv_credit_amount);
        indicator = findViewById(R.id.line_indicator);

        findViewById(R.id.tv_clickable_).setOnClickListener(new BarClickListener(this));
    }

    public final void setCredit(int credit, int min, int max) {
        // 设置进度条进度和数值：
        seekBar.setProgress(credit);
        // Uses integer division before adding one: 0 to 19 gives 1 star, 45 gives 3 and 100 gives
        // 6.
        float ratPercentage = (int)(credit + 0f) / 20 + 1;
        String str;
        // Tiers: 0 or less shows 20000, 1 to 39 shows 40000, 40 to 59 shows 60000, 60 to 79 shows
        // 80000, and 80 and above shows 100000.
        if (credit <= 0) {
            str = "20000元";
        } else if (credit <= 39) {
            str = "40000元";
        } else if (credit <= 59) {
            str = "60000元";
        } else if (credit <= 79) {
            str = "80000元";
        } else {
            str = "100000元";
        }
        creditText.setText("当前信用值 " + credit + "分\n公开借款额度 " + str);
        // 设置星级评分：
        ratingBar.setRating(ratPercentage);
        // 动态改变控件高宽：
        LinearLayout.LayoutParams pa1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams pa2 = new RelativeLayout.LayoutParams(dpToPx(1),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Track width is the screen width less 70dp, and f below is pixels per credit point.
        // Example at 1080px wide with density 3: width is 870 and f is 8.7, so credit 50 puts
        // 300px-wide text at 435+96-150 = 381 and the line at 435+102 = 537.
        int width = dm.widthPixels - dpToPx(70);

        // 使creditText文字居中：
        creditText.measure(0, 0);
        int creditTextWidth = creditText.getMeasuredWidth();

        float f = width * 1.0f / 100;
        pa1.leftMargin = (int) (f * credit + dpToPx(32));
        pa2.leftMargin = (int) (f * credit + dpToPx(34));
        pa1.bottomMargin = dpToPx(-5);

        // 针对不同的进度条进度，设置文字位置：
        pa1.leftMargin = pa1.leftMargin - (creditTextWidth / 2);

        // 设置了最左端和最右端不能超出手机屏幕
        if (pa1.leftMargin < dpToPx(12)) {
            pa1.leftMargin = dpToPx(12);
        }
        if (pa1.leftMargin > dm.widthPixels - dpToPx(12) - creditTextWidth) {
            pa1.leftMargin = dm.widthPixels - dpToPx(12) - creditTextWidth;
        }

        creditText.setLayoutParams(pa1);
        indicator.setLayoutParams(pa2);
        // 禁止拖动进度条
        seekBar.setEnabled(false);

        // min and max only fill the format string and do not move the bar.
        String amountDesc = String.format(context.getResources().getString(R.string.credit_amount_format), min, max);
        amountText.setText(Html.fromHtml(amountDesc));
    }

    //　设置信用资料控件点击事件文字
    public void setClickText(String text) {
        TextView textView = (TextView)findViewById(R.id.tv_clickable_);
        textView.setText(text);
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    //　设置信用资料控件点击事件
    public void setCreditProgressListener(ClickCallback listener) {
        this.listener = listener;
    }
}
