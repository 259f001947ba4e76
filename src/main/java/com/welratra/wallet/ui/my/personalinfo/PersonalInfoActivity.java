package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.welratra.wallet.ui.my.personalinfo.verification.PersonalInfoFragment;

/**
 * Hosts PersonalInfoFragment. createContentFragment builds a new instance on each call, and getContentTag
 * reports that fragment's TAG.
 */
public class PersonalInfoActivity extends BaseFragmentActivity {
    @Override
    protected final BaseFragment createContentFragment() {
        return new PersonalInfoFragment();
    }

    @Override
    protected final String getContentTag() {
        return PersonalInfoFragment.TAG;
    }

    @Override
    public final int getHintMode() {
        return HintCodes.DEFAULT;
    }
}
