/*
 * Dialog-style fragment that shows the bitmap in image centred on a full-screen black layout built
 * in code. setImageSize fixes the image view's size and is read only in onCreateView; without it,
 * the view wraps its content. A tap on the black area goes Back through
 * ImagePreviewBackClickListener. A no-op listener on the image consumes taps on it, so they do not
 * reach the background.
 */
package com.welratra.wallet.ui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welratra.wallet.widget.ProofImageView;

/**
 * 类描述：居中显示的图片Fragment，可指定图片大小
 */
public final class ImagePreviewFragment extends BaseDialogFragment {
    public Bitmap image = null;

    private int imageWidth = 0, imageHeight = 0;

    public final void setImageSize(int w, int h) {
        imageWidth = w;
        imageHeight = h;
    }

    /**
     * Overridden empty, so this fragment binds no touch listener here.
     */
    @Override
    protected final void bindTouchListener(View view) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        /* 中部容器 */
        LinearLayout content = new LinearLayout(getActivity());
        content.setBackgroundColor(getResources().getColor(android.R.color.black));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        contentLP.gravity = Gravity.CENTER_VERTICAL;
        content.setLayoutParams(contentLP);

        ProofImageView imageView = new ProofImageView(getActivity());
        LinearLayout.LayoutParams imageLP = null;
        // Both sides must be positive to apply a fixed size; for example, 300 by 0 falls back to
        // wrap content.
        if (imageWidth > 0 && imageHeight > 0)
            imageLP = new LinearLayout.LayoutParams(imageWidth, imageHeight);
        else
            imageLP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        content.addView(imageView, imageLP);

        // image is read only here, so it must be assigned before the view is created.
        if (image != null)
            imageView.setImageBitmap(image);

        content.setOnClickListener(new ImagePreviewBackClickListener(this));
        imageView.setOnClickListener(new ImagePreviewNoopClickListener(this));

        return content;
    }
}
