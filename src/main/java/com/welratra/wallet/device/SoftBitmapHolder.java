/*
 * Holds a bitmap through a soft reference, so the collector may clear it under memory pressure.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

/**
 * 软引用实例对象
 */
final class SoftBitmapHolder {
	private SoftReference<Bitmap> reference;

	SoftBitmapHolder() {

	}

	public final void setBitmap(Bitmap bitmap) {
		this.reference = new SoftReference<Bitmap>(bitmap);
	}

	public final Bitmap getBitmap() {
		return reference.get();
	}
}
