/*
 * Holds the outcome of one decoded API reply: a success flag fixed at construction, plus the named
 * MaoAPI objects attached through setAPI. The getters search those objects for a typed success
 * result or a CommonError failure.
 */
package com.welratra.wallet.net.common;

import java.util.HashMap;
import java.util.Set;

public class MaoAPIResponse {

    private final HashMap<String, MaoAPI> mAPIs = new HashMap<>();
    private final boolean mSuccess;

    public final boolean isSuccess() {
        return mSuccess;
    }

    public MaoAPIResponse(boolean success) {
        mSuccess = success;
    }

    public Set<String> getAPINames() {
        return mAPIs.keySet();
    }

    public MaoAPI getAPI(String name) {
        return mAPIs.get(name);
    }

    /**
     * HashMap order is unspecified, so when several APIs are stored this returns any one of them;
     * it returns null when there are none.
     */
    public MaoAPI getFirstAPI() {
        return mAPIs.size() > 0 ? mAPIs.values().iterator().next() : null;
    }

    /**
     * Matches the exact runtime class, so a subclass of resultCls is not found, and null comes
     * back when no API matches. Calling this on a failed response throws.
     */
    public <T> T getSuccessResult(Class<T> resultCls) {
        if (!mSuccess) {
            throw new IllegalArgumentException();
        }

        for (MaoAPI api : mAPIs.values()) {
            if (resultCls.equals(api.getSuccessResult().getClass())) {
                return (T)api.getSuccessResult();
            }
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when no API holds a CommonError; getFailResult returns
     * null in that same case.
     */
    public String getFailResultMsg() {
        String msg = "";
        for (MaoAPI api : mAPIs.values()) {
            Object obj = api.getFailureResult();
            if (obj != null) {
                if (obj instanceof MaoAPIBeans.CommonError) {
                    msg = ((MaoAPIBeans.CommonError)obj).message;
                    break;
                }
            }
        }
        return msg;
    }

    public MaoAPIBeans.CommonError getFailResult() {
        MaoAPIBeans.CommonError msg = null;
        for (MaoAPI api : mAPIs.values()) {
            Object obj = api.getFailureResult();
            if (obj != null) {
                if (obj instanceof MaoAPIBeans.CommonError) {
                    msg = (MaoAPIBeans.CommonError)obj;
                    break;
                }
            }
        }
        return msg;
    }

    public void setAPI(String name, MaoAPI api) {
        mAPIs.put(name, api);
    }
}
