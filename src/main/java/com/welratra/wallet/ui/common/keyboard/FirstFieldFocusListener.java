/*
 * Forwards focus changes of the first field to the first listener given to setFocusListeners, but
 * only when as many listeners were given as fields were bound; it changes no keyboard state.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.view.View;
import android.widget.EditText;

final class FirstFieldFocusListener implements View.OnFocusChangeListener {

    final EditTextKeyboardHelper owner;
    final EditText[] texts;

    FirstFieldFocusListener(EditTextKeyboardHelper owner, EditText[] texts) {
        this.owner = owner;
        this.texts = texts;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (owner.focusListeners != null && owner.focusListeners.length == texts.length) {
            if (owner.focusListeners[0] != null) {
                owner.focusListeners[0].onFocusChange(v, hasFocus);
            }
        }
    }
}
