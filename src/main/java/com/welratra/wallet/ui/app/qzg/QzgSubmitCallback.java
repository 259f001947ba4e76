/*
 * Handles the reply to an info form submission from UserInfoEditFragment, and closes
 * loadingDialog4 on every path except an immediate resubmit. On success it may start the image
 * upload and then finishes with a result. Error -2059 carries settings as JSON in its message.
 * These are passed to QzgSettings.valueOf; then the form is either resubmitted right away or
 * rebuilt with a notice. Other failures show the server message, or a default tip dialog when
 * there is no failure result.
 */
package com.welratra.wallet.ui.app.qzg;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.model.qzg.QzgSettings;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgSubmitInfoApi;
import com.o.android.nnet.ResponseCallback;

final class QzgSubmitCallback implements ResponseCallback {
    final QzgSubmitInfoApi api;

    final UserInfoEditFragment owner;

    QzgSubmitCallback(UserInfoEditFragment owner, QzgSubmitInfoApi api) {
        this.owner = owner;
        this.api = api;
    }

    @Override
    public final void onCancelled() {
        this.owner.loadingDialog4.dismiss();
    }

    @Override
    public final void onException(Exception exception) {
        this.owner.loadingDialog4.dismiss();
    }

    @Override
    public final void onResponse(Object responseObject) {
        if (((MaoAPIResponse) responseObject).isSuccess()) {
            // startUpload runs only for forms with an image field, and always before
            // finishWithResult.
            if (this.owner.hasImageField) {
                this.owner.startUpload(this.api);
            }
            this.owner.finishWithResult();
            this.owner.loadingDialog4.dismiss();
        } else if (this.api.getFailureResult() == null) {
            this.owner.loadingDialog4.dismiss();
            this.owner.showTipsDialog(null);
        } else if (this.api.getFailureResult().code == -2059) {
            MaoAPIBeans.QzgSettings settings = JSON.parseObject(this.api.getFailureResult().message, MaoAPIBeans.QzgSettings.class);
            QzgSettings.getInstance();
            QzgSettings.valueOf(settings);
            if (this.owner.isTemplateUnchanged()) {
                // The dialog is left open here because the same submission starts again.
                this.owner.submitInfo();
                return;
            }
            this.owner.loadingDialog4.dismiss();
            this.owner.showTipsDialog("所需提交资料有更新，请重新提交");
            // All three containers are emptied before buildForm so the rebuilt form does not sit
            // beside the old views.
            this.owner.descriptionContainer.removeAllViews();
            this.owner.fieldContainer.removeAllViews();
            this.owner.extraContainer.removeAllViews();
            this.owner.buildForm();
        } else {
            this.owner.loadingDialog4.dismiss();
            this.owner.showTipsDialog(this.api.getFailureResult().message);
        }
    }
}
