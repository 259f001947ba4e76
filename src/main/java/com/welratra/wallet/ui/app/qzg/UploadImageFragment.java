/*
 * Signature screen that uploads the captured image for one order, taking the order id from the
 * "_id" argument. When the signature is ready, it sends a QzgUploadImageSignApi request with the
 * image attached and shows a LoadingOverlay that UploadProgressListener feeds with progress.
 * UploadResponseCallback uses hideProgress to dismiss the overlay on failure or cancellation, and
 * finishes the activity on success.
 */
package com.welratra.wallet.ui.app.qzg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.task.api.FileAttachments;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.qzg.QzgUploadImageSignApi;
import com.welratra.wallet.ui.app.friendmoney.feeddetail.SignatureFragment;
import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.widget.LoadingOverlay;

public final class UploadImageFragment extends SignatureFragment {
  private long orderId;

  public static UploadImageFragment newInstance(long id) {
    Bundle arguments = new Bundle();
    arguments.putLong("_id", id);
    UploadImageFragment uploadImageFragment = new UploadImageFragment();
    uploadImageFragment.setArguments(arguments);
    return uploadImageFragment;
  }

  LoadingOverlay progressDialog;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Read before the parent builds the view; a missing argument gives 0.
    orderId = getArguments().getLong("_id", 0L);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public final boolean canSubmit() {
    return false;
  }

  @Override
  public final void onSignatureReady(FileAttachments attachments) {

    progressDialog = new LoadingOverlay(getActivity());
    progressDialog.show();
    MaoAPIRequest maoAPIRequest = new MaoAPIRequest();
    // The same file name goes into the request body and is used as the attachment key, so the two
    // stay matched.
    QzgUploadImageSignApi orderApi =
        new QzgUploadImageSignApi(new QzgUploadImageSignApi.ReqBean(orderId, attachments.firstName));
    maoAPIRequest.addAPI(orderApi);
    maoAPIRequest.attachFile(attachments.firstName, attachments.firstBytes);
    maoAPIRequest.setResponseListener(new UploadResponseCallback(this));
    // Besides the overlay, a loading indicator from CommonUtils listens to the request's state
    // changes.
    maoAPIRequest.StateChanged.addListener(CommonUtils.newLoadingRequest(getActivity(), true));
    maoAPIRequest.setProgressListener(new UploadProgressListener(this));
    maoAPIRequest.send();
    addSyncTask(maoAPIRequest);
  }

  protected final void hideProgress() {
    // Guards against being called before any upload has created the overlay.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }
}
