package com.o.android.geo.poi;

/**
 * Adds url, token, a 30-second timeout and zero retries to RequestBase.
 */
public final class RequestOptions extends RequestBase {

    public String url = "";

    public String token = "";

    public int timeoutSeconds = 30;
    public int retryCount = 0;

}
