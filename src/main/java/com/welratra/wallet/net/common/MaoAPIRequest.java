/*
 * POST request that batches one or more MaoAPI calls into a single JSON body and decodes each
 * API's result. Failed single-API responses whose failure result is an Error go first to
 * ErrorCodeHandler, which may consume them; exceptions either trigger a delayed retry or are
 * broadcast to static listeners before the normal callback.
 */
package com.welratra.wallet.net.common;

import android.os.Handler;

import com.welratra.wallet.task.TaskManager;
import com.o.android.nnet.FormRequest;
import com.o.android.nnet.ManagerNotReadyException;
import com.o.android.nnet.NetworkManager;
import com.o.android.nnet.NotActivatedException;
import com.o.android.nnet.ParameterEncoder;
import com.o.android.util.ListenerHolder;
import com.o.android.util.ValueListener;

import java.util.Set;

public class MaoAPIRequest extends FormRequest<MaoAPIRequestParameter, MaoAPIResponse> {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * loads this class.
     */
    private static Handler sHandler = new Handler();

    private static final ParameterEncoder DEFAULT_PARAMETER_ENCODER = new MaoAPIRequestParameterEncoder();
    private boolean mCanWorkWithActivatedManagerOnly = true;

    private boolean mSecure = false;

    public MaoAPIRequest() {
        setParameter(new MaoAPIRequestParameter());
        setParameterEncoder(DEFAULT_PARAMETER_ENCODER);
        setResponseDecoder(new MaoAPIResponseDecoder());
    }

    @Override
    public boolean canWorkWithActivatedManagerOnly() {
        return mCanWorkWithActivatedManagerOnly;
    }

    public void setCanWorkWithActivatedManagerOnly(boolean canWorkWithActivatedManagerOnly) {
        mCanWorkWithActivatedManagerOnly = canWorkWithActivatedManagerOnly;
    }

    public static class ExceptionObserver {
        public interface ExceptionListener extends ValueListener<ExceptionObserver, Exception> {
        }

        public final ListenerHolder<ExceptionListener, ExceptionObserver, Exception> ExceptionRaised = new ListenerHolder<ExceptionListener, ExceptionObserver, Exception>(this);
    }

    private static ExceptionObserver sExceptionObserver = new ExceptionObserver();

    public static ExceptionObserver getExceptionObserver() {
        return sExceptionObserver;
    }

    /**
     * Parameters are keyed by API name, so adding two APIs with the same name keeps only the last
     * parameter. The decoder receives the API so it can fill in that API's result.
     */
    public void addAPI(MaoAPI api) {
        if (api.needSSL()) {
            mSecure = true;
        }
        getParameter().setAPIParameter(api.getName(), api.getParameter());
        ((MaoAPIResponseDecoder) getMessageDecoder()).addAPI(api);
    }

    @Override
    public void onResponse(MaoAPIResponse message) {
        NetworkManager networkManager = NetworkManager.getInstance();
        if (networkManager.networkType == 0) {
            //网络状态错误时，检测网络状态
            networkManager.scheduleNetworkCheck(0L);
        }

        // Only a failure whose response names exactly one API is checked for an error code. If the
        // handler accepts the code, super.onResponse is skipped and the outcome reaches the caller
        // through deliverException or a later retry.
        if (!message.isSuccess()) {
            Set<String> apiNames = message.getAPINames();
            if (apiNames.size() == 1) {
                String apiName = apiNames.iterator().next();
                MaoAPI api = message.getAPI(apiName);
                Object r = api.getFailureResult();
                if (r instanceof MaoAPIBeans.Error) {
                    MaoAPIBeans.Error error = (MaoAPIBeans.Error) r;
                    int code = error.code;
                    // Stays empty when the error is not a CommonError, so observers may receive an
                    // empty message.
                    String msg = "";
                    if (error instanceof MaoAPIBeans.CommonError) {
                        msg = ((MaoAPIBeans.CommonError) error).message;
                    }
                    if (ErrorCodeHandler.getInstance().handleErrorCode(this, code, msg)) {
                        return;
                    }
                }
            }
        }
        super.onResponse(message);
    }

    @Override
    public void onException(final Exception exception) {
        getQueryString();
        exception.printStackTrace();

        //网络未激活时，重新调度任务
        if (exception instanceof NotActivatedException) {
            TaskManager.getInstance().scheduleDelayed();
        }

        //manager没有ready，延迟1秒后重试
        if (exception instanceof ManagerNotReadyException) {
            // While the manager is not ready, the request retries every 1000 ms, and neither
            // listeners nor super are told. A NotActivatedException reaches the else branch as
            // well, so it is both rescheduled and reported.
            sHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            retry();
                        }
                    },
                    1000);
        } else {
            //通知异常监听者
            ListenerHolder holder = getExceptionObserver().ExceptionRaised;
            holder.checkAccess();
            if (holder.listeners != null && holder.listeners.size() > 0) {
                // Listeners are copied to an array so that a listener can unregister during its
                // callback without disturbing the loop.
                Object[] listeners = holder.listeners.toArray();
                for (Object listener : listeners) {
                    ((ValueListener) listener).onValue(exception);
                }
            }

            super.onException(exception);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * Chosen per request: secure if any added API needs SSL, otherwise the plain server.
     */
    @Override
    public String getURL() {
        String serverUrl = null;
        if (mSecure) {
            serverUrl = MaoApiConstants.API_SECURE_SERVER;
        } else {
            serverUrl = MaoApiConstants.API_SERVER;
        }
        return serverUrl;
    }
}
