/*
 * Single-method callback that receives one value of type T.
 */
package com.welratra.wallet.ui.post.request;

public interface ValueConsumer<T> {
	/**
	 * 拿到了一个想要的值
	 */
	void onValue(T v);
}
