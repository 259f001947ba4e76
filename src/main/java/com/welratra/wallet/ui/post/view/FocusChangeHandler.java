/*
 * Forwards focus changes to the host's optional listener first. On focus it then shows the
 * remaining-count text and puts the cursor at the end; on blur it hides the count.
 */
package com.welratra.wallet.ui.post.view;

import android.view.View;

final class FocusChangeHandler implements View.OnFocusChangeListener {
    final InputMsgView host;

    FocusChangeHandler(InputMsgView host) {
        this.host = host;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (host.messageFocusListener != null) {
            host.messageFocusListener.onFocusChange(v, hasFocus);
        }
        if (hasFocus) {
            host.setTxtRemainShowState(View.VISIBLE);
            host.edtMsg.setSelection(host.edtMsg.length());
        } else {
            // INVISIBLE keeps the count's space in the layout, so the row does not shift.
            host.setTxtRemainShowState(View.INVISIBLE);
        }
    }
}
