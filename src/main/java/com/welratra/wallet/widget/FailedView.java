/*
 * Builds a centered vertical column for a failure or empty state: an image, a message line and a
 * green outlined action button. The constructor creates and adds all three children in that order,
 * and the setters only change their content. The button stays GONE until setClickListener is
 * called, which makes it visible and wires the click; setClickText alone does not show it.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public class FailedView extends LinearLayout {

    private TextView contentText;

    private TextView clickText;

    private ImageView imageView;

    public FailedView(Context context) {
        this(context, null);
    }

    public FailedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FailedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.color.bg_gray);
        imageView = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The same params, with 10 px margins on every side in raw pixels rather than dp, are
        // shared by the image and the message text.
        lp.setMargins(10, 10, 10, 10);
        imageView.setImageResource(R.drawable.meiyou);

        contentText = new TextView(context);
        contentText.setTextColor(context.getResources().getColor(R.color.txt_gray_dark));
        contentText.setTextSize(14);
        contentText.setGravity(Gravity.CENTER_HORIZONTAL);

        clickText = new TextView(context);
        clickText.setTextColor(context.getResources().getColor(R.color.green));
        clickText.setBackgroundResource(R.drawable.btn_green_hollow_bg);
        clickText.setTextSize(16);
        clickText.setGravity(Gravity.CENTER);
        // The button is sized 180 by 44 dp, and its 20 px top margin separates it from the message
        // above.
        LayoutParams lp1 = new LayoutParams(DensityUtil.dpToPx(context, 180), DensityUtil.dpToPx(context, 44));
        lp1.setMargins(0, 20, 0, 0);
        addView(imageView, lp);
        addView(contentText, lp);
        addView(clickText, lp1);
        clickText.setVisibility(GONE);
    }

    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setImage(Bitmap img) {
        imageView.setImageBitmap(img);
    }

    public void setImageResource(int resource) {
        imageView.setImageResource(resource);
    }

    public void setClickListener(OnClickListener listener) {
        // A caller that never sets a listener never sees the button, even if it set the button
        // text.
        clickText.setVisibility(VISIBLE);
        clickText.setOnClickListener(listener);
    }

    public void setClickText(String text) {
        clickText.setText(text);
    }
}
