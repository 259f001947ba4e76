/*
 * Text watcher that calls refreshLayout on the input view before every text change. The
 * after-change and on-change callbacks do nothing.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher{
    final PayPwdInputView inputView;

    InputTextWatcher(final PayPwdInputView view){
        inputView = view;
    }
    @Override
    public final void afterTextChanged(final Editable editable){
    }
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int v1, final int v2, final int v3){
        // Fires for insertions and deletions alike, including replaced or pasted text.
        inputView.refreshLayout();
    }
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int v1, final int v2, final int v3){
    }
}
