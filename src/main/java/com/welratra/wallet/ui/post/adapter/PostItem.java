/*
 * Row data read by PostAdapter: text becomes the title, and state selects the action.
 */
package com.welratra.wallet.ui.post.adapter;

import com.welratra.wallet.ndata.model.qzg.QzgMyInfo;

public final class PostItem {
	public String text;
	public int kind;
	public int state;
	public QzgMyInfo myInfo;
}
