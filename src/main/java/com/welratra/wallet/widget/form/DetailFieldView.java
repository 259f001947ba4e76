/*
 * TextInputItem variant for multi-line address detail. After the base view is built, it makes the
 * container full width and at least 80dp tall with 12dp vertical padding. It also top-aligns the
 * display and hint text and gives the hint at least two lines.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welratra.wallet.device.DensityUtil;

public final class DetailFieldView extends TextInputItem {

    public DetailFieldView(Context context) {
	super(context);
    }

    @Override
    protected final void initView(Context context) {
	// Runs the base setup first, so the settings below override whatever it applied to the
	// container and text views.
	super.initView(context);
	container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	container.setMinimumHeight(DensityUtil.dip2px(context, 80.0F));
	int padding = DensityUtil.dip2px(context, 12.0F);
	container.setPadding(0, padding, 0, padding);
	getDisplayView().setGravity(Gravity.TOP);
	getHintView().setGravity(Gravity.TOP);
	getHintView().setMinLines(2);
    }
}
