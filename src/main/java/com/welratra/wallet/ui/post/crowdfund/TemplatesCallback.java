package com.welratra.wallet.ui.post.crowdfund;

import com.welratra.wallet.common.LoadCallback;
import com.welratra.wallet.ui.post.request.ProjectTemplate;

import java.util.ArrayList;

/**
 * 加载模板数据回调
 *
 */
final class TemplatesCallback implements LoadCallback {

    /** 所属界面 */
    final CrowdfundPostFragment owner;

    /**
     * 构造函数
     *
     * @param owner 所属界面
     */
    TemplatesCallback(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    /**
     * 数据加载完毕
     *
     * @param data 加载完成的数据
     */
    @Override
    public final void onSuccess(final Object data) {
    }

    /**
     * 模板数据加载完成
     *
     * @param data 加载完成的模板数据
     */
    @Override
    public final void onPartial(final Object data) {
        // This is an unchecked cast: other types throw ClassCastException. A null value leaves
        // templates null, so the template button retries the load.
        owner.templates = (ArrayList<ProjectTemplate>) data;
    }

    /**
     * 数据加载开始
     */
    @Override
    public final void onStart() {
        // 空实现
    }

    /**
     * 数据加载失败
     *
     * @param message 失败消息
     */
    @Override
    public final void onFailure(String message) {
        // 空实现
    }

    /**
     * 数据加载结束
     */
    @Override
    public final void onComplete() {
        // 空实现
    }
}
