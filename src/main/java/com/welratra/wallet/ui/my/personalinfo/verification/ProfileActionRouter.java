/*
 * Maps each header click of PersonalInfoFragment to a screen. The avatar opens an editor fragment,
 * while the account, nickname and money-manager links open activities directly. Real name and
 * certificate use the start methods of their target screens, and the money-manager row defers to
 * openVerification.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.content.Intent;

import com.welratra.wallet.ui.app.qrcode.QrcodeAddressActivity;
import com.welratra.wallet.ui.app.qzg.SeniorAuthenticationActivity;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.credit.MyCreditActivity;
import com.welratra.wallet.ui.my.personalinfo.ApplyActionListener;
import com.welratra.wallet.ui.my.personalinfo.BasicProfileActivity;
import com.welratra.wallet.ui.my.realname.RealNameActivity;

final class ProfileActionRouter implements ApplyActionListener {

    final PersonalInfoFragment owner;

    ProfileActionRouter(PersonalInfoFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onAvatarClick() {
        AvatarEditFragment avatarFragment = new AvatarEditFragment();
        // The target fragment lets the editor reach PersonalInfoFragment, whose onValueSaved
        // reloads the portrait; the current bitmap is handed over for the editor to show.
        avatarFragment.setTargetFragment(owner, 0);
        avatarFragment.bitmap = owner.avatarBitmap;
        FragmentHelper.getInstance().showFragment(owner.getFragmentManager(), avatarFragment, true);
    }

    @Override
    public final void onAccountClick() {
        owner.startActivity(new Intent(owner.getActivity(), QrcodeAddressActivity.class));
    }

    @Override
    public final void onNicknameClick() {
        owner.startActivity(new Intent(owner.getActivity(), BasicProfileActivity.class));
    }

    @Override
    public final void onRealNameClick() {
        RealNameActivity.launch(owner.getContext());
    }

    @Override
    public final void onCertificateClick() {
        SeniorAuthenticationActivity.start(owner.getActivity());
    }

    @Override
    public final void onMoneyManagerRowClick() {
        // The row goes through the status-based choice in openVerification, while the link below
        // always opens the credit screen.
        PersonalInfoFragment.openVerification(owner.getActivity());
    }

    @Override
    public final void onMoneyManagerClick() {
        owner.startActivity(new Intent(owner.getActivity(), MyCreditActivity.class));
    }

}
