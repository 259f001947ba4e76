/*
 * Focus listener whose callback does nothing; onOverlayAdded hands it to the amount field's
 * keyboard helper.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.view.View;

/**
 * 表单编辑框焦点变化
 *
 */
final class FocusChangeListener implements View.OnFocusChangeListener {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     *
     * @param owner 所属界面
     */
    FocusChangeListener(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
