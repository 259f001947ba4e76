/*
 * Opens the crowdfunding agreement screen. When the agreement text wired up in
 * CrowdfundPostFragment.onViewCreated is tapped, it starts AgreementActivity from the owning
 * fragment's activity with the CROWDFUND_AGREEMENT type.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

/**
 * 查看众筹协议点击监听器
 */
final class AgreementClickListener implements View.OnClickListener {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     * @param owner 所属界面
     */
    AgreementClickListener(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    /**
     * 协议文字点击处理
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(final View v) {
        AgreementActivity.start(owner.getActivity(), AgreementType.CROWDFUND_AGREEMENT);
    }
}
