/*
 * Abstract vertical LinearLayout drawn over a partly transparent black background. Every
 * constructor funnels into setupLayout, which measures the template_content_hint string at 16sp
 * and passes its pixel width to the subclass's applyMinWidth. That call happens inside this
 * constructor, before subclass fields are initialized, so implementations can rely only on state
 * they set themselves.
 */
package com.welratra.wallet.ui.post.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

/**
 * 黑色背景的LinearLayout
 *
 */
public abstract class DimmedLayout extends LinearLayout
{

    public DimmedLayout(Context context)
    {
        this(context, null);
    }

    public DimmedLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DimmedLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setupLayout();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DimmedLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        setupLayout();
    }

    private void setupLayout()
    {
        setOrientation(LinearLayout.VERTICAL);

        // setup background
        Drawable bg = new ColorDrawable(0xFF000000);
        // (int) (255 * 0.6) is 153, so the black is 60% opaque and the content behind shows
        // through.
        bg.setAlpha((int) (255 * 0.6));
        // setBackground exists only from API 16; older versions fall back to
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            setBackground(bg);
        }else
        {
            setBackgroundDrawable(bg);
        }

        // measure the hint text to get the label minimum width
        String notice = getResources().getString(R.string.template_content_hint);
        TextPaint paint = new TextPaint();
        paint.setTextSize(DensityUtil.spToPx(getContext(), 16f));
        Rect result = new Rect();
        // The bounds are those of the whole string drawn in one line at that size, so minWidth is
        // its width in pixels.
        paint.getTextBounds(notice, 0, notice.length(), result);
        int minWidth = result.width();

        applyMinWidth(minWidth);

    }

    protected abstract void applyMinWidth(int minWidth);
}
