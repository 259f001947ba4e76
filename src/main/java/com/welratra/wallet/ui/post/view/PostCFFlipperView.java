/*
 * A PostFormView variant with a white background and vertical orientation. Its form body comes
 * from its own layout, supplied through the inflateContent override.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.welratra.wallet.R;

public class PostCFFlipperView extends PostFormView {

    public PostCFFlipperView(Context context) {
        this(context, null);
    }

    public PostCFFlipperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostCFFlipperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates the form layout with this view as the parent, so the content is added straight into
     * it.
     */
    @Override
    protected final void inflateContent() {
        inflate(getContext(), R.layout.view_cf_post_form, this);
    }
}
