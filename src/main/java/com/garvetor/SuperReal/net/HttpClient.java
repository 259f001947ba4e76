/*
 * Singleton client that builds, signs, posts and decodes server calls. Each public API method only
 * pairs an API code with a path and hands them to request. request gets an HttpRequest from
 * RequestFactory and runs send, sendRequest, getResponse and readResponse in turn. readResponse
 * decrypts a payload field with the three key arrays carried on that same HttpRequest, so the
 * request object must travel with its connection. Failures come back as BaseResponse objects built
 * from fixed error templates, and uploadPhoto takes its own multipart path with no signing or
 * decryption.
 */
package com.garvetor.SuperReal.net;

import android.content.Context;

import com.garvetor.SuperReal.module.BaseResponse;
import com.garvetor.SuperReal.security.RequestSigner;
import com.garvetor.SuperReal.security.SignedCipher;
import com.garvetor.SuperReal.util.LogUtil;
import com.garvetor.SuperReal.util.RequestFactory;
import com.garvetor.SuperReal.util.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能: 通信类
 */
public enum HttpClient {
    INSTANCE;
    /**
     * Applied separately to connect and to read, so a call can wait up to 50 s in each phase.
     */
    private final int timeoutMillis = 50000;//超时(毫秒)

    public final BaseResponse idCardInfoPre(Context context, String idCardBody) {
        return request(context, idCardBody, "1009", "idcardinfopre");
    }

    public final BaseResponse idCardInfoOcr(Context context, String idCardBody) {
        return request(context, idCardBody, "1010", "idcardinfoOcr");
    }

    public final BaseResponse superRealAuth(Context context, String superBody) {
        return request(context, superBody, "1008", "superrealauth");
    }

    public final BaseResponse simpleSuperRealAuth(Context context, String superBody) {
        return request(context, superBody, "1012", "simplesuperrealauth");
    }
    public final BaseResponse livingFaceAuth(Context context, String superBody) {
        return request(context, superBody, "1011", "livingfaceauth");
    }

    public final BaseResponse simpleSuperAuthPhoto(Context context, String body) {
        return request(context, body, "1013", "simplesuperauthphoto");
    }

    /**
     * Catches I/O and JSON errors only. IOException, including signing failures that sendRequest
     * rewraps, maps to code 700002, and JSONException maps to 700001 with its message as detail.
     * Other runtime exceptions still propagate.
     */
    private BaseResponse request(Context context, String superBody, String apiCode, String path) {
        BaseResponse response = null;
        try {
            HttpRequest reqData = RequestFactory.INSTANCE.createRequest(context, superBody, apiCode, path);
            response = INSTANCE.send(reqData);
        } catch (IOException e) {
            LogUtil.log("error : " + e.getMessage());
            String msg = e.getMessage();
            // A SocketTimeoutException gets a fixed read-timeout text in place of its own message;
            // any other I/O error passes its message.
            response = BaseResponse.createResponse("{'ret_code':'700002','ret_msg':'连接服务超时，请稍后重试'}",
                    e instanceof SocketTimeoutException ? "读取响应超时" : msg);
        } catch (JSONException e) {
            LogUtil.log("error : " + e.getMessage());
            response = BaseResponse.createResponse("{'ret_code':'700001','ret_msg':'商户请求参数校验错误[%s]'}", e.getMessage());
        }
        return response;
    }

    /**
     * 发送请求，needSign 为 true 时先对请求体签名.
     */
    public final BaseResponse sendRequest(HttpRequest reqData, boolean needSign) throws IOException {
        String body = reqData.body;
        LogUtil.log("reqBody:" + reqData.body);
        String signedBody = body;
        // Signing errors of any type are rewrapped as IOException, so callers handle them on the
        // same path as network failures.
        if (needSign) {
            try {
                signedBody = RequestSigner.sign(reqData);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e.getMessage(), e);
            }
            LogUtil.log("signedBody:" + signedBody);
        }
        LogUtil.log("url:" + reqData.url);
        URL mURL = new URL(reqData.url);
        HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
        conn.setReadTimeout(timeoutMillis);
        conn.setConnectTimeout(timeoutMillis);
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setUseCaches(false);
        // Converted once with the default charset, so the fixed length declared next equals the
        // bytes actually written; a mismatch would make the request fail.
        byte[] bodyBytes = signedBody.getBytes();
        conn.setFixedLengthStreamingMode(bodyBytes.length);
        try {
            OutputStream outputStream = conn.getOutputStream();
            try {
                outputStream.write(bodyBytes);
            } finally {
                outputStream.close();
            }
            return getResponse(conn, reqData);
        } finally {
            conn.disconnect();
        }
    }

    private BaseResponse getResponse(HttpURLConnection conn, HttpRequest reqData) throws IOException {
        BaseResponse response;
        int code = conn.getResponseCode();
        // Only HTTP 200 is read. Any other status yields a BaseResponse over an empty string, and
        // the status is only logged.
        if (code == HttpURLConnection.HTTP_OK) {
            InputStream inputStream = conn.getInputStream();
            try {
                // reqData may be null when called from uploadPhoto, which makes readResponse skip
                // decryption.
                response = readResponse(inputStream, reqData);
            } finally {
                inputStream.close();
            }
        } else {
            response = new BaseResponse("");
            LogUtil.log("http_code : " + code + " -- " + conn.getResponseMessage());
        }
        return response;
    }

    public final BaseResponse send(HttpRequest reqData) throws IOException {
        return sendRequest(reqData, true);
    }

    /**
     * Reads the whole stream in 1 KiB chunks; a read error stops the loop but keeps the bytes
     * gathered so far.
     */
    public final BaseResponse readResponse(InputStream inputStream, HttpRequest reqData) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decoded with the platform default charset.
        String strData = new String(baos.toByteArray());
        LogUtil.log("resultData:" + strData);
        if (reqData == null) {
            return new BaseResponse(strData);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(strData);
                // JSON without a payload field is returned as received. With one, the text is
                // replaced by the verified, decrypted payload. A body that is not JSON becomes an
                // empty string.
                if (jsonObject.has("payload")) {
                    String payload = jsonObject.optString("payload");
                    strData = SignedCipher.verifyAndDecrypt(payload, reqData.keyBytes1, reqData.keyBytes2, reqData.keyBytes3);
                    LogUtil.log("decryptData:" + strData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                strData = "";
            }
            return new BaseResponse(strData);
        }
    }

    /**
     * Posts a multipart form: one text part per map entry, then the image as a file part named
     * buf_photo, then the closing boundary. Example: with boundary B, the entry token=abc writes
     * --B, a Content-Disposition line naming token, two header lines, a blank line and then abc,
     * each ending in CRLF.
     */
    public final BaseResponse uploadPhoto(byte[] idCardPicData, Map<String, String> map) {
        // Random for each call, so it is unlikely to occur inside the field values or the image
        // bytes.
        String BOUNDARY = UUID.randomUUID().toString();  //边界标识   随机生成
        int chunkSize = 65536;
        HttpURLConnection conn = null;
        BaseResponse response;
        try {
            URL mURL = new URL(ServerConfig.getUrl("photoup"));
            LogUtil.log("url:" + mURL);
            conn = (HttpURLConnection) mURL.openConnection();
            // Chunked mode sends the body in 64 KiB chunks without needing the total length up
            // front.
            conn.setChunkedStreamingMode(chunkSize);
            conn.setReadTimeout(timeoutMillis);
            conn.setConnectTimeout(timeoutMillis);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "keep-alive");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                sb.append("--").append(BOUNDARY).append("\r\n");
                sb.append("Content-Disposition: form-data; name=\"");
                sb.append(entry.getKey()).append("\"").append("\r\n");
                sb.append("Content-Type: text/plain; charset=").append("utf-8").append("\r\n");
                sb.append("Content-Transfer-Encoding: 8bit").append("\r\n");
                sb.append("\r\n");
                sb.append(entry.getValue()).append("\r\n");
            }
            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
            outputStream.write(sb.toString().getBytes());
            // 发送照片
            outputStream = new DataOutputStream(conn.getOutputStream());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("--").append(BOUNDARY).append("\r\n");  //   POST    发送
            sb2.append("Content-Disposition: form-data; name=\"").append("buf_photo").append("\"; ");
            sb2.append("filename=\"").append("buf_photo").append("\"\r\n");
            sb2.append("Content-Type: application/octet-stream; charset=").append("utf-8").append("\r\n\r\n");
            outputStream.write(sb2.toString().getBytes());
            outputStream.write(idCardPicData, 0, idCardPicData.length);
            outputStream.write("\r\n".getBytes());
            sb2 = new StringBuilder();
            // The trailing -- after the boundary marks the end of the multipart body.
            sb2.append("--").append(BOUNDARY).append("--").append("\r\n");  //   POST    发送
            outputStream.write(sb2.toString().getBytes());
            // 发送给服务器
            outputStream.flush();
            outputStream.close();
            // Passing null returns the raw server text with no JSON parsing or decryption, so no
            // JSONException can arise here.
            response = getResponse(conn, null);
        } catch (IOException e) {
            LogUtil.log("error : " + e.getMessage());
            String msg = e.getMessage();
            response = BaseResponse.createResponse("{'ret_code':'700002','ret_msg':'连接服务超时，请稍后重试'}",
                    e instanceof SocketTimeoutException ? "读取响应超时" : msg);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }
}
