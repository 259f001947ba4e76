/*
 * Sends a Volley request with a multipart body: files added through addFile and the request's
 * ordinary params are merged once into a MultipartRequestParams entity, whose bytes become the
 * body and whose content type becomes the body content type.
 */
package com.android.volley.extra.multipart;

import com.android.volley.Response.Listener;
import com.android.volley.extra.VolleyRequest;
import com.android.volley.extra.VolleyResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpEntity;

public class MultipartRequest extends VolleyRequest {
	private MultipartRequestParams multipartParams = new MultipartRequestParams();
	private HttpEntity httpEntity = null;
	/**
	 * Lets buildMultipartParams merge params and build the entity only on its first call; later
	 * getBody calls reuse that entity.
	 */
	private boolean build = true;

	public MultipartRequest(int method, Listener<VolleyResponse> listener) {
		super(method, listener);
	}

	@Override
	public byte[] getBody() {
		buildMultipartParams();
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		try {
			httpEntity.writeTo(byteOut);
		} catch (IOException e) {
			throw new RuntimeException("Unable to write multipart body", e);
		}
		return byteOut.toByteArray();
	}

	@Override
	public String getBodyContentType() {
		// httpEntity is null until getBody has run buildMultipartParams, so getBody must be called
		// first.
		return httpEntity.getContentType().getValue();
	}

	public void addFile(String name, MultipartRequestParams.FileWrapper wrapper) {
		this.multipartParams.put(name, wrapper);
	}

	private void buildMultipartParams() {
		if (build) {
			build = false;
			multipartParams.putAll(super.getParams());
			httpEntity = multipartParams.getEntity();
		}
	}

}
