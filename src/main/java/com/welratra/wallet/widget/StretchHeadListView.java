/*
 * ListView with a header image, half the screen width tall, that grows when the user drags down at
 * the list top and is animated back on release. ACTION_DOWN records the start point and image
 * height, and ACTION_MOVE enlarges the image. ACTION_UP or ACTION_CANCEL starts a 400 ms animator
 * handled by StretchHeightUpdateListener and StretchAnimatorListener. updateImageHeight restores
 * the resting height. Every event still reaches the normal list dispatch.
 */
package com.welratra.wallet.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Scroller;

import com.welratra.wallet.R;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;

public class StretchHeadListView extends ListView{
	
	private FrameLayout headerContainer;
	RoundImageView headerImage;
	/**
	 * Resting image height, which updateImageHeight restores.
	 */
	int headerHeight;

    private static String TAG = "StretchHeadListView";
	/**
	 * Image height when the current touch went down; stretched heights are measured from it.
	 */
	private int headHeight;
    boolean stretching = false;
    /**
     * While true, move events never stretch the header.
     */
    boolean locked = false;
    /**
     * Y of ACTION_DOWN; moves do not update it, so each delta is measured from the touch start.
     */
    private float lastY;
    /**
     * Last stretched height, handed to the release animation as its start value.
     */
    private int pendingHeight;

    private CountDownTimer timer;
    private Scroller scroller;

    public StretchHeadListView(Context context) {
        this(context, null);
	}

    public StretchHeadListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StretchHeadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Shifting right by 1 halves the width: a 1080 px screen gives 540 px.
        headerHeight = getResources().getDisplayMetrics().widthPixels >> 1;
        headerContainer = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headerContainer.setLayoutParams(lp);
        headerImage = new RoundImageView(getContext());
        headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headerImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        headerImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.default_balancechange));
        headerContainer.addView(headerImage);
        this.addHeaderView(headerContainer);
        scroller = new Scroller(getContext());
	}
	
	public FrameLayout getStretchView(){
		return headerContainer;
		
	}
	
	public void setStretchBitmap(String url){
		url = SystemConfig.getInstance().getBackgroundImageUrl(url);
		ImageLoader.display(headerImage, url, null, null);
		// Urls containing feed_bg keep the cover as it is; all others show it.
		if (!url.contains("feed_bg")) {
			headerImage.showCover();
		}
	}

    /**
     * Drag-to-stretch ratio: the image grows 1 px for every 2 px dragged.
     */
    private static float factor = 2f;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getX();
        float moveY = ev.getY();
        int action = ev.getAction();
        if (headerContainer == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Only a downward drag stretches, and only when not locked, with the header shown
                // and not scrolled above the list top.
                if (moveY - lastY <= 0) {
                    break;
                }
                if (locked) {
                    break;
                }
                if (!headerContainer.isShown()) {
                    break;
                }
                if (headerContainer.getTop() < 0) {
                    break;
                }
                // Example: starting at 540 px and dragged 300 px down, the height is 540 + 300 / 2
                // = 690.
                int height = headHeight + (int) ((moveY - lastY) / factor);
                // Heights that are not positive or exceed the header bottom plus 200 px are
                // ignored, so the previous size stays.
                if (height > 0 && height <= headerContainer.getBottom() + 200) {
                    headerImage.setLayoutParams(new FrameLayout.LayoutParams(headerImage.getWidth(), height));
                    pendingHeight = height;
                    stretching = true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                if (stretching) {
                    int startH = pendingHeight;
                    // The animator counts 1 to 100 with deceleration over 400 ms; the update
                    // listener receives startH as its starting height.
                    ValueAnimator va = ValueAnimator.ofInt(1, 100);
                    va.addUpdateListener(new StretchHeightUpdateListener(this, startH));
                    va.setInterpolator(new DecelerateInterpolator());
                    va.addListener(new StretchAnimatorListener(this));
                    va.setDuration(400);
                    va.start();
                }
                // The scroller moves from the image's bottom-left corner back to x 0 and y
                // headHeight over 200 ms.
                scroller.startScroll(headerImage.getLeft(), headerImage.getBottom(), 0 - headerImage.getLeft(), headHeight - headerImage.getBottom(), 200);
                invalidate();
                lastY = 0;
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Captures the height to stretch from before any move arrives.
                headHeight = headerImage.getHeight();
                lastY = moveY;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);


    }

    /**
     * Ends a stretch: the header image goes back to its resting height.
     */
    void updateImageHeight() {
        headerImage.getLayoutParams().height = headerHeight;
        headerImage.requestLayout();
        // With stretching cleared, the next release starts no animation unless another stretch
        // happens first.
        stretching = false;
    }

    public void setCoverLayer(boolean hasCoverLayer) {
        if (hasCoverLayer) {
            headerImage.showCover();
        } else {
            headerImage.hideCover();
        }
    }
}
