/*
 * Cancels an order by id and, unlike the static start helpers, keeps its request so it can be
 * cancelled. start sends the call and maps the outcome onto a ResultCallback. onDestroy cancels
 * any pending request and removes the listener.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 *  取消订单
 */
public class QzgCancelOrderApi extends MaoAPI<QzgCancelOrderApi.Parameter,Void, MaoAPIBeans.CommonError> {

    /**
     * Set by start and read by onDestroy; it stays null until start runs.
     */
    private MaoAPIRequest mRequest;

    public QzgCancelOrderApi(long orderId){
        setParameter(new Parameter(orderId));
    }

    @Override
    public String getName() {
        return "qzg_cancel_order";
    }



    /**
     * Success passes getSuccessResult. A failure passes the parsed error's code and message, or
     * code 0 with net_disable text when no error was parsed. An exception gets the same fallback,
     * and a cancel reports nothing.
     */
    public void start(final ResultCallback<Void> listener){
        mRequest = new MaoAPIRequest();
        mRequest.addAPI(this);
        mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
            @Override
            public void onResponse(MaoAPIResponse response) {
                if(response.isSuccess()){
                    if(listener!=null){
                        listener.onSuccess(getSuccessResult());
                    }
                }else {
                    MaoAPIBeans.CommonError er = getFailureResult();
                    if(listener!=null){
                        if(er!=null){
                            listener.onError(er.code,er.message);
                        }else {
                            listener.onError(0,OApplication.getApplication().getString(R.string.net_disable));
                        }
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                if(listener!=null){
                    listener.onError(0,OApplication.getApplication().getString(R.string.net_disable));
                }
            }

            @Override
            public void onCancelled() {
            }
        });
        mRequest.send();
    }


    /**
     * Exceptions from cancelSync are swallowed, so clearing the listener still happens and no late
     * response reaches the old callback.
     */
    public void onDestroy(){
        if(mRequest!=null){
            try {
                mRequest.cancelSync();
            } catch (Exception e) {
            }
            mRequest.setResponseListener(null);
        }
    }

    public static class Parameter{
        public Parameter(long id) {
            _id = id;
        }

        public long _id;
    }

}
