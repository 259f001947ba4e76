/*
 * An OEdit whose inner EditText gets a GroupingTextWatcher, and whose getText returns the field's
 * text with spaces removed.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.welratra.wallet.device.EditTextHost;
import com.welratra.wallet.device.GroupingTextWatcher;
import com.o.android.ui.OEdit;

public class OBankCardEdit extends OEdit {

    public OBankCardEdit(Context context) {
        super(context);
        setupWatcher();
    }

    public OBankCardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWatcher();
    }

    @Override
    public String getText() {
        // Removes every space, so a field showing "1234 5678 9012" returns "123456789012".
        return editText.getText().toString().replace(" ","");
    }

    private void setupWatcher() {
        editText.addTextChangedListener(new GroupingTextWatcher(new EditTextHost(),editText));
    }

    public EditText getEditText(){
        return editText;
    }
}
