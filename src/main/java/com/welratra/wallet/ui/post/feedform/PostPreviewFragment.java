/*
 * Shows the video-signature preview for a borrow or lend post and submits it. Once the video view
 * is ready, it builds the statement to read aloud from request and the current account.
 * submitVideo reads the recorded file in the background, and SignatureCallback then starts the
 * publish task. That task reports to the overlay through PreviewProgressListener and
 * PreviewRequestCallback, and the teardown methods detach it and clear the signature data held on
 * request.
 */
package com.welratra.wallet.ui.post.feedform;

import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.api.PostFeedParams;
import com.welratra.wallet.task.api.PostFeedTask;
import com.welratra.wallet.task.api.RequestCallback;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.ui.post.request.PostType;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.SigVideoView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 发布预览界面
 *
 */
public final class PostPreviewFragment extends PublishVideoFragment {
    /**
     * The opener must assign this before the view is created; otherwise onViewCreated backs out.
     */
    PostFeedParams request;
    PostFeedTask signTask;
    LoadingOverlay loadingDialog6;
    /**
     * A single instance, so onDestroyView can remove exactly the callback that SignatureCallback
     * added.
     */
    RequestCallback taskCallback = new PreviewRequestCallback(this);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super.onViewCreated is skipped entirely, so none of the base view setup runs for a
        // missing request.
        if (request == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onVideoViewReady(SigVideoView videoView) {
        super.onVideoViewReady(videoView);

        if (request != null && request.requestData != null) {
            String name = "";
            // Any failure looking up the current account's real name leaves name at its initial
            // value instead of aborting the preview.
            try {
                name = AccountSet.getInstance().getCurrentAccount().getRealname();
            } catch (Exception e) {
            }

            String issueDate =
                    new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format((new Date()));
            String interest_rate = new DecimalFormat("##").format((this.request.requestData.interest_rate * 100d)) +
                    getStringSafely(R.string.wallet_personal_post_summary_item_percent);
            String lifetime = String.valueOf(request.requestData.lifetime) +
                    getStringSafely(R.string.wallet_personal_post_summary_item_months);
            String amount = request.requestData.amount + "";
            // The text form of 1500.0 is 1500.0; the first replacement strips trailing zeros and
            // the second a dangling point, giving 1500, while 2.5 stays as is.
            if (amount.indexOf(".") > 0) {
                amount = amount.replaceAll("0+?$", "");
                amount = amount.replaceAll("[.]$", "");
            }

            String readContent;
            String type;
            // Lend uses its own template with the date, type, amount, term, rate and a fixed
            // closing string; borrow uses a template that starts with the account's real name.
            if (request.count == PostType.LEND) {
                type = getStringSafely(R.string.wallet_public_lend);
                readContent = String.format(getStringSafely(R.string.wallet_fmt_borrow_lend_authorization),
                        issueDate,
                        type,
                        amount,
                        lifetime,
                        interest_rate,
                        getStringSafely(R.string.wallet_goupaipai_string));

            } else {
                type = getStringSafely(R.string.wallet_public_borrow);
                readContent = String.format(getStringSafely(R.string.wallet_fmt_post_borrow_authorization),
                        name,
                        issueDate,
                        amount,
                        lifetime,
                        interest_rate);
            }

            videoView.setReadTxt(readContent);
            // The header names the post type and the video threshold from PostAmounts in short
            // decimal form.
            videoView.setTexts(getFormattedStringSafely(R.string.wallet_fmt_preview_header_text,
                    type, NumberFormatter.formatShortDecimal(PostAmounts.videoThreshold)),
                    String.format(getStringSafely(R.string.wallet_fmt_preview_sub_text), type));
        }
    }

    @Override
    protected void submitVideo(String videoPath) {
        // With no path there is nothing to read, so an error dialog is shown and no task is
        // started.
        if (videoPath == null) {
            if (getActivity() != null) {
                showMessageDialog(getStringSafely(R.string.wallet_str_preview_gen_sig_error));
            }
        } else {
            BitmapUtils.readFileBytesAsync(videoPath, new SignatureCallback(this, videoPath));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 移除加载窗口
        if (loadingDialog6 != null) {
            loadingDialog6.dismiss();
        }

        // 移除借款最终任务
        if (signTask != null) {
            // The callback is removed before cancelling and the progress listener is cleared, so a
            // late result or progress update cannot reach loadingDialog6 once the view is gone.
            signTask.removeCallback(taskCallback);
            signTask.cancel();
            signTask.progressListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除签名数据
        if (request != null) {
            // request can outlive this fragment because it is handed on to BorrowLendPostFragment,
            // so the signature bytes and name are dropped from it here.
            request.thirdBytes = null;
            request.thirdName = null;
        }
    }
}
