/*
 * Applies a picked template. It records the position, copies the template's title, amount,
 * message, benefits and image into the request, and then refreshes the form through fillForm.
 */
package com.welratra.wallet.ui.post.crowdfund;

import com.welratra.wallet.common.FeedBackgroundPicker;
import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;
import com.welratra.wallet.ui.post.request.ProjectTemplate;
import com.welratra.wallet.ui.post.view.PostFormView;

/**
 * 众筹模板选择监听器
 *
 */
final class TemplateSelectListener implements OptionSelectListener {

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
    TemplateSelectListener(CrowdfundPostFragment owner, PostFormView postView) {
        this.owner = owner;
        this.postView = postView;
    }

    /**
     * 模板选项选择回调
     *
     * @param index  选中项的位置
     * @param option 选中的模板
     */
    @Override
    public final void onOptionSelected(final int index, final OptionItem option) {
        // Stored so that TemplateButtonListener can mark this position the next time the picker
        // opens.
        owner.selectedTemplateIndex = index;
        final ProjectTemplate projectTemplate = (ProjectTemplate) option.value;

        if (owner.request != null && owner.request.requestData != null) {
            owner.request.requestData.title = projectTemplate.title;
            owner.request.requestData.amount = projectTemplate.amount;
            owner.request.requestData.message = projectTemplate.message;
            owner.request.requestData.retribution = projectTemplate.benefits;
            owner.request.requestData.image = projectTemplate.image;

            // The default entry also advances filterIndex and uses that filter's name as the
            // image; for example, with 4 names and filterIndex 3, the index wraps to 0.
            if (index == 0) {
                final String[] names = FeedBackgroundPicker.getInstance().getImageNames();
                // The length check avoids a modulo by zero when there are no names.
                if (names.length > 0) {
                    owner.filterIndex = (owner.filterIndex + 1) % names.length;
                    owner.request.requestData.image = owner.getCurrentFilterName();
                }
            }
        }

        postView.setTemplateContent(projectTemplate.title);
        // fillForm rewrites the fields, whose watchers store the text again and revalidate.
        owner.fillForm(postView);
    }
}
