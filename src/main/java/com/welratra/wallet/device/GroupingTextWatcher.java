/*
 * Rewrites a text field so its characters, ignoring spaces, are shown in groups of four separated
 * by single spaces.
 */
package com.welratra.wallet.device;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 *
 * 在输入框输入卡号时每隔 4 个字符插入一个空格
 */
public final class GroupingTextWatcher implements TextWatcher {
    /**
     * The host is stored but never read in this class.
     */
    final EditTextHost host;
	private EditText et;

	public GroupingTextWatcher(EditTextHost host, EditText edittext) {
		this.host = host;
		this.et = edittext;
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	    //暂不处理
    }

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //暂不处理
    }

	@Override
	public final void afterTextChanged(Editable editable) {
		// Spaces are stripped first, so regrouping after an insert or delete always starts from
		// the bare characters.
		String s = editable.toString().replace(" ", "");
		String temp = "";

		int i = 0;
		// 开始循环
		for (; i < s.length() - 4; i += 4) {
			temp += s.substring(i, i + 4) + " ";
		}
		temp += s.substring(i, s.length());
        // Compares with the current field text, so the field is rewritten only when the grouping
        // differs.
        if(!editable.toString().equals(temp)) {
            // The watcher detaches before replacing the text, because the replace would otherwise
            // call afterTextChanged again from inside itself. It reattaches afterwards.
            et.removeTextChangedListener(this);
            editable.replace(0, editable.length(), temp);
            et.addTextChangedListener(this);
        }
	}
}
