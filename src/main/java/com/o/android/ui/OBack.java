/*
 * An image view that installs a BackClickListener on itself in both constructors, whether it is
 * created in code or inflated from XML.
 */
package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class OBack extends ImageView {

    public OBack(Context context) {
        super(context);
        this.setOnClickListener(new BackClickListener(this));
    }

    public OBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(new BackClickListener(this));
    }

}
