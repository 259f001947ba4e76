/*
 * Serves as the base for post-publish confirmation screens. setupButtons is final, so every
 * subclass gets the same order: create the extra view, insert it, then bind it. Subclasses supply
 * only the view, its content and the type name.
 */
package com.welratra.wallet.ui.post.feedform;

import android.widget.LinearLayout;

import com.welratra.wallet.widget.ConfirmCancelView;
import com.welratra.wallet.widget.DetailListLayout;

/**
 * 生成标后，快速分享界面
 *
 */
public class PostConfirmBaseFragment extends ShareSheetFragment {
    // 额外资料
    protected Object extra;

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * 不可重写
     */
    @Override
    protected final void setupButtons(LinearLayout container, final ConfirmCancelView buttonsView) {
        super.setupButtons(container, buttonsView);
        DetailListLayout extraView = createExtraView();
        if (extraView != null) {
            // Index 0 places the detail list above whatever the parent setupButtons added;
            // bindContent runs only when a view was created, so a subclass that returns null is
            // never bound.
            container.addView(extraView, 0);
            bindContent(extraView, buttonsView);
        }
    }

    /**
     * 重写.添加用于显示内容的文案列表界面
     */
    public DetailListLayout createExtraView() {
        return null;
    }

    /**
     * 重写. 刷新额外的内容
     */
    public void bindContent(DetailListLayout extraView, final ConfirmCancelView buttonsView) {

    }

    /**
     * 不可重写.关闭当前页/窗口
     */
    protected final void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * 重写改变第2标题
     */
    protected String getPostTypeName() {
        return "  ";
    }

}
