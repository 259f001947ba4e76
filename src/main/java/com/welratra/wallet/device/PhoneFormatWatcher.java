/*
 * Rewrites a text field so its characters, ignoring spaces, show as a group of three followed by
 * groups of four.
 */
package com.welratra.wallet.device;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class PhoneFormatWatcher implements TextWatcher {
    final EditTextHost host;

	private EditText et;

	public PhoneFormatWatcher(EditTextHost host, EditText edittext) {
        this.host = host;
		this.et = edittext;
	}
	@Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
	public final void afterTextChanged(Editable editable) {
		String s = editable.toString().replace(" ", "");
		String temp = "";
		// When more than three characters remain, the first three form their own group and the
		// four-character grouping starts at index 3. Otherwise i drops to 0 and the whole text is
		// appended unchanged.
		int i = 3;
		if (s.length() - 3 > 0) {
			temp = s.substring(0, 3) + " ";
		} else {
			i = 0;
		}
		// 开始循环
		for (; i < s.length() - 4; i += 4) {
			temp += s.substring(i, i + 4) + " ";
		}
		temp += s.substring(i, s.length());
		// Compares with the current field text, so the field is rewritten only when the grouping
		// differs.
		if (!editable.toString().equals(temp)) {
			// Detaching before replace keeps the edit from running this method again from inside
			// itself.
			et.removeTextChangedListener(this);
			editable.replace(0, editable.length(), temp);
			et.addTextChangedListener(this);
		}
	}
}
