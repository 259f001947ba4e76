/*
 * Screen where the user records a video for an order. On view creation it requests the order, and
 * OrderResponseListener turns the reply into a summary the user reads aloud. RecordPathListener
 * keeps the recorded path in videoPath, and PostClickListener uploads that file. The upload
 * listeners share the progress overlay through loadingDialog5. The order id travels in the
 * fragment arguments, so instances come from newInstance.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.widget.LoadingOverlay;
import com.welratra.wallet.widget.SigVideoView;

import java.text.DecimalFormat;

public final class VideoSignFragment extends BaseFragment {
  /**
   * Null until the first upload starts; every reader checks for null first.
   */
  LoadingOverlay loadingDialog5;
  long orderId;
  /**
   * Null until a recording finishes; PostClickListener refuses to upload while it is null.
   */
  String videoPath = null;
  SigVideoView videoView;
  private String summary;

  public static VideoSignFragment newInstance(long orderId) {
    Bundle bundle = new Bundle();
    bundle.putLong("_id", orderId);
    VideoSignFragment fragment = new VideoSignFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

    // Read here, before onViewCreated uses it for the order request; a missing argument gives 0.
    orderId = getArguments().getLong("_id", 0L);

    return inflater.inflate(R.layout.qzg_videosign, container, false);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    view.setOnTouchListener(FragmentHelper.getInstance().createTouchListener());

    ((TextView) view.findViewById(R.id.titlebar_title)).setText(getString(R.string.qzg_title_sign));

    view.findViewById(R.id.titlebar_left_close).setOnClickListener(new BackClickListener(this));

    videoView = (SigVideoView) view.findViewById(R.id.videosign_main_sigVideo);
    videoView.setOnPostListener(new PostClickListener(this));

    final MaoAPIRequest request = new MaoAPIRequest();
    QzgOrderApi api = new QzgOrderApi(orderId);
    request.addAPI(api);
    request.setResponseListener(new OrderResponseListener(this,api));
    request.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
    request.send();
    addSyncTask(request);

    getString(2131231070);
    videoView.setTexts(null,getString(R.string.qzg_video_read_hint));
    videoView.setRecordListener(new RecordPathListener(this));
  }

  protected final void hideUploadOverlay() {
    if (loadingDialog5 != null)
      loadingDialog5.dismiss();
  }

  public final String buildSummary(MaoAPIBeans.QzgOrder order)
  {
    // Stays empty if the current account lookup throws, so the summary can still be built.
    String name = "";
    try {
      name = AccountSet.getInstance().getCurrentAccount().getRealname();
    }
    catch (Exception e)
    {

    }
    String datestr = DateUtils.formatChineseDate(System.currentTimeMillis());
    String capital = String.valueOf(order.borrower.amount);
    // Strips trailing zeros and then a bare trailing dot, so 2000.0 becomes 2000 while 1500.5
    // stays as it is. The dot check keeps a whole number such as 2000 from losing its zeros.
    if(capital.indexOf(".")>0){capital = capital.replaceAll("0+?$","");capital=capital.replaceAll("[.]$","");}
    String limit = DateUtils.formatCount(getActivity(),order.borrower.months);
    DecimalFormat df=new DecimalFormat("##");
    // The rate is a fraction, shown as a whole percent with DecimalFormat's default half-even
    // rounding; for example, 0.125 gives 12.5, which prints as 12.
    String rate = df.format(order.borrower.interest_rate * 100.0)+getString(R.string.unit_percent);

    // Without lenders, the president text uses the loan term. Otherwise the user text names the
    // first lender and uses the rate.
    if(order.lenders==null)
      summary = getString(R.string.qzg_auth_president_txt, name, datestr, capital, limit);
    else
      summary = getString(R.string.qzg_auth_user_txt, name, datestr, order.lenders.get(0).user.real_name, capital, rate);

    return summary;
  }

  @Override public void onPause()
  {
    super.onPause();
    // Frees the video view's resources whenever the screen leaves the foreground.
    videoView.releaseResources();
  }
}
