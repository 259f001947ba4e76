/*
 * Finishes posting once the cover bitmap has been compressed: it attaches the bytes and file name
 * to the shared request and runs the post task.
 */
package com.welratra.wallet.ui.post.crowdfund;

import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.task.api.PostCrowdFundTask;

/**
 * 封面图片字节生成完成监听器
 */
final class GeneratedImageListener implements BytesGeneratedCallback {
    final CrowdfundPostFragment owner;

    GeneratedImageListener(CrowdfundPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGenerated(byte[] bytes) {
        // The file name is used for both firstName and image, and the bytes go to the task in
        // firstBytes.
        owner.request.firstName = owner.getFileName();
        owner.request.requestData.image = owner.getFileName();
        owner.request.firstBytes = bytes;

        owner.executeRequest(new PostCrowdFundTask(owner.request));
    }
}
