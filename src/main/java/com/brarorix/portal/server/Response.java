/*
 * Holds one finished call's result in three final fields fixed by the constructor. A true ok can
 * still carry null data, as for endpoints with no body. A false ok with null data means no usable
 * HTTP answer came back.
 */
package com.brarorix.portal.server;

/**
 * What ApiHelper posts on EventBus for every call: the call's ApiTypes constant, whether the server
 * answered with a 2xx code, and the payload (the parsed body, or on an HTTP error the
 * retrofit2.Response itself, so a screen can read its code).
 */
public class Response {
    private final String responseType;
    private final boolean ok;
    private final Object data;

    public Response(String responseType, boolean ok, Object data) {
        this.responseType = responseType;
        this.ok = ok;
        this.data = data;
    }

    public String getResponseType() {
        return responseType;
    }

    public boolean isOk() {
        return ok;
    }

    public Object getData() {
        return data;
    }
}
