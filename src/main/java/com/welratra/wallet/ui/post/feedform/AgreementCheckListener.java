/*
 * Relays the agreement checkbox toggle into the publish fragment's state and its next-button
 * logic.
 */
package com.welratra.wallet.ui.post.feedform;

import com.welratra.wallet.widget.ToggleListener;

final class AgreementCheckListener implements ToggleListener {
    final PublishBaseFragment fragment;

    AgreementCheckListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onToggle(boolean checked) {
        // Set before the callback, since refreshNextState reads agreed.
        fragment.agreed = checked;
        fragment.onAgreementChanged(checked);
    }
}
