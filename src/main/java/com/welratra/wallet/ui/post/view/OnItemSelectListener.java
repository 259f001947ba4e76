/*
 * Callback that receives the index of a chosen item; TemplateSelectHandler implements it.
 */
package com.welratra.wallet.ui.post.view;

public interface OnItemSelectListener {
	 void onItemSelected(int position);
}
