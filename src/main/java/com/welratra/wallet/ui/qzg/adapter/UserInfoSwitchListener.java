/*
 * Writes each switch toggle straight into the bound UserInfoType's selected flag, so the adapter's
 * list carries the switch state with no further notification.
 */
package com.welratra.wallet.ui.qzg.adapter;

import com.welratra.wallet.ndata.model.qzg.UserInfoType;
import com.welratra.wallet.widget.SwitchStateListener;

final class UserInfoSwitchListener implements SwitchStateListener {
    final UserInfoType type;
    final UserInfoTypeAdapter adapter;

    UserInfoSwitchListener(UserInfoTypeAdapter adapter, UserInfoType type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onSwitchChanged(boolean switchState) {
        type.setSelected(switchState);
    }
}
