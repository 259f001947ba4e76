/*
 * Holds the adjustable loan amount thresholds, which start from LendConfig, and formats the video
 * threshold in units of 万.
 */
package com.welratra.wallet.ui.post.request;

import com.welratra.wallet.bean.config.LendConfig;

public enum PostAmounts {
	;
	/**
	 * 签署合同的借款金额阈值
	 */
	public static double signedThreshold = LendConfig.AMOUNT_NEED_SIGNED;
	/**
	 * 视频认证的借款金额阈值
	 */
	public static double videoThreshold = LendConfig.AMOUNT_NEED_VIDEO;

	public static String formatVideoThresholdWan() {
		// The cast truncates, so 25000 shows as 2万.
		return ((long) (videoThreshold / 10000)) + "万";
	}
}
