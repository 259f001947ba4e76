/*
 * Reports that the red packet with the given activeId has been claimed. It uses one MaoAPIRequest
 * built in the constructor, with this object as its only API, response listener and state
 * listener. execute stores the callback and sends, onEvent drives the loading view from the
 * request state, and onResponse routes success or the failure code and message to the callback.
 * The success type is Void and there is no decode override here.
 */
package com.welratra.wallet.net.feed;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

/*
* 完成领取红包操作
        * */
public class RedpackageFinishApi extends MaoAPI<RedpackageFinishApi.RequestParameter, Void, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>, ResponseListener {

    public RedpackageFinishApi(Context context, String activeId) {
        setParameter(new RequestParameter(activeId));

        // The request is created and fully wired before execute can call send, so the SENDING
        // state change is always observed.
        request = new MaoAPIRequest();
        request.addAPI(this);
        request.setResponseListener(this);
        request.StateChanged.addListener(this);

        waitingViewConf = new LoadingRequest(context, true);
        mContext = context;
    }
    private ResultCallback uiSuccessListener;
    private MaoAPIRequest request;
    private LoadingRequest waitingViewConf;
    private Context mContext;

    public static final String apiTag = "hongbao_finish";

    public static class RequestParameter {
        public String activeId;

        public RequestParameter(String activeId) {
            this.activeId = activeId;
        }
    }

    public void execute(ResultCallback listener) {

        // Stored before send because onResponse calls it.
        this.uiSuccessListener = listener;

        request.send();
    }



    @Override
    public void onResponse(MaoAPIResponse response) {
        if (response.isSuccess()) {
            // With a Void result type, the callback receives whatever getSuccessResult holds.
            uiSuccessListener.onSuccess(getSuccessResult());

        } else {
            uiSuccessListener.onError(getFailureResult().code, getFailureResult().message);


        }
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onEvent(Object sender) {
        NetworkRequest networkRequest = (NetworkRequest) sender;
        switch (networkRequest.getState()) {
            case SENDING:
                waitingViewConf.showDelayed();
                break;

            case FINISHED:
            case FAILED:
            case CANCELING:
                // FINISHED, FAILED and CANCELING all remove this listener and close the loading
                // view shown at SENDING.
                networkRequest.StateChanged.removeListener(this);
                waitingViewConf.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        return apiTag;
    }
}
