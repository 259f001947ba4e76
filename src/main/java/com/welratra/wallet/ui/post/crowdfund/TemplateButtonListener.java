/*
 * Opens a picker of crowdfunding templates when the template button is tapped, or shows an error
 * and reloads when none have loaded. The list starts with a default entry holding a newly
 * constructed ProjectTemplate, followed by each loaded template labelled with its title.
 * TemplateSelectListener handles the pick.
 */
package com.welratra.wallet.ui.post.crowdfund;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.feedform.ListPickerFragment;
import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.request.ProjectTemplate;
import com.welratra.wallet.ui.post.view.PostFormView;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板按钮响应
 */
final class TemplateButtonListener implements View.OnClickListener {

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
    TemplateButtonListener(CrowdfundPostFragment owner, PostFormView postView) {
        this.owner = owner;
        this.postView = postView;
    }

    @Override
    public final void onClick(final View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        // Nothing happens once the fragment has no activity.
        if (owner.getActivity() != null) {
            if (owner.templates == null || owner.templates.isEmpty()) {
                final String txtTips = owner.getStringSafely(R.string.error_load_template_failed);
                owner.showErrorTip(txtTips);
                // This tap only starts a reload; the picker opens on a later tap, once templates
                // has been filled.
                owner.loadTemplates();
            } else {
                List<OptionItem<Object>> options = new ArrayList<OptionItem<Object>>();

                final OptionItem<Object> defOption = new OptionItem<Object>();
                defOption.label = owner.getStringSafely(R.string.lable_default_template);
                defOption.value = new ProjectTemplate();
                // Marks the default entry when it was the last pick; while selectedTemplateIndex
                // is still Integer.MAX_VALUE, nothing is marked.
                if (owner.selectedTemplateIndex == 0) {
                    defOption.hasIcon = true;
                }
                options.add(defOption);

                OptionItem<Object> option;
                // Positions start at 1 so they line up after the default entry: with 3 templates,
                // position 2 is templates.get(1), and it is marked when selectedTemplateIndex is
                // 2.
                for (int i = 1; i <= owner.templates.size(); i++) {
                    ProjectTemplate t = owner.templates.get(i - 1);
                    option = new OptionItem<Object>();
                    option.label = t.title;
                    option.value = t;
                    if (i == owner.selectedTemplateIndex) {
                        option.hasIcon = true;
                    }
                    options.add(option);
                }

                final ListPickerFragment<Object> fragment = new ListPickerFragment<Object>();
                fragment.setTitle(owner.getStringSafely(R.string.lable_crowdfund_template));
                fragment.items = options;
                fragment.listener = new TemplateSelectListener(owner, postView);
                FragmentHelper.getInstance().showFragment(owner.getActivity(), fragment, true);
            }
        }
    }
}
