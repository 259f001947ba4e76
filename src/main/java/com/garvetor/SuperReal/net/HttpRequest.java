/*
 * Carries one call's URL and body, plus three key arrays that readResponse later uses to verify
 * and decrypt the reply; the constructor leaves the keys null.
 */
package com.garvetor.SuperReal.net;

import java.io.Serializable;

public class HttpRequest implements Serializable {

    public String url;
    public String body;
    public byte[] keyBytes1;
    public byte[] keyBytes2;
    public byte[] keyBytes3;

    public HttpRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
