/*
 * Opens the loan support agreement screen when the agreement text is tapped, using the fragment's
 * current activity as the launching context.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class AgreementOpenListener implements View.OnClickListener {
    final PublishBaseFragment fragment;

    AgreementOpenListener(PublishBaseFragment publishBaseFragment) {
        fragment = publishBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementActivity.start(fragment.getActivity(), AgreementType.TYPE_LOAN_SUPPORT);
    }
}
