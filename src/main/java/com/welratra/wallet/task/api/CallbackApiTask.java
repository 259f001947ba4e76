/*
 * Base for tasks that send one API request built from CallbackApiParams and report to any number
 * of RequestCallback listeners. doExecute builds and sends the request, then calls onStart on each
 * callback. The response listener is a CallbackApiListener, and handleResponse and notifyFailure
 * dispatch results to the subclass hook onResult and to the callbacks. Both finish the task unless
 * it is CANCELED. Subclasses supply the API and the attachments, and may override the request
 * data.
 */
package com.welratra.wallet.task.api;

import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskState;
import com.o.android.nnet.ProgressListener;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class CallbackApiTask<ReqType, ResType> extends Task {

  public static final String TAG = CallbackApiTask.class.getSimpleName();
  public ProgressListener progressListener;
  /**
   * Callbacks keep the order they were added in. Adding the same callback twice makes it receive
   * every event twice.
   */
  ArrayList<RequestCallback<ResType>> callbacks    = new ArrayList<RequestCallback<ResType>>();
  /**
   * Key of the feed entry in a response result map, read by subclasses.
   */
  protected static String FEED_KEY = SendableApi.sFeed;
  private ResponseCallback<MaoAPIResponse>                   responseListener = null;
  private MaoAPIRequest request          = null;
  private CallbackApiParams<ReqType> params;

  // reports a generic error to every callback when the request could not be completed
  static <ReqType, ResType> void notifyFailure(CallbackApiTask<ReqType, ResType> task) {
    for (RequestCallback<ResType> cb : task.callbacks) {
      cb.onError(0, OApplication.getInstance().getString(2131231838));
    }
    if (task.getState() != TaskState.CANCELED) {
      task.finish();
    }
  }

  // dispatches the result of the first API in the response to the task and its callbacks
  static <ReqType, ResType> void handleResponse(CallbackApiTask<ReqType, ResType> task, MaoAPIResponse response) {
    if (response.isSuccess()) {
      // Only the first API name is used; a successful response with no API names is reported to
      // callbacks as empty.
      Iterator<String> names = response.getAPINames().iterator();
      if (names.hasNext()) {
        String name = names.next();
        // An exception from onResult or a callback is printed and swallowed. The remaining
        // callbacks are skipped, but the task still finishes below.
        try {
          ResType successResult = (ResType) response.getAPI(name).getSuccessResult();
          task.onResult(successResult);
          for (RequestCallback<ResType> cb : task.callbacks) {
            cb.onSuccess(successResult);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        for (RequestCallback<ResType> cb : task.callbacks) {
          cb.onEmpty();
        }
      }
    } else {
      // Each callback gets the server's code and message when the first API's failure result is a
      // CommonError; otherwise it gets code 0 and the message from the string resource.
      for (RequestCallback<ResType> cb : task.callbacks) {
        Iterator<String> names = response.getAPINames().iterator();
        if (names.hasNext()) {
          Object failureResult = response.getAPI(names.next()).getFailureResult();
          if (failureResult != null && failureResult instanceof MaoAPIBeans.CommonError) {
            MaoAPIBeans.CommonError error = (MaoAPIBeans.CommonError) failureResult;
            cb.onError(error.code, error.message);
            continue;
          }
        }
        cb.onError(0, OApplication.getInstance().getString(2131231838));
      }
    }
    // A cancelled task is not moved to finished.
    if (task.getState() != TaskState.CANCELED) {
      task.finish();
    }
  }

  public CallbackApiTask(CallbackApiParams<ReqType> params) {
    super();
    this.params = params;
  }

  public final void addCallback(RequestCallback<ResType> requestCallback) {
    if (requestCallback != null)
      callbacks.add(requestCallback);
  }

  /**
   * getRequestData is called twice here. For PostFeedTask each call assigns a fresh post_id, so
   * the sent request carries the id from the second call. Null request data finishes the task at
   * once without calling any callback.
   */
  @Override protected void doExecute() {
    MaoAPI api = createApi();
    if (getRequestData() == null) {
      finish();
    } else {
      api.setParameter(getRequestData());
      request = new MaoAPIRequest();
      request.addAPI(api);
      request.setResponseListener(getResponseListener());
      if(progressListener != null)
        request.setProgressListener(progressListener);

      // Files are attached under their map keys; a null map attaches nothing.
      HashMap<String, byte[]> files = getAttachments();
      if(files != null) {
        Iterator<String> keys = files.keySet().iterator();
        while (keys.hasNext()) {
          String tmp = keys.next();
          request.attachFile(tmp, files.get(tmp));
        }
      }
      // Callbacks get onStart only after send() has returned.
      request.send();

      for(RequestCallback<ResType> cb : callbacks)
        cb.onStart();
    }
  }

  /**
   * Cancelling completes before the network request is stopped, without waiting for any listener
   * event.
   */
  @Override protected void doCancel() {
    finishCanceling();
    if (null != request) {
      request.cancelSync();
    }
  }

  /**
   * Any exception from the base method is printed and not rethrown.
   */
  @Override public void executeByTaskManager() {
    try {
      super.executeByTaskManager();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected abstract void onResult(ResType response);

  /**
   * Null when no params were given, which makes doExecute finish without sending.
   */
  protected ReqType getRequestData() {
    return this.params != null ? this.params.requestData : null;
  }

  /**
   * Removes every entry that is the same object as the argument (compared by reference), including
   * duplicates.
   */
  public final synchronized void removeCallback(RequestCallback callback) {
    Iterator<RequestCallback<ResType>> it = callbacks.iterator();
    while (it.hasNext()) {
      RequestCallback<ResType> cb = it.next();
      if (cb == callback)
        it.remove();
    }
  }

  /**
   * Created on first use and reused for every send of this task.
   */
  private synchronized ResponseCallback<MaoAPIResponse> getResponseListener() {
    if (null == responseListener) {
      responseListener = new CallbackApiListener<ReqType, ResType>(this);
    }

    return responseListener;
  }

  protected abstract MaoAPI createApi();
  /**
   * May return null to send no files.
   */
  protected abstract HashMap<String, byte[]> getAttachments();
}
