/*
 * Builds the signing video screen: the header, the text the user reads aloud and the two sign
 * prompts, with recording done in a SigVideoView. The screen relies on fields that are not set
 * here. loanParam must be set before onViewCreated because the read text uses its amount, and
 * uploadFile must exist before the bytes arrive. Pausing frees the video view; destroying also
 * resets the overlay and cancels the upload task.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.hyq.HyqSendBorrowRequestApi;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.net.model.LoanBody;
import com.welratra.wallet.task.api.ApiRequestTask;
import com.welratra.wallet.task.api.FileAttachments;
import com.welratra.wallet.task.api.SimpleApiTask;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostAmounts;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.SigVideoView;

import java.text.DecimalFormat;

/**
 * Screen where the user records a signing video for a borrow request and uploads it with the
 * request. The flow runs: VideoPathListener stores the path, LoanVideoPostClickListener reads the file,
 * SignGeneratedCallback attaches the bytes, and initUpload sends them.
 */
public class LoanVideoFragment extends BaseFragment {
  static final String TAG = LoanVideoFragment.class.getSimpleName();

  SigVideoView videoView;

  PostLoanReqParm loanParam;

  /**
   * Attachment that receives the video bytes as its second file; it is not created in this class.
   */
  FileAttachments uploadFile;

  String videoPath = null;

  LoadingOverlay loadingDialog2;

  ApiRequestTask uploadTask = null;

  /**
   * True from the post tap until resetUpload runs; the post listener ignores taps while it is set.
   */
  boolean uploading;
  private String loanText;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_friend_money_order_video, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

    TextView titleView = (TextView) view.findViewById(R.id.tv_common_head_text);
    titleView.setText(getString(R.string.title_signed_loan));

    view.findViewById(R.id.ll_common_head_back).setOnClickListener(new LoanVideoBackClickListener(this));

    videoView = (SigVideoView) view.findViewById(R.id.layout_sigs);
    videoView.setOnPostListener(new LoanVideoPostClickListener(this));

    videoView.setReadTxt(buildSignText());

    String playerA = getString(R.string.financial);
    String sign1 = getString(R.string.sign1_action, playerA,
            NumberFormatter.formatShortDecimal(PostAmounts.videoThreshold));
    String sign2 = getString(R.string.sign2_action, playerA);
    videoView.setTexts(sign1, sign2);
    videoView.setRecordListener(new VideoPathListener(this));
  }

  private String buildSignText() {
    // A missing loanBody argument is a setup error, so the method throws rather than showing an
    // empty text.
    LoanBody loan = (LoanBody) getArguments().getSerializable("loanBody");
    if (loan == null) throw new IllegalStateException("[LoanRecordVideoFragment] Loan data not  init!");

    String playerA, playerB;
    // Any failure reading either name, such as a null account or lender, leaves both names empty
    // instead of stopping the screen.
    try {
      playerA = AccountSet.getInstance().getCurrentAccount().getRealname();
      playerB = ((LoanBody) getArguments().get("loanBody")).getFrom().getProperRealName();
    } catch (Exception e) {
      playerA = playerB = "";
    }

    String amount = String.valueOf(loanParam.amount);
    String signTime = DateUtils.formatChineseDate(System.currentTimeMillis());

    // Example: String.valueOf gives 1500.0, the first replace leaves 1500. and the second leaves
    // 1500. The point check keeps a string without a point from losing its own zeros.
    if (amount.indexOf(".") > 0) {
      amount = amount.replaceAll("0+?$", "");//去掉多余的0
      amount = amount.replaceAll("[.]$", "");//如最后一位是.则去掉
    }

    String amountStr = amount;

    String lifeTime = DateUtils.formatCount(getActivity(), loan.getLifetime());

    DecimalFormat df = new DecimalFormat("##");
    String rateStr = df.format(loan.getInterestRate() * 100) + getString(R.string.common_month);

    loanText = getString(R.string.loan_video_sign_text, playerA, signTime, playerB, amountStr, lifeTime);
    return loanText;
  }

  /**
   * Sends the signed video together with the borrow request.
   */
  void initUpload(FileAttachments attachments) {
    // Only borrow requests carry a signing video, so lend-it parameters are rejected.
    if (loanParam.isLendIt) {
      throw new IllegalArgumentException("\u8d37\u6b3e\u8bf7\u6c42\u4e0d\u9700\u8981\u89c6\u9891\u9a8c\u8bc1");
    }
    // The request refers to the uploaded video by the attachment's file name, which
    // SignGeneratedCallback sets.
    loanParam.video_sign = attachments.secondName;
    // The task sends the attachment together with the borrow request; the listeners below drive
    // the overlay progress and the result tips.
    uploadTask = new SimpleApiTask(attachments, new HyqSendBorrowRequestApi(loanParam));
    uploadTask.progressListener = new UploadProgressListener(this);
    uploadTask.callback = new UploadResultListener(this);
    uploadTask.executeByTaskManager();
  }

  protected final void resetUpload() {
    uploading = false;
    if (loadingDialog2 != null) loadingDialog2.dismiss();
    loadingDialog2 = null;
    // Detaching the progress listener stops a still-running task from updating an overlay that has
    // been dismissed.
    if (uploadTask != null) uploadTask.progressListener = null;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The video view is released on each pause; SignGeneratedCallback also releases it once the
    // bytes are read.
    videoView.releaseResources();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // resetUpload runs first, so the overlay is dismissed before the task is cancelled and
    // released.
    resetUpload();
    if (uploadTask != null) {
      uploadTask.cancel();
      uploadTask.release();
    }
  }
}
