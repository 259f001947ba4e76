/*
 * Posts content for a project and reports the outcome to a ResultCallback. The constructor packs
 * project_id and content into a RequestParameter. It then registers this object with its own
 * MaoAPIRequest as the API, the response listener and a StateChanged listener, and prepares a
 * loading view. execute stores the callback and sends. State events show and hide the loading
 * view, while onResponse passes back either the success result or the failure code and message.
 */
package com.welratra.wallet.net.homepage;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class PostUpdateApi extends MaoAPI<PostUpdateApi.RequestParameter, Void, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public static final String apiTag = "cf_post_project_update";

    private LoadingRequest waitingViewConf;
    private Context mContext;
    private MaoAPIRequest request;
    public PostUpdateApi(Context context,String project_id,String content) {
        super();
        setParameter(new RequestParameter(project_id, content));
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);
        this.waitingViewConf = new LoadingRequest(context, true);
        this.mContext = context;
    }


    private ResultCallback uiSuccessListener;

    /**
     * The callback must be stored before send, because onResponse calls it without a null check.
     */
    public void execute(ResultCallback listener) {
        this.uiSuccessListener = listener;
        request.send();
    }

    @Override
    public String getName() {
        return apiTag;
    }


    @Override
    public void onResponse(MaoAPIResponse maoAPIResponse) {
        // On success the callback gets getSuccessResult(), which is typed Void for this API; on
        // failure it gets the CommonError code and message.
        if (maoAPIResponse.isSuccess()) {
            uiSuccessListener.onSuccess(getSuccessResult());
        } else {
            uiSuccessListener.onError(getFailureResult().code, getFailureResult().message);
        }

    }

    /**
     * Exceptions and cancellation are not forwarded to the ResultCallback.
     */
    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        // This local shadows the field; the sender is the request whose state changed.
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // Detaching on finished, failed or canceling keeps later state changes from
                // touching the loading view.
                request.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;

            default:
        }
    }

    public static class RequestParameter {
        public String project_id;
        public String content;

        public RequestParameter(String project_id, String content) {
            this.project_id = project_id;
            this.content = content;
        }
    }


}
