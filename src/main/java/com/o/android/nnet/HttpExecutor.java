/*
 * Runs one FormRequest synchronously over HttpURLConnection. It may rewrite an http URL through
 * HostResolver, and puts the query on the URL for methods other than POST and PUT. For POST and
 * PUT it streams the body in 1024-byte pieces and reports progress. It then reads the reply into a
 * ByteBuilder and hands it to the request. Both loops stop early once the request leaves SENDING.
 * I/O errors propagate to the caller, and deliverResponse is then skipped.
 */
package com.o.android.nnet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.o.android.util.LineSplitter;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpExecutor {

	/**
	 * Builds the shared agent prefix from the analytics channel, the app version and the device
	 * model and OS release. It ends after "; " so that execute can append the language-country
	 * pair and the closing parenthesis. If the package lookup fails, the version is left out.
	 */
	public static void buildUserAgent(Context context) {
		StringBuilder sb = new StringBuilder();

		sb.append("HYQ");
		sb.append("-").append(AnalyticsConfig.getChannel(context));
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sb.append("/").append(pInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		sb.append(" (");
		sb.append(Build.MODEL).append("; ");
		sb.append("U; Android ").append(Build.VERSION.RELEASE).append("; ");

		userAgent = sb.toString();
	}

	private static String userAgent = "";

	public static void execute(final FormRequest formRequest) throws IOException {
		final NetworkRequest request = formRequest;
		String url = formRequest.getURL();
		if(url.startsWith("http:")) {
			// Only plain http URLs go through HostResolver; https ones are left alone.
			url = HostResolver.getInstance().resolveUrl(url);
		}

		final String method = formRequest.getMethod();
		final boolean needsOutput = method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT");
		// 如果此http请求不是POST/PUT方法，则追加查询字符串
		if(!needsOutput) {
			// The query is appended even when empty, which leaves a trailing "?".
			url += "?" + formRequest.getQueryString();
		}
		// 如果此http请求为POST/PUT方法，则添加内容类型/长度报头
		final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		if(needsOutput) {
			connection.setRequestProperty("Content-Length", String.valueOf(formRequest.getContentLength()));
			connection.setRequestProperty("Content-Type", formRequest.getContentType());
		}

		// The Host header comes from the URL before resolution, so the server still sees the
		// original name when the connection targets a substituted host.
		connection.setRequestProperty("Host", new URL(formRequest.getURL()).getHost());
		connection.setRequestProperty("User-Agent", userAgent + Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry() + ")");

		// With a strategy, the timeouts scale with its retry count; without one, the request's own
		// values apply.
		final RetryStrategy retryStrategy = request.getRetryStrategy();
		if(retryStrategy != null) {
			connection.setConnectTimeout(retryStrategy.getConnectTimeout(request));
			connection.setReadTimeout(retryStrategy.getReadTimeout(request));
		} else {
			connection.setConnectTimeout(request.getConnectTimeout());
			connection.setReadTimeout(request.getReadTimeout());
		}

		connection.setUseCaches(false);

		connection.setDoOutput(needsOutput);

		final ByteBuilder response = new ByteBuilder();
		try {

		if(needsOutput) {

			final byte[] message = formRequest.getMessageBody();

			// Fixed-length mode streams the body without buffering all of it, and the exact byte
			// count has to be set before connect.
			connection.setFixedLengthStreamingMode(message.length);

			connection.connect();

			final OutputStream out = connection.getOutputStream();
			try {

			int offset = 0;
			while(offset < message.length) {
				// Checked before each piece so a cancel stops the upload between pieces. Progress
				// is the percent sent: 2500 of 5000 bytes gives 50.
				if(request.getState() == RequestState.SENDING) {
					final int length = Math.min(1024, message.length - offset);
					out.write(message, offset, length);
					offset += length;
					((NetworkRequest) formRequest).deliverProgress(offset * 100 / message.length);
				} else {
					// 请求已经取消。
					break;
				}
			}

			out.flush();
			} finally {
				out.close();
			}

		} else {
			connection.connect();
		}

		final InputStream in = connection.getInputStream();
		try {
		// Reading also stops when the state leaves SENDING, and whatever has arrived by then is
		// still passed to deliverResponse.
		while(request.getState() == RequestState.SENDING) {
			final byte[] buffer = new byte[1024];
			int bytesRead = in.read(buffer);
			// A zero-byte read just loops again; only -1 ends the stream.
			if(bytesRead > 0) {
				response.append(buffer, bytesRead);
			} else if(bytesRead == -1) {
				break;
			}
		}
		} finally {
			in.close();
		}
		} finally {
			// Disconnect runs even when connecting, writing or reading throws.
			connection.disconnect();
		}

		formRequest.deliverResponse(response);

		// In debug mode a reply starting with { or [ is pretty-printed with a four-space indent
		// through LineSplitter; other text and parse failures are not logged.
		if(formRequest.isDebug()) {
			String query = formRequest.getQueryString();
			if(query != null) {
				query.isEmpty();
			}
			final String s = response.toString();
			// 格式化打印json
			if(!TextUtils.isEmpty(s)) {
				try {
					if(s.startsWith("{")) {
						JSONObject o = new JSONObject(s);
						LineSplitter.logChunked(o.toString(4));
					} else if(s.startsWith("[")) {
						JSONArray a = new JSONArray(s);
						LineSplitter.logChunked(a.toString(4));
					}
				} catch (JSONException e) {
					new StringBuilder().append(e.getMessage()).append("\n").append(s);
				}
			}
		}

	}

}
