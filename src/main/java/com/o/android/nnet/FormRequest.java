/*
 * Base for requests that build their own body. With no attached files the body is just the encoded
 * parameter. With files it becomes a multipart form holding one "request" part for the parameter
 * and one part per file. The body is built on first use and cached, so getContentLength and the
 * send path in HttpExecutor see the same bytes. Subclasses supply the method and URL.
 */
package com.o.android.nnet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class FormRequest<Parameter, Response> extends NetworkRequest<Parameter, Response> {

	private static final String CRLF = "\r\n";

	private static final ParameterEncoder DEFAULT_PARAMETER_ENCODER = new DefaultParameterEncoder();

	/**
	 * The boundary is picked once per process from a random UUID and shared by all instances; the
	 * markers add the leading and trailing dashes that multipart framing uses.
	 */
	private static final String BOUNDARY = "----HYQFormBoundary" + UUID.randomUUID().toString();

	private static final String BOUNDARY_BEGIN = "--" + BOUNDARY;

	private static final String BOUNDARY_END = "--" + BOUNDARY  + "--";

	private boolean mDebug = true;

	/**
	 * Keyed by filename, so attaching the same name twice keeps only the last data.
	 */
	private Map mAttachedFiles = new HashMap();

	/**
	 * Set on the first getMessageBody call and returned as is on every later call.
	 */
	private byte[] mMessageBody = null;

	public FormRequest() {
		super();
		setParameterEncoder(DEFAULT_PARAMETER_ENCODER);
	}

	public abstract String getMethod();

	public abstract String getURL();

	public boolean isDebug() {
		return mDebug;
	}

	public void setDebug(boolean debug) {
		mDebug = debug;
	}

	public void attachFile(final String filename, final byte[] data) {
		checkModifiable();
		// The extension is the text after the last dot, which must be neither the first nor the
		// last character: "a.png" gives "png", while ".png" and "a." throw.
		final int index = filename.lastIndexOf(".");
		if(index < 1 || index + 1 >= filename.length()) {
			throw new IllegalArgumentException();
		}
		attachFile(filename, filename.substring(index + 1), data);
	}

	public void attachFile(final String filename, final String type, final byte[] data) {
		checkModifiable();
		final String ext = type.toLowerCase();
		// Only these five extensions are accepted and anything else throws, so the part headers in
		// getMessageBody always find a known type.
		switch (ext) {
		case "jpg":
		case "jpeg":
		case "png":
		case "webp":
		case "3gp":
			final AttachedFile attachedFile = new AttachedFile(this);
			attachedFile.type = ext;
			attachedFile.data = data;
			mAttachedFiles.put(filename, attachedFile);
			break;

		default:
			throw new IllegalArgumentException();
		}
	}

	public String getContentType() {
		return mAttachedFiles.size() > 0 ? "multipart/form-data; boundary=" + BOUNDARY : "application/json; charset=UTF-8";
	}

	public int getContentLength() {
		return getMessageBody().length;
	}

	/**
	 * Encodes the parameter afresh on each call; HttpExecutor appends it to the URL for methods
	 * other than POST and PUT.
	 */
	public String getQueryString() {
		return new String(getParameterEncoder().encode(getParameter()));
	}

	public byte[] getMessageBody() {
		if(mMessageBody == null) {
			final Set<String> fileNames = mAttachedFiles.keySet();
			if(fileNames.size() > 0) {
				ByteBuilder body = new ByteBuilder();
				StringBuilder sb = new StringBuilder();
				// 创建一个新的部分，用来存放参数数据。
				sb.append(BOUNDARY_BEGIN).append(CRLF);
				sb.append("Content-Disposition: form-data; name=\"request\"").append(CRLF);
				sb.append(CRLF);
				body.append(sb.toString());
				final byte[] encodedParameter = getParameterEncoder().encode(getParameter());
				// An empty encoding leaves the request part with no content, since ByteBuilder
				// rejects zero-length chunks.
				if(encodedParameter.length > 0) {
					body.append(encodedParameter);
				}
				body.append(CRLF);
				// 写在表单参数之后的空行。
				body.append(CRLF);
				// 将每个附加文件数据写入请求主体。
				for (String filename : fileNames) {
					AttachedFile attachedFile = (AttachedFile) mAttachedFiles.get(filename);
					sb = new StringBuilder();
					// 创建一个新的部分
					sb.append(BOUNDARY_BEGIN).append(CRLF);
					// Images go under the field name "image" and 3gp under "video", with the
					// stored extension as the MIME subtype, for example image/png.
					switch (attachedFile.type) {
					case "jpg":
					case "jpeg":
					case "webp":
					case "png":
						sb.append("Content-Disposition: form-data; name=\"image\"; filename=\"").append(filename).append("\"").append(CRLF);
						sb.append("Content-Type: image/").append(attachedFile.type).append(CRLF);
						// 在标题和内容之间写入一个空行。
						sb.append(CRLF);
						break;

					case "3gp":
						sb.append("Content-Disposition: form-data; name=\"video\"; filename=\"").append(filename).append("\"").append(CRLF);
						sb.append("Content-Type: video/").append(attachedFile.type).append(CRLF);
						// 在标题和内容之间写入一个空行。
						sb.append(CRLF);
						break;

					default:
						break;
					}
					// The file bytes follow; a zero-length file adds nothing, for the same
					// ByteBuilder reason as the parameter.
					body.append(sb.toString());
					// 写入文件内容，并在文件之后加入CRLF
					if(attachedFile.data.length > 0) {
						body.append(attachedFile.data);
					}
					body.append(CRLF);
				}
				// 写入结束边界。
				body.append(BOUNDARY_END.getBytes()).append(CRLF);

				mMessageBody = body.toByteArray();
			} else {
				// Without files the body is the encoded parameter alone, with no multipart
				// framing.
				mMessageBody = getParameterEncoder().encode(getParameter());
			}
		}

		return mMessageBody;
	}

}
