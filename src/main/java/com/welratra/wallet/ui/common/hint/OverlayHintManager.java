/*
 * Shows the no-network hint as its own application window. show calls back at once while online;
 * offline it builds the hint through HintViews with no container and adds it to the window
 * manager, and the attached tap and back-key listeners use this manager's context and window
 * manager to remove it. A manager holds one view, so a second offline show throws and a new
 * manager is needed.
 */
package com.welratra.wallet.ui.common.hint;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.welratra.wallet.device.CommonUtils;

import java.lang.reflect.Field;

public final class OverlayHintManager {
	final Context context;
	WindowManager windowManager;
	private View overlayView;

	private OverlayHintManager(Context context) {
		this.context = context;
		this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
	}

	public static OverlayHintManager create(Context context) {
		return new OverlayHintManager(context);
	}

	public final void show(DismissCallback callback) {
		if (CommonUtils.isNetworkAvailable(context)) {
			callback.onDismiss();
		} else {
			LayoutParams parm = createLayoutParams();
			if (overlayView != null) {
				throw new IllegalStateException("contentview has been added. please init new manager and add view again");
			} else {
				overlayView = HintViews.createHint(context, null, new DismissClickListener(this, callback));
			}
			overlayView.setFocusableInTouchMode(true);
			overlayView.setOnKeyListener(new BackKeyListener(this));
			windowManager.addView(overlayView, parm);
		}
	}

	/**
	 * Height is the screen minus 48 dp and the status bar, anchored to the bottom: 1920 px at
	 * density 3 with a 72 px status bar gives 1920 - 144 - 72 = 1704 px.
	 */
	private LayoutParams createLayoutParams() {
		LayoutParams parm = new LayoutParams();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenHeightPixels = dm.heightPixels;

		int statusBarHeight = 0;
		// The status bar height comes from the platform's internal dimension resource via
		// reflection; if a caught lookup fails it stays 0.
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		parm.height = (int) (screenHeightPixels - context.getResources().getDisplayMetrics().density * 48.0F - statusBarHeight);
		parm.width = LayoutParams.MATCH_PARENT;
		parm.gravity = Gravity.BOTTOM;
		parm.type = LayoutParams.TYPE_APPLICATION;
		parm.flags |= LayoutParams.FLAG_NOT_TOUCH_MODAL;
		return parm;
	}
}
