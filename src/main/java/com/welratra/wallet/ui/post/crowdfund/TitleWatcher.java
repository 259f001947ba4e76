/*
 * Keeps the title's remaining-character counter, out of 15, up to date, and stores each edit as
 * the request title before revalidating the form.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.text.Editable;
import android.text.TextWatcher;

import com.welratra.wallet.ui.post.view.PostFormView;

/**
 * 表单标题文字变化监听器
 *
 */
final class TitleWatcher implements TextWatcher {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /** 发布表单 */
    final PostFormView postView;

    /**
     * 构造函数
     *
     * @param owner    所属界面
     * @param postView 发布表单
     */
    TitleWatcher(CrowdfundPostFragment owner, PostFormView postView) {
        this.owner = owner;
        this.postView = postView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Shows the counter for the length before the edit; afterTextChanged then updates it to
        // the new length.
        owner.postView.getInputMsgViewTitle().setRemainText(owner.postView.getInputMsgViewTitle().getEdtMsg().length(), 15);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The title is stored before validateForm runs, because that check reads the request
        // rather than the field.
        owner.request.requestData.title = s.toString();
        postView.getInputMsgViewTitle().setRemainText(s.toString().length(), 15);
        owner.validateForm();
    }
}
