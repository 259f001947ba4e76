package com.android.volley.extra.multipart;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text fields and file streams of a multipart/form-data body; getEntity encodes them, text fields
 * first, in the order they were put.
 */
public class MultipartRequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();
    private final Map<String, FileWrapper> files = new LinkedHashMap<String, FileWrapper>();

    public void put(String name, FileWrapper file) {
        files.put(name, file);
    }

    public void putAll(Map<String, String> values) {
        if (values != null) {
            params.putAll(values);
        }
    }

    public HttpEntity getEntity() {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        ContentType text = ContentType.create("text/plain", Charset.forName("UTF-8"));
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addTextBody(entry.getKey(), entry.getValue(), text);
        }
        for (Map.Entry<String, FileWrapper> entry : files.entrySet()) {
            FileWrapper file = entry.getValue();
            builder.addBinaryBody(entry.getKey(), file.inputStream, ContentType.create(file.contentType), file.fileName);
        }
        return builder.build();
    }

    /**
     * A stream sent as a file part, with its file name and content type.
     */
    public static class FileWrapper {
        public final InputStream inputStream;
        public final String fileName;
        public final String contentType;

        public FileWrapper(InputStream inputStream, String fileName, String contentType) {
            this.inputStream = inputStream;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
