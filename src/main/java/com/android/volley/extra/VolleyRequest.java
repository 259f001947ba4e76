/*
 * A POST Volley request that carries an integer id as its tag, form parameters and an optional raw
 * body. When a payload is set, the parameters move into a URL query built by Utils on the native
 * base URL, and the payload becomes the body. Otherwise Volley's default form encoding of
 * getParams is used. Successes and errors both reach the single listener as a VolleyResponse, and
 * nothing is delivered after cancellation or without a listener.
 */
package com.android.volley.extra;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.torrenex.sdk.util.LogUtils;
import com.torrenex.sdk.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class VolleyRequest extends Request<VolleyResponse> {

    public static final int LEVEL_HIGH = 1;
    public static final int LEVEL_MEDIUM = 2;
    public static final int LEVEL_LOW = 3;

    private final static String TAG = "http";

    private boolean backgroundMode;

    private final Listener<VolleyResponse> listener;
    private Map<String, String> params;
    private byte[] payload;
    private String contentType;

    /**
     * Cached on the first getUrl or buildQuery call; parameters changed afterwards do not change
     * it.
     */
    private String strURL;

    public VolleyRequest(int id, Listener<VolleyResponse> listener) {
	this(id, listener, LEVEL_LOW);
    }

    /**
     * The URL is passed as null because getUrl computes it later. Levels map to initial timeouts
     * of 5, 20 and 30 seconds with one retry and backoff multiplier 1; any other level keeps
     * Volley's default policy.
     */
    public VolleyRequest(int id, Listener<VolleyResponse> listener, int level) {
	super(Method.POST, null, null);
	this.listener = listener;

	this.setShouldCache(false);
	// The id is stored as the tag so getID can unbox it; replacing the tag with a non-Integer
	// makes getID throw.
	this.setTag(id);

	switch (level) {
	case LEVEL_HIGH:
	    this.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
	    break;
	case LEVEL_MEDIUM:
	    this.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
	    break;
	case LEVEL_LOW:
	    this.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
	default:
	    break;
	}
    }

    @Override
    protected Response<VolleyResponse> parseNetworkResponse(NetworkResponse response) {
	String parsed;
	Response<VolleyResponse> resp;

	try {
	    // Decodes the body with the charset named in the response headers.
	    parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
	    LogUtils.info(TAG, "response <== seq=%d,id=%d,response=%s", this.getSequence(), this.getID(), parsed);

	    // Cache headers are parsed even though the constructor turns caching off for this request.
	    resp = Response.success(new VolleyResponse(parsed, this), HttpHeaderParser.parseCacheHeaders(response));
	} catch (UnsupportedEncodingException e) {
	    resp = Response.error(new ParseError(e));
	}

	return resp;
    }

    @Override
    protected void deliverResponse(VolleyResponse response) {
	if (listener == null)
	    return;
	if (isCanceled())
	    return;

	listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
	if (listener == null)
	    return;
	if (isCanceled())
	    return;

	// Errors are wrapped and passed to onResponse, so the listener tells failure from success
	// through the VolleyResponse itself.
	VolleyResponse response = new VolleyResponse(error, this);
	listener.onResponse(response);
    }

    @Override
    public Map<String, String> getParams() {
	return params;
    }

    @Override
    public String getUrl() {
	if (strURL != null) {
	    return strURL;
	}

	strURL = nativeUrl();
	// The query is appended only when a payload exists, because the payload then occupies the
	// body; without one, the parameters travel in the form body.
	if (params != null && payload != null) {
	    strURL = Utils.urlBuildQuery(strURL, params, getParamsEncoding());
	}

	LogUtils.debug(TAG, "request  ==> seq=%d,id=%d,url=%s", this.getSequence(), this.getID(), strURL);
	return strURL;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
	// A set payload replaces the form-encoded parameters.
	if (payload != null) {
	    return payload;
	}

	return super.getBody();
    }

    @Override
    public String getBodyContentType() {
	if (contentType != null) {
	    return contentType;
	}

	return super.getBodyContentType();
    }

    public int getID() {
	// Unboxes the tag set in the constructor.
	return (Integer) getTag();
    }

    public void setBackgroundMode(boolean background) {
	this.backgroundMode = background;
    }

    public boolean isBackgroundMode() {
	return backgroundMode;
    }

    public void addParam(String key, String value) {
	// Null or empty keys and values are ignored; for example, addParam("name", "") adds nothing. A
	// repeated key overwrites the earlier value.
	if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
	    return;
	}

	if (params == null) {
	    params = new HashMap<String, String>();
	}
	params.put(key, value);
    }

    /**
     * The first non-empty map passed in becomes the params map itself, so later addParam calls
     * write into the caller's map; its values are not checked for emptiness.
     */
    public void addParam(Map<String, String> parameters) {
	if (parameters == null || parameters.isEmpty()) {
	    return;
	}

	if (params == null) {
	    params = parameters;
	} else {
	    params.putAll(parameters);
	}
    }

    public void setPayload(byte[] data) {
	payload = data;
    }

    public void setContentType(String type) {
	contentType = type;
    }

    /**
     * Like getUrl, but appends the query whenever params are non-empty, with or without a payload.
     * A URL already cached is left unchanged, so this must run before getUrl to put the query on a
     * request without a payload.
     */
    public void buildQuery() {
	if (strURL != null) {
	    return;
	}

	strURL = nativeUrl();
	if (params != null && !params.isEmpty()) {
	    strURL = Utils.urlBuildQuery(strURL, params, getParamsEncoding());
	}
    }

    // Base request URL supplied by the native library
    private native String nativeUrl();
}
