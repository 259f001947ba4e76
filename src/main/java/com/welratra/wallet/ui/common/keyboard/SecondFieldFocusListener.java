/*
 * Forwards focus changes of the second field to the second listener given to setFocusListeners
 * when the counts match. It then records the focus state and schedules a padding adjustment, on
 * gaining and on losing focus alike.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.view.View;
import android.widget.EditText;

final class SecondFieldFocusListener implements View.OnFocusChangeListener {

    final EditTextKeyboardHelper owner;
    final EditText[] texts;

    SecondFieldFocusListener(EditTextKeyboardHelper owner, EditText[] texts) {
        this.owner = owner;
        this.texts = texts;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (owner.focusListeners != null && owner.focusListeners.length == texts.length) {
            if (owner.focusListeners[1] != null) {
                owner.focusListeners[1].onFocusChange(v, hasFocus);
            }
        }
        owner.secondFocused = hasFocus;
        owner.scheduleAdjust();
    }
}
