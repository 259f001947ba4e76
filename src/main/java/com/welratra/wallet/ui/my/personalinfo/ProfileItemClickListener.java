/*
 * One click listener shared by the profile view's back button and its three rows; it maps the
 * clicked view's id to the matching ProfileItemActionListener callback.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

import com.welratra.wallet.R;

/**
 * 基础信息页面点击事件。
 *
 */
final class ProfileItemClickListener implements View.OnClickListener {

    final ProfileItemView view;

    ProfileItemClickListener(ProfileItemView bankerProfileItemView) {
        view = bankerProfileItemView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener is read on every click, so clicks are ignored until setListener gives a
        // non-null one; unknown ids also do nothing.
        if(view.listener != null) {
            switch (id) {
                case R.id.img_back:
                    this.view.listener.onBack();
                    break;
                case R.id.ll_avatar_info:
                    this.view.listener.onAvatarClick();
                    break;
                case R.id.ll_company_info:
                    this.view.listener.onCompanyClick();
                    break;
                case R.id.ll_school_info:
                    this.view.listener.onSchoolClick();
                    break;
                default:
                    break;
            }
        }
    }
}
