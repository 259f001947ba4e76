/*
 * Static factories that build POST requests for a numbered set of server operations. Each factory
 * tags the request with its request-id constant, adds a whole-second timestamp and the operation's
 * parameters as strings. Upload operations also attach a byte payload and content type, or, for
 * 2_17, two JPEG streams in a MultipartRequest. Empty parameter values are dropped by
 * VolleyRequest.addParam, and nothing here adds the request to a queue.
 */
package com.android.volley.extra;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.extra.multipart.MultipartRequest;
import com.android.volley.extra.multipart.MultipartRequestParams.FileWrapper;
import com.torrenex.sdk.util.Utils;

import java.io.InputStream;

public class RequestBuilder {
    /**
     * MIME types used as body content types; passing CONTENT_STREAM also suppresses the orient
     * parameter in api_2_9 and api_2_10.
     */
    public static final String CONTENT_JPG = "image/jpeg";
    public static final String CONTENT_PNG = "image/png";
    public static final String CONTENT_STREAM = "application/octet-stream";
    /**
     * Request ids; VolleyRequest stores each one as the request tag, and getID returns it.
     */
    public static final int LIVING = 2;
    public static final int PERMISSION = 1;
    public static final int REQUESTID_2_1 = 21;
    public static final int REQUESTID_2_10 = 210;
    public static final int REQUESTID_2_11 = 211;
    public static final int REQUESTID_2_12 = 212;
    public static final int REQUESTID_2_13 = 213;
    public static final int REQUESTID_2_17 = 217;
    public static final int REQUESTID_2_19 = 219;
    public static final int REQUESTID_2_2 = 22;
    public static final int REQUESTID_2_3 = 23;
    public static final int REQUESTID_2_4 = 24;
    public static final int REQUESTID_2_9 = 29;
    public static final int REQUESTID_3_1 = 31;
    /**
     * Scene values; SCENE_NONE (0) makes api_2_10 and api_2_17 omit scene_id.
     */
    public static final int SCENE_CURRENT_2_GA = 2;
    public static final int SCENE_CURRENT_2_SFZ = 1;
    public static final int SCENE_NONE = 0;
    public static final int SCENE_SFZ_2_GA = 3;

    /**
     * Milliseconds divided by 1000 and truncated; for example, 12345 ms gives "12".
     */
    private static String getTimestamp() {
	return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * Tagged PERMISSION (1) and always sends api_id 17.
     */
    public static VolleyRequest permission(Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(1, listener);
	request.addParam("timestamp", getTimestamp());

	request.addParam("api_id", "17");

	return request;
    }

    /**
     * LIVING (2) request carrying only the timestamp.
     */
    public static VolleyRequest living(Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(2, listener);
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * The group id is sent as a decimal string; 0 is still sent because "0" is non-empty.
     */
    public static VolleyRequest api_2_1(int groupID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(21, listener);
	request.addParam("groupid", String.valueOf(groupID));
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * The person id is sent as a decimal string alongside the timestamp.
     */
    public static VolleyRequest api_2_2(int personID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(22, listener);
	request.addParam("personid", String.valueOf(personID));
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * Uploads a JPEG payload for a person; dir is sent as a decimal string.
     */
    public static VolleyRequest api_2_3(int personID, int dir, byte[] payload, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(23, listener);
	request.addParam("personid", String.valueOf(personID));
	request.addParam("dir", String.valueOf(dir));
	request.addParam("timestamp", getTimestamp());
	request.setPayload(payload);
	request.setContentType(CONTENT_JPG);

	return request;
    }

    public static VolleyRequest api_2_4(int personID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(24, listener);
	request.addParam("personid", String.valueOf(personID));
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * orient=3 is added for any content type other than octet-stream, including null. A null type
     * then falls back to Volley's default body content type.
     */
    public static VolleyRequest api_2_9(String contentType, byte[] payload, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(29, listener);
	request.addParam("timestamp", getTimestamp());
	if (!CONTENT_STREAM.equals(contentType)) {
	    request.addParam("orient", "3");
	}
	request.setContentType(contentType);
	request.setPayload(payload);

	return request;
    }

    /**
     * scene_id is sent only for non-zero scenes, converted with Utils.int2String; groupID goes out
     * under the key targetid.
     */
    public static VolleyRequest api_2_10(int scene, String contentType, byte[] payload, int groupID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(210, listener);
	request.addParam("targetid", String.valueOf(groupID));
	request.addParam("timestamp", getTimestamp());
	if (scene != SCENE_NONE) {
	    request.addParam("scene_id", Utils.int2String(scene));
	}
	if (!CONTENT_STREAM.equals(contentType)) {
	    request.addParam("orient", "3");
	}
	request.setContentType(contentType);
	request.setPayload(payload);

	return request;
    }

    /**
     * A null or empty name is dropped by addParam, leaving only the timestamp.
     */
    public static VolleyRequest api_2_11(String groupName, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(211, listener);

	request.addParam("name", groupName);
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    public static VolleyRequest api_2_12(int groupID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(212, listener);

	request.addParam("groupid", String.valueOf(groupID));
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * Unlike api_2_9 and api_2_10, no orient parameter is added, whatever the content type.
     */
    public static VolleyRequest api_2_13(String contentType, byte[] payload, int groupID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(RequestBuilder.REQUESTID_2_13, listener);

	request.addParam("groupid", String.valueOf(groupID));
	request.addParam("timestamp", getTimestamp());
	request.setContentType(contentType);
	request.setPayload(payload);

	return request;
    }

    /**
     * Builds a MultipartRequest with two JPEG file parts named image_1 and image_2; sourceScene is
     * sent as orient and grayTrans as grid.
     */
    public static VolleyRequest api_2_17(int sourceScene, int targetScene, InputStream imgLeft, InputStream imgRight, int grayTrans, String callBack,
	    Listener<VolleyResponse> listener, ErrorListener errorListener) {
	MultipartRequest request = new MultipartRequest(RequestBuilder.REQUESTID_2_17, listener);

	request.addParam("orient", Utils.int2String(sourceScene));
	if (targetScene != 0) {
	    request.addParam("scene_id", Utils.int2String(targetScene));
	}
	request.addParam("grid", Utils.int2String(grayTrans));
	request.addParam("call_back", callBack);
	request.addParam("timestamp", getTimestamp());

	request.addFile("image_1", new FileWrapper(imgLeft, "image_1", CONTENT_JPG));
	request.addFile("image_2", new FileWrapper(imgRight, "image_2", CONTENT_JPG));

	return request;
    }

    /**
     * postID is sent under the key faceid.
     */
    public static VolleyRequest api_2_19(int postID, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(RequestBuilder.REQUESTID_2_19, listener);

	request.addParam("faceid", String.valueOf(postID));
	request.addParam("timestamp", getTimestamp());

	return request;
    }

    /**
     * flag is converted with Utils.int2String, and the payload is sent as JPEG.
     */
    public static VolleyRequest api_3_1(int flag, byte[] payload, Listener<VolleyResponse> listener) {
	VolleyRequest request = new VolleyRequest(RequestBuilder.REQUESTID_3_1, listener);

	request.addParam("flag", Utils.int2String(flag));
	request.addParam("timestamp", getTimestamp());
	request.setContentType(CONTENT_JPG);
	request.setPayload(payload);

	return request;
    }
}
