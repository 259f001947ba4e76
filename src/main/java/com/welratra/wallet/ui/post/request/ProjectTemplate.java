/*
 * Project template data that TemplateHandler copies from the server's template beans.
 */
package com.welratra.wallet.ui.post.request;

public final class ProjectTemplate {
	/**
	 * 金额
	 */
	public double amount;
	/**
	 * 收益
	 */
	public String benefits;
	/**
	 * 图片
	 */
	public String image;
	/**
	 * 内容
	 */
	public String message;
	/**
	 * 标题
	 */
	public String title;
}
