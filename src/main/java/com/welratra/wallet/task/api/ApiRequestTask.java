/*
 * Base for tasks that send one API request with up to two file attachments and report to an
 * optional SimpleCallback. Subclasses supply the API through createApi. doExecute builds and sends
 * the request, and the ApiRequestListener created with the task finishes or fails it when the
 * response arrives. release() drops the callback and the request.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.task.Task;
import com.o.android.nnet.ProgressListener;
import com.o.android.nnet.ResponseCallback;

public abstract class ApiRequestTask extends Task {

  private static final String    TAG               = ApiRequestTask.class.getSimpleName();
  public ProgressListener progressListener;
  public SimpleCallback   callback;
  /**
   * Never null after construction, because the private constructor throws NullPointerException on
   * null.
   */
  protected FileAttachments      params            = null;
  protected MaoAPIRequest  request           = null;
  /**
   * One listener per task, bound to this instance when the field is initialized.
   */
  protected ResponseCallback<MaoAPIResponse> responseListener = (ResponseCallback<MaoAPIResponse>) new ApiRequestListener(this);
  protected MaoAPI api;

  /**
   * Private, so every subclass goes through the two-argument constructor, which also stores the
   * api.
   */
  private ApiRequestTask(FileAttachments params) {
    super();

    if (params == null) {
      throw new NullPointerException("item is null");
    }

    this.request = new MaoAPIRequest();
    this.params = params;
  }

  public ApiRequestTask(FileAttachments params, MaoAPI api) {
    this(params);
    this.api = api;
  }

  public final void release() {
    callback = null;
    request = null;
  }

  @Override protected void doExecute() {
    FileAttachments request_params = this.params;
    MaoAPI api = createApi();
    if (api == null) {
      getClass().getSimpleName();
    } else {
      request.addAPI(api);

      // Each attachment is added only when both its name and bytes are set; a half-filled pair is
      // skipped.
      if (request_params.firstBytes != null && request_params.firstName != null) {
        // attachment1
        request.attachFile(request_params.firstName, request_params.firstBytes);
      }

      if (request_params.secondBytes != null && request_params.secondName != null) {
        // attachment2
        request.attachFile(request_params.secondName, request_params.secondBytes);
      }

      // Listeners are attached before send() so they are in place when the request goes out.
      request.setResponseListener(responseListener);
      if (progressListener != null) {
        request.setProgressListener(progressListener);
      }
      request.send();
    }
  }

  /**
   * After release() the request is null, so cancelling does nothing to the network.
   */
  @Override protected void doCancel() {
    if (null != request) {
      request.cancelSync();
    }
  }

  /**
   * The callback receives the message before the task is moved to failed.
   */
  final void failWithMessage(String message) {
    if (callback != null)
      callback.onFailure(message);
    fail();
  }

  /**
   * A null result makes doExecute send nothing.
   */
  public abstract MaoAPI createApi();
}
